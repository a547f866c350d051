package com.velnebex.swing;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Test help: closes each message dialog a screen shows and keeps its text, so the screen's calls
 * do not wait for a user.
 */
public class DialogCloser extends Thread {
	public final List<String> messages = new CopyOnWriteArrayList<String>();

	public DialogCloser() {
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		try {
			while (true) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						Object message = ((JOptionPane) ((JDialog) window).getContentPane()
								.getComponent(0)).getMessage();
						messages.add(message instanceof String[]
								? String.join("", (String[]) message) : String.valueOf(message));
						// give the showing thread time to start waiting on the dialog first
						Thread.sleep(200);
						EventQueue.invokeAndWait(window::dispose);
					}
				}
				Thread.sleep(50);
			}
		} catch (Exception ex) {
			// interrupted: the test is over
		}
	}
}
