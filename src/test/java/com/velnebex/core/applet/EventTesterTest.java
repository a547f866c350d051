/*
 * Feeds EventTester synthetic old-style Events through handleEvent and checks the text lines it
 * stores in its lines vector: key and function-key names with their modifier lists, and that only
 * the latest twenty lines are kept.
 */
package com.velnebex.core.applet;

import static org.junit.Assert.assertEquals;

import com.velnebex.Screens;

import java.awt.Event;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class EventTesterTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@Test
	public void namesKeysAndModifiers() {
		EventTester tester = new EventTester();
		key(tester, Event.KEY_PRESS, 'a', 0);
		// Key code 3 with CTRL_MASK is expected as "[ Control ] ^C", a control character shown as
		// a caret and letter.
		key(tester, Event.KEY_PRESS, 3, Event.CTRL_MASK);
		key(tester, Event.KEY_PRESS, ' ', 0);
		key(tester, Event.KEY_RELEASE, '\n', 0);
		key(tester, Event.KEY_ACTION, Event.F1, Event.SHIFT_MASK | Event.ALT_MASK);
		// INSERT on an action release is expected to fall through to "Unknown Function Key".
		key(tester, Event.KEY_ACTION_RELEASE, Event.INSERT, 0);
		assertEquals("[Key Down: a, Key Down: [ Control ] ^C, Key Down: Space, Key Up: Return, "
				+ "Function Key Down: [ Shift Alt ] F1, Function Key Up: Unknown Function Key]",
				tester.lines.toString());
	}

	@Test
	public void keepsTheLastTwentyLines() {
		EventTester tester = new EventTester();
		for (int i = 0; i < 25; i++) {
			tester.handleEvent(new Event(tester, 0, Event.MOUSE_MOVE, i, 0, 0, 0));
		}
		assertEquals(20, tester.lines.size());
		// The 25 moves carry x from 0 to 24; keeping the last twenty drops x 0 to 4, so the oldest
		// line left is at x 5.
		assertEquals("Mouse Move: [5,0]", tester.lines.firstElement());
	}

	private static void key(EventTester tester, int id, int key, int modifiers) {
		tester.handleEvent(new Event(tester, 0, id, 0, 0, key, modifiers));
	}
}
