package com.velnebex.swing;

import javax.swing.JMenu;

/**
 * Menu that acts on the frames of an MDI desktop.
 */
public class DMenu extends JMenu {

	private static final long serialVersionUID = 1L;

	/**
	 * Null with the text-only constructor; menus that act on frames need one of the pane
	 * constructors.
	 */
	private MDIDesktopPane desktopPane;

	public DMenu(String text) {
		this(text, null);
	}

	public DMenu(MDIDesktopPane desktopPane) {
		this("", desktopPane);
	}

	public DMenu(String text, MDIDesktopPane desktopPane) {
		super(text);
		this.desktopPane = desktopPane;
	}

	public MDIDesktopPane getDesktopPane() {
		return desktopPane;
	}
}
