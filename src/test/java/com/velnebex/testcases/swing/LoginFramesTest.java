/*
 * Builds both login forms, the one TestLoginResourceBundle.main shows and a directly constructed
 * TestLoginFrame, and checks each has its User Name label. For each button the list
 * Screens.messages returns for a click must print as exactly one expected text.
 */
package com.velnebex.testcases.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velnebex.Screens;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E6: the login forms take their texts from their bundles; Ok greets, Cancel says goodbye.
 */
public class LoginFramesTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		Screens.disposeAll();
	}

	@Test
	public void loginFormsGreetAndSayGoodbye() throws Exception {
		TestLoginResourceBundle.main(new String[0]);
		JFrame fromProperties = null;
		// main does not hand back its frame, so every AWT frame is scanned for a visible
		// TestLoginResourceBundle; if several match, the last one wins.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof TestLoginResourceBundle && frame.isVisible()) {
				fromProperties = (JFrame) frame;
			}
		}
		assertNotNull(fromProperties);
		assertGreetings(fromProperties);
		assertGreetings(new TestLoginFrame());
	}

	private static void assertGreetings(JFrame login) throws Exception {
		assertNotNull(Screens.find(login, JLabel.class, "User Name"));
		assertEquals("[Hello, welcome!]", Screens.messages(() -> click(Screens.find(login, JButton.class, "Ok"))).toString());
		assertEquals("[Good bye!]", Screens.messages(() -> click(Screens.find(login, JButton.class, "Cancel"))).toString());
	}

	private static void click(JButton button) {
		// One MOUSE_CLICKED event with click count 1 at point (5,5) is dispatched straight to the
		// button, reaching mouse listeners on it that doClick's action events would not.
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
	}
}
