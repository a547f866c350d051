package com.velnebex.swing;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Same work as Good, but waits on the event thread with SwingUtilities.invokeAndWait for each change
 * of its button.
 */
class Bad extends Good {

	Bad(JButton button) {
		super(button);
	}

	protected void invoke(Runnable change) {
		try {
			SwingUtilities.invokeAndWait(change);
		} catch (InterruptedException e) {
			// invokeAndWait clears the interrupt flag when it throws; setting it again makes the
			// next sleep in run end the loop.
			interrupt();
		} catch (InvocationTargetException e) {
			// The change itself threw; it is printed and the run goes on.
			e.printStackTrace();
		}
	}
}
