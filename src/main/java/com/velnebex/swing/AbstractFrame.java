package com.velnebex.swing;

import javax.swing.JInternalFrame;

/**
 * Internal frame of a form whose Open, Submit and Cancel buttons live outside it (see
 * Application), so each form says what they do.
 */
public abstract class AbstractFrame extends JInternalFrame {
	private static final long serialVersionUID = 1L;

	public AbstractFrame(String title) {
		super(title);
	}

	/**
	 * The flags go to JInternalFrame in this order: resizable, closable, maximizable, iconifiable.
	 */
	public AbstractFrame(String title, boolean resizable, boolean closable,
			boolean maximizable, boolean iconifiable) {
		super(title, resizable, closable, maximizable, iconifiable);
	}

	/**
	 * Each subclass gives the outside buttons their meaning.
	 */
	public abstract void open();

	public abstract void submit();

	public abstract void cancel();
}
