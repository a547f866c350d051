/*
 * Shows BrowserApplet in an AppletViewer frame on the event thread, fills its two text fields,
 * presses its two buttons through their listeners and closes the frame, all while System.out is
 * captured. It then checks the printed send and shutdown lines, the cleared fields, the applet
 * left with no components and the frame no longer displayable.
 */
package com.velnebex.core.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import com.velnebex.Screens;
import com.velnebex.SystemOut;

import appletviewer.AppletViewer;

public class BrowserAppletTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@Test
	public void buttonsActAndClosingDestroysTheApplet() throws Exception {
		Frame frame = AppletViewer.show(BrowserApplet.class.getName());
		try {
			// The applet is the frame's first child, and its fields and buttons are picked by
			// index (1 and 3 for text, 4 and 5 for buttons), so a change to the applet's layout
			// order breaks these casts.
			BrowserApplet applet = (BrowserApplet) frame.getComponent(0);
			TextField name = (TextField) applet.getComponent(1);
			TextField email = (TextField) applet.getComponent(3);
			String printed = SystemOut.capture(() -> {
				name.setText("Ann");
				email.setText("ann@example.org");
				press((Button) applet.getComponent(4));
				press((Button) applet.getComponent(5));
				assertEquals("", name.getText());
				assertEquals("", email.getText());
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			});
			assertTrue(printed.contains("Sending Sending Mail to:ann@example.org"));
			// Stopping must be printed directly before destroying, one line apart, which checks
			// the order of the two calls on close.
			assertTrue(printed.contains("Stopping...\nDestroying..."));
			assertEquals(0, applet.getComponentCount());
			assertFalse(frame.isDisplayable());
		} finally {
			// Disposing in finally keeps a failed assertion from leaving the frame open for later
			// tests.
			frame.dispose();
		}
	}

	/** Clicks the button as AWT would, through its listeners. */
	private static void press(Button button) {
		// Dispatching a synthetic ACTION_PERFORMED event reaches the button's action listeners
		// with no real mouse click.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}
}
