/*
 * Holds shared Swing defaults: a zero point and zero insets, a frame offset and an 800 by 600
 * preferred size, plus button keys, each paired with an I18N label key.
 */
package com.velnebex.swing;

import java.awt.Insets;
import java.awt.Point;

public interface SwingConstants {	
	Point DEFAULT_POINT = new Point(0,0);
	Insets DEFAULT_INSETS = new Insets(0, 0, 0, 0);
	/**
	 * SwingUtility.maximize subtracts this from the screen height, so a 1080-pixel-high screen
	 * gives a 1060-pixel window.
	 */
	int FRAME_OFFSET = 20;
	int PREFERRED_WIDTH = 800;
	int PREFERRED_HEIGHT = 600;
	
	String I18N_PREFIX = "LBL.";

	//keys constants
	
	String OK = "Ok";
	String CANCEL = "Cancel";
	String UPDATE = "Update";
	String DELETE = "Delete";
	String RESET = "Reset";
	String ABORT = "Abort";
	String RETRY = "Retry";
	String FIND = "Find";
	String YES = "Yes";
	String NO = "No";
	String HELP = "Help";
	
	//I18N keys constants
	String LBL_OK = SwingConstants.I18N_PREFIX + OK.toUpperCase();
	/**
	 * Each label key is the prefix plus the upper-cased key, so CANCEL yields "LBL.CANCEL".
	 */
	String LBL_CANCEL = SwingConstants.I18N_PREFIX + CANCEL.toUpperCase();
	String LBL_UPDATE = SwingConstants.I18N_PREFIX + UPDATE.toUpperCase();
	String LBL_DELETE = SwingConstants.I18N_PREFIX + DELETE.toUpperCase();
	String LBL_RESET = SwingConstants.I18N_PREFIX + RESET.toUpperCase();
	String LBL_ABORT = SwingConstants.I18N_PREFIX + ABORT.toUpperCase();
	String LBL_RETRY = SwingConstants.I18N_PREFIX + RETRY.toUpperCase();
	String LBL_FIND = SwingConstants.I18N_PREFIX + FIND.toUpperCase();
	String LBL_YES = SwingConstants.I18N_PREFIX + YES.toUpperCase();
	String LBL_NO = SwingConstants.I18N_PREFIX + NO.toUpperCase();
	String LBL_HELP = SwingConstants.I18N_PREFIX + HELP.toUpperCase();

}
