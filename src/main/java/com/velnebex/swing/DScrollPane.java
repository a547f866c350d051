/*
 * JScrollPane subclass whose four constructors pass their view and scroll-bar policies unchanged
 * to the matching JScrollPane constructors, adding nothing of their own.
 */
package com.velnebex.swing;

import java.awt.Component;

import javax.swing.JScrollPane;

public class DScrollPane extends JScrollPane
{
	private static final long serialVersionUID = 1L;

	public DScrollPane(Component view, int vsbPolicy, int hsbPolicy)
	{
		super(view, vsbPolicy, hsbPolicy);
	}

	public DScrollPane(Component view)
	{
		super(view);
	}

	public DScrollPane(int vsbPolicy, int hsbPolicy)
	{
		super(vsbPolicy, hsbPolicy);
	}

	public DScrollPane()
	{
		super();
	}	
}
