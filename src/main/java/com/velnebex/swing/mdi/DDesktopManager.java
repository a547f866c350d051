package com.velnebex.swing.mdi;

import javax.swing.JDesktopPane;

import com.velnebex.swing.MDIDesktopManager;

/**
 * The desktop manager of DDesktopPane: keeps the desktop as large as its
 * frames.
 */
public class DDesktopManager extends MDIDesktopManager {

	private static final long serialVersionUID = 1L;

	public DDesktopManager(JDesktopPane desktop) {
		// Adds nothing to MDIDesktopManager; the pane given is the one it manages.
		super(desktop);
	}
}
