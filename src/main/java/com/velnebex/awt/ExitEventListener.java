package com.velnebex.awt;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.velnebex.core.ExitListener;

/**
 * Ends the program when its window closes or its menu (item) is chosen.
 */
public class ExitEventListener extends ExitListener implements ActionListener {

	public ExitEventListener() {
	}

	/**
	 * The program ends whatever the arguments: the frames that pass them also
	 * exit on close.
	 * 
	 * @param confirm
	 *            not used.
	 * @param parent
	 *            the component the listener is on.
	 */
	public ExitEventListener(boolean confirm, Component parent) {
	}

	public void actionPerformed(ActionEvent e) {
		// A menu choice takes the same exit path as closing the window, passing a null event.
		windowClosing(null);
	}
}
