/*
 * JPanel subclass that defaults to a GridBagLayout and double buffering; every constructor funnels
 * into the two-argument form, which hands both to JPanel.
 */
package com.velnebex.swing;

import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class DPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	public DPanel()
	{
		this(true);
	}

	public DPanel(boolean isDoubleBuffered)
	{
		// GridBagLayout replaces JPanel's usual FlowLayout default.
		this(new GridBagLayout(), isDoubleBuffered);
	}

	public DPanel(LayoutManager layout)
	{
		this(layout, true);
	}

	public DPanel(LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
	}
}
