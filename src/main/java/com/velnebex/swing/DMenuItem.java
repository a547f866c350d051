/*
 * Thin JMenuItem subclass whose constructors mostly pass straight to the Swing ones; the
 * four-argument form also installs a keyboard accelerator, and sets the mnemonic only when it is a
 * digit or an upper-case letter.
 */
package com.velnebex.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class DMenuItem extends JMenuItem
{
	private static final long serialVersionUID = 1L;

	public DMenuItem()
	{
		super();
	}

	public DMenuItem(Icon icon)
	{
		super(icon);
	}

	public DMenuItem(String text)
	{
		super(text);
	}

	public DMenuItem(Action action)
	{
		super(action);
	}

	public DMenuItem(String text, Icon icon)
	{
		super(text, icon);
	}

	public DMenuItem(String text, int mnemonic)
	{
		super(text, mnemonic);
	}
	
	public DMenuItem(String text, int mnemonic, int modifier)
	{
		// The same key code serves as both mnemonic and accelerator key; for example,
		// KeyEvent.VK_X with ALT gives mnemonic X and accelerator Alt+X.
		this(text, (char)mnemonic , mnemonic, modifier);
	}
	
	public DMenuItem(String text, int mnemonic, int acceleratorKey, int acceleratorModifier)
	{
		super();
		this.setAccelerator(KeyStroke
				.getKeyStroke(acceleratorKey, acceleratorModifier));
		// Key codes for digits and letters equal their upper-case characters, so any other code is
		// skipped rather than set.
		if (isValidMnemonic(mnemonic))
		{ // 0-9 or A - Z
			this.setMnemonic(mnemonic);
		}
		this.setText(text);
	}

	private boolean isValidMnemonic(int mnemonic)
	{
		return (mnemonic >= '0') && (mnemonic <= '9') || (mnemonic >= 'A')
				&& (mnemonic <= 'Z');
	}
}
