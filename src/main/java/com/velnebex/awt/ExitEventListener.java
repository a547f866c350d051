package com.velnebex.awt;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

import com.velnebex.core.ExitListener;

/**
 * Ends the program when its window closes or its menu (item) is chosen.
 */
public class ExitEventListener extends ExitListener implements ActionListener {

	/** Asks the user before ending the program. */
	private boolean confirm;

	/** The parent of the confirmation dialog. */
	private Component parent;

	public ExitEventListener() {
		this(false, null);
	}

	/**
	 * @param confirm
	 *            asks the user before ending the program.
	 * @param parent
	 *            the parent of the confirmation dialog.
	 */
	public ExitEventListener(boolean confirm, Component parent) {
		this.confirm = confirm;
		this.parent = parent;
	}

	public void windowClosing(WindowEvent e) {
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		if (!confirm
				|| JOptionPane.showConfirmDialog(parent, "Do you want to exit?", "Exit",
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			super.windowClosing(null);
		}
	}
}
