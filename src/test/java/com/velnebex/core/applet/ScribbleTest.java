/*
 * Draws on a live Scribble by calling its old-style handlers on the event thread through
 * Screens.read, and reads the screen with a Robot to see whether the line is there or erased, so
 * it needs a real display. It has no event-thread rule, which leaves the test thread free to wait
 * on the Robot while the event thread paints.
 */
package com.velnebex.core.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;

import org.junit.Test;

import com.velnebex.Screens;

import appletviewer.AppletViewer;

public class ScribbleTest {

	@Test
	public void dragDrawsAndTheEraseButtonOrLowercaseEClears() throws Exception {
		Frame frame = Screens.read(() -> AppletViewer.show(Scribble.class.getName()));
		try {
			Scribble scribble = (Scribble) frame.getComponent(0);
			Robot robot = new Robot();
			// Waits for the frame to show and paint before drawing, so the first pixel read sees
			// the stroke and not an unpainted window.
			robot.waitForIdle();
			Screens.read(() -> scribble.mouseDown(null, 50, 100));
			Screens.read(() -> scribble.mouseDrag(null, 250, 100));
			assertEquals(Color.black, pixel(robot, scribble));
			// Uppercase E is not handled (false) and leaves the line; only lowercase e clears it.
			assertFalse(Screens.read(() -> scribble.keyDown(new Event(scribble, 0, Event.KEY_PRESS, 0, 0, 'E', 0), 'E')));
			assertEquals(Color.black, pixel(robot, scribble));
			assertTrue(Screens.read(() -> scribble.keyDown(new Event(scribble, 0, Event.KEY_PRESS, 0, 0, 'e', 0), 'e')));
			assertEquals(Color.white, pixel(robot, scribble));

			// Draws from the last point (250, 100) back to (50, 100), so the erase button has a
			// line to clear.
			Screens.read(() -> scribble.mouseDrag(null, 50, 100));
			assertTrue(Screens.read(() -> scribble.action(new Event(scribble.erase_button, Event.ACTION_EVENT, null), null)));
			assertEquals(Color.white, pixel(robot, scribble));
		} finally {
			frame.dispose();
		}
	}

	/** The screen colour at the middle of the line drawn from (50, 100) to (250, 100). */
	private static Color pixel(Robot robot, Scribble scribble) throws Exception {
		// Flushes pending drawing to the screen before the Robot reads it.
		Toolkit.getDefaultToolkit().sync();
		robot.waitForIdle();
		Point origin = Screens.read(scribble::getLocationOnScreen);
		// The line lies at y 100 from x 50 to 250, so x 150 is its middle, relative to the
		// applet's screen origin.
		return robot.getPixelColor(origin.x + 150, origin.y + 100);
	}
}
