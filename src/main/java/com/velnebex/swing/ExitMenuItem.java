/*
 * Menu item with mnemonic X and accelerator Alt+X that attaches an ExitEventListener, built with
 * true and the item itself, as its action listener; the no-argument form labels it "Exit".
 */
package com.velnebex.swing;

import com.velnebex.awt.ExitEventListener;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

public class ExitMenuItem extends DMenuItem
{
	private static final long serialVersionUID = 1L;

	public ExitMenuItem(String text)
	{
		super(text, KeyEvent.VK_X, InputEvent.ALT_MASK);
		this.addActionListener(new ExitEventListener(true, this));
	}

	public ExitMenuItem()
	{
		this("Exit");
	}
}
