/*
 * Check-box menu item whose label is copied once from an internal frame's title, and which keeps
 * that frame so a menu handler can reach it later.
 */
package com.velnebex.swing;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JInternalFrame;

public class ChildMenuItem extends JCheckBoxMenuItem
{

	private static final long serialVersionUID = 1L;
	private JInternalFrame jInternalFrame;

	public ChildMenuItem(JInternalFrame frame)
	{
		super(frame.getTitle());
		jInternalFrame = frame;
	}

	/**
	 * @return the frame
	 */
	public JInternalFrame getFrame()
	{
		return jInternalFrame;
	}

}
