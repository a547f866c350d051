/*
 * Base for internal frames whose content is a single AbstractPanel supplied by the subclass. The
 * shorter constructors chain down to the full one, defaulting each omitted flag to true.
 */
package com.velnebex.swing;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;

/**
 * @see AbstractInternalFrame
 */
public abstract class BaseInternalFrame extends JInternalFrame {
	private AbstractPanel basePanel;
	private static final long serialVersionUID = 1L;

	public BaseInternalFrame() {
		super();
	}

	public BaseInternalFrame(String title) {
		super(title);
	}

	public BaseInternalFrame(int width, int height) {
		setSize(width, height);
	}

	public BaseInternalFrame(String title, int width, int height) {
		this(title, width, height, true);
	}

	public BaseInternalFrame(String title, int width, int height,
			boolean maximizable) {
		this(title, width, height, maximizable, true);
	}

	public BaseInternalFrame(String title, int width, int height,
			boolean maximizable, boolean iconable) {
		this(title, width, height, maximizable, iconable, true);
	}

	public BaseInternalFrame(String title, int width, int height,
			boolean maximizable, boolean iconable, boolean closable) {
		this(title, width, height, maximizable, iconable, closable, true);
	}

	public BaseInternalFrame(String title, int width, int height,
			boolean maximizable, boolean iconable, boolean closable,
			boolean resizable) {
		// The superclass takes its flags in the order resizable, closable, maximizable, iconable,
		// unlike this constructor's parameters.
		super(title, resizable, closable, maximizable, iconable);
		setSize(width, height);
		// getBasePanel runs inside this constructor, before subclass field initializers, so it
		// must not depend on subclass fields; the no-argument, title-only and size-only
		// constructors never call it, leaving basePanel null.
		basePanel = getBasePanel();

		getContentPane().add(basePanel, BorderLayout.CENTER);
		basePanel.validate();
	}

	public abstract AbstractPanel getBasePanel();
}
