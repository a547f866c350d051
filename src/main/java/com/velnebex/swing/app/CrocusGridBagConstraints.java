/*
 * Holds shared GridBagConstraints defaults as constants: half weights, a 10-pixel top inset,
 * single-cell width, no padding, a centred anchor, horizontal fill and grid origin. An instance
 * keeps the inherited GridBagConstraints defaults, because no constructor copies these values in.
 */
package com.velnebex.swing.app;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class CrocusGridBagConstraints extends GridBagConstraints {

    public final static double WEIGHTX = 0.5;

    public final static double WEIGHTY = 0.5;

    /**
     * One Insets object is shared by every reader and Insets is mutable, so changing its fields
     * changes it for all of them.
     */
    public final static Insets INSETS = new Insets(10, 0, 0, 0);

    public final static int GRIDWIDTH = 1;

    public final static int IPADX = 0;

    public final static int IPADY = 0;

    public final static int ANCHOR = GridBagConstraints.CENTER;

    public final static int GRIDX = 0;

    public final static int GRIDY = 0;

    public final static int FILL = GridBagConstraints.HORIZONTAL;

}
