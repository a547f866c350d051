package com.velnebex.awt;

import java.awt.Window;
import java.util.prefs.Preferences;

import com.velnebex.swing.SwingUtility;

/**
 * Places windows on the screen.
 */
public class AWTUtility {

	/**
	 * Created when the class loads; getInstance always returns this one object.
	 */
	private static final AWTUtility instance = new AWTUtility();

	private AWTUtility() {
	}

	public static AWTUtility getInstance() {
		return instance;
	}

	/**
	 * Centres the window on the screen.
	 */
	public void center(Window window) {
		SwingUtility.centre(window);
	}

	/**
	 * Centres the window on the screen and shows or hides it.
	 */
	public void center(Window window, boolean show) {
		center(window);
		window.setVisible(show);
	}

	/**
	 * Restores the window bounds stored in the settings (window-placement-x/y,
	 * window-size-x/y), or centres the window when they are not stored.
	 */
	public void center(Preferences settings, Window window) {
		// A stored width of 0, or no stored width, means no saved bounds. The window is then
		// centred and the other three values are not read.
		int width = settings.getInt("window-size-x", 0);
		if (width == 0) {
			center(window);
		} else {
			window.setBounds(settings.getInt("window-placement-x", 0),
					settings.getInt("window-placement-y", 0), width,
					settings.getInt("window-size-y", 0));
		}
	}

	/**
	 * Sizes the window to the screen.
	 */
	public void maximize(Window window) {
		SwingUtility.maximize(window);
	}

	/**
	 * Sizes the window to the screen and shows or hides it.
	 */
	public void maximize(Window window, boolean show) {
		maximize(window);
		window.setVisible(show);
	}
}
