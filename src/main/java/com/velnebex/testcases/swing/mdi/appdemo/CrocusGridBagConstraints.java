/*
 * Holds layout constants named after GridBagConstraints fields; since they are static, an
 * instance's own weightx, insets and other fields keep their defaults unless the constants are
 * copied in.
 */
package com.velnebex.testcases.swing.mdi.appdemo;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class CrocusGridBagConstraints extends GridBagConstraints {

	public static final double WEIGHTX = 0.5d;
	public static final double WEIGHTY = 0.5d;

	public static final Insets INSETS = new Insets(10,0,0,0);

	public static final int GRIDWIDTH = 1;

	public static final int IPADX = 0;
	public static final int IPADY = 0;
	public static final int ANCHOR = CENTER;
	public static final int GRIDX = 0;
	public static final int GRIDY = 0;

	public static final int FILL = HORIZONTAL;
}
