/*
 * Ends the JVM with status 0 as soon as a listened window starts closing.
 */
package com.velnebex.core;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ExitListener extends WindowAdapter {

	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}
}
