/*
 * Static constants name preset values, such as 0.5 weights, a 10-pixel top inset, a centred anchor
 * and horizontal fill. The class sets none of its inherited fields, so a new instance holds the
 * GridBagConstraints defaults.
 */
package com.velnebex.core.apps;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class CrocusGridBagConstraints extends GridBagConstraints {
    
    public static final double WEIGHTX = 0.5;
    public static final double WEIGHTY = 0.5;
    public static final Insets INSETS = new Insets(10, 0, 0, 0);
    public static final int GRIDWIDTH = 1;
    public static final int IPADX = 0;
    public static final int IPADY = 0;
    public static final int ANCHOR = GridBagConstraints.CENTER;
    public static final int GRIDX = 0;
    public static final int GRIDY = 0;
    public static final int FILL = GridBagConstraints.HORIZONTAL;

}
