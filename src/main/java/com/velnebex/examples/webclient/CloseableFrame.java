/*
 * Gives an AWT Frame that ends the whole program when its window is asked to close.
 */
package com.velnebex.examples.webclient;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.event.WindowEvent;

public class CloseableFrame extends Frame
{
	private static final long serialVersionUID = 1L;

	public CloseableFrame(String title) 
	{
		super(title);
		// No listener is registered, so window events must be enabled here for processWindowEvent
		// to receive them.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}

	@Override
	public void processWindowEvent(WindowEvent e) 
	{
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) 
			System.exit(0);
	}
}
