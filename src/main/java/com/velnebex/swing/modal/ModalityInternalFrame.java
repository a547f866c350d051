package com.velnebex.swing.modal;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

import com.velnebex.swing.DInternalFrame;

/**
 * Internal frame that is modal to the component it is opened from (see
 * DInternalFrame); subclasses build their content in init().
 */
public class ModalityInternalFrame extends DInternalFrame {

	private static final long serialVersionUID = 1L;

	/** The component this frame is opened from. */
	protected JComponent parent;

	/** The desktop of the parent, null when the parent is on none. */
	protected JDesktopPane desktopPane;

	public ModalityInternalFrame() {
		// No parent and no title: nothing is blocked, desktopPane stays null and init() is not
		// called.
		super(null, null, false, false, false, false);
	}

	/**
	 * Finds the parent's desktop, then builds the content with init().
	 */
	public ModalityInternalFrame(JComponent parent, String title,
			boolean resizable, boolean closeable, boolean maximizable,
			boolean iconifiable) {
		super(parent, title, resizable, closeable, maximizable, iconifiable);
		this.parent = parent;
		if (parent != null) {
			desktopPane = JOptionPane.getDesktopPaneForComponent(parent);
		}
		// Runs last, so parent and desktopPane are set, but before any subclass field initializers
		// run.
		init();
	}

	/**
	 * Builds the content of the frame.
	 */
	protected void init() {
	}
}
