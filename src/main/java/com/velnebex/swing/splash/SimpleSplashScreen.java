/*
 * Shows an undecorated window with a centred loading message at 200,200, sized 200 by 100. It
 * waits one second and then ends the program with System.exit.
 */
package com.velnebex.swing.splash;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * A simple splash screen example.
 * 
 */
public class SimpleSplashScreen {

	public static void main(String[] arg) {

		JWindow jWindow = new JWindow();
		jWindow.getContentPane().add(new JLabel(
				"Loading Application...", SwingConstants.CENTER));
		jWindow.setBounds(200, 200, 200, 100);
		jWindow.setVisible(true);

		try {
			Thread.sleep(1000);
			System.exit(0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		jWindow.setVisible(false);
		jWindow.dispose();
	}
}
