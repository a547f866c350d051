package com.velnebex.swing;

import static org.junit.Assert.assertEquals;

import com.velnebex.Screens;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * E3: both buttons start a worker that updates the button from off the event thread.
 */
public class TestSwingUtilitiesTest {

	@After
	public void dispose() {
		Screens.disposeAll();
	}

	@Test
	public void workersUpdateTheirButtons() throws Exception {
		TestSwingUtilities frame = new TestSwingUtilities();
		final JButton later = Screens.find(frame, JButton.class, "Invoke Later");
		final JButton andWait = Screens.find(frame, JButton.class, "Invoke And Wait");
		SwingUtilities.invokeAndWait(() -> {
			later.doClick();
			andWait.doClick();
		});
		for (int i = 0; i < 40 && !(later.getText() + andWait.getText()).startsWith("Working"); i++) {
			Thread.sleep(25);
		}
		SwingUtilities.invokeAndWait(() -> {
		});
		assertEquals("Working 1/5", later.getText());
		assertEquals("Working 1/5", andWait.getText());
	}
}
