package com.velnebex.swing;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Works off the event thread and hands each change of its button to the event thread with
 * SwingUtilities.invokeLater, without waiting for it.
 */
class Good extends Thread {
	private static final int STEPS = 5;
	private final JButton button;
	private final String text;

	Good(JButton button) {
		this.button = button;
		// The action command is the button's own label (its text until set), kept while a worker shows steps.
		this.text = button.getActionCommand();
		button.setActionCommand(text);
	}

	public void run() {
		// Five steps of one second each, about five seconds in all; an interrupt ends the steps
		// early.
		for (int i = 1; i <= STEPS; i++) {
			setText("Working " + i + "/" + STEPS);
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				break;
			}
		}
		// Runs after a break too, so the button always gets its label back.
		setText(text);
	}

	private void setText(final String label) {
		invoke(new Runnable() {
			public void run() {
				button.setText(label);
			}
		});
	}

	/**
	 * Runs the change on the event thread.
	 */
	protected void invoke(Runnable change) {
		// Bad overrides this to wait for each change.
		SwingUtilities.invokeLater(change);
	}
}
