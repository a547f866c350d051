package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;

import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JWindow;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E3: both buttons start a worker that updates the button from off the event thread, and put
 * their own label back when it ends; UpdateWindow shows its messages from a worker too.
 */
public class TestSwingUtilitiesTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		Screens.disposeAll();
	}

	@Test
	public void workersUpdateTheirButtons() throws Exception {
		TestSwingUtilities frame = new TestSwingUtilities();
		JButton later = Screens.find(frame, JButton.class, "Invoke Later");
		JButton andWait = Screens.find(frame, JButton.class, "Invoke And Wait");
		later.doClick();
		andWait.doClick();
		// Both workers must reach their first update before the texts are compared, and that first
		// update reads "Working 1/5".
		settleUntil(() -> later.getText().startsWith("Working") && andWait.getText().startsWith("Working"), 1000);
		assertEquals("Working 1/5", later.getText());
		assertEquals("Working 1/5", andWait.getText());
		// A second click while working: when both workers end, the button shows its own label again.
		later.doClick();
		// Waits up to 15 seconds until no thread of type Good is left, which means both workers
		// have ended.
		settleUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof Good), 15000);
		// takes the label the last worker queued as it ended
		Screens.settle();
		assertEquals("Invoke Later", later.getText());
		assertEquals("Invoke And Wait", andWait.getText());
	}

	/** UpdateWindow's Click Me returns at once, and its first message shows while the worker sleeps. */
	@Test
	public void updateWindowShowsMessagesOffTheEventThread() throws Exception {
		UpdateWindow.main(null);
		// Takes the last frame in the list as the one main just opened.
		Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
		long start = System.currentTimeMillis();
		Screens.find(frame, JButton.class, "Click Me").doClick();
		// The click has to return while the worker still sleeps, so it must take less than two
		// seconds.
		assertTrue(System.currentTimeMillis() - start < 2000);
		BooleanSupplier messageShows = () -> Arrays.stream(Window.getWindows()).anyMatch(window -> window instanceof JWindow
				&& window.isShowing() && Screens.find(window, JLabel.class, "Checking for updates ...") != null);
		settleUntil(messageShows, 3000);
		assertTrue(messageShows.getAsBoolean());
	}

	/** Lets the event thread take the workers' changes until the condition holds, at most the milliseconds given. */
	private static void settleUntil(BooleanSupplier condition, int millis) throws InterruptedException {
		// Checks about every 10 ms, so 1000 allows at most 100 rounds. It returns quietly when
		// time runs out, so each caller asserts afterwards.
		for (int i = 0; i < millis / 10 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			Screens.settle();
		}
	}
}
