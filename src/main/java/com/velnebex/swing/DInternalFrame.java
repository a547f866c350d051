package com.velnebex.swing;

import java.beans.PropertyVetoException;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame that knows the component it was opened from. A child opened
 * from another DInternalFrame is modal to it: while the child is open the
 * parent is covered by a ModalityGlassPane, and closing the child hands back
 * to the parent.
 */
public class DInternalFrame extends JInternalFrame {

	private static final long serialVersionUID = 1L;

	private JComponent parentFrame;

	private DInternalFrame childFrame;

	public DInternalFrame(JComponent parentFrame, String title,
			boolean resizable, boolean closable) {
		this(parentFrame, title, resizable, closable, false, false);
	}

	public DInternalFrame(JComponent parentFrame, String title,
			boolean resizable, boolean closable, boolean maximizable,
			boolean iconifiable) {
		super(title, resizable, closable, maximizable, iconifiable);
		this.parentFrame = parentFrame;
		// The parent is blocked as soon as the child is constructed, even before the child is
		// shown.
		if (parentFrame instanceof DInternalFrame) {
			((DInternalFrame) parentFrame).setChildFrame(this);
		}
	}

	public JComponent getParentFrame() {
		return parentFrame;
	}

	public boolean hasChildFrame() {
		return childFrame != null;
	}

	/**
	 * Blocks this frame while the child is open; the child's closing (from its
	 * close button or setClosed) hands back to this frame.
	 */
	private void setChildFrame(DInternalFrame child) {
		childFrame = child;
		// A new glass pane for each child, shown at once.
		setGlassPane(new ModalityGlassPane(child));
		getGlassPane().setVisible(true);
		child.addInternalFrameListener(new InternalFrameAdapter() {
			// internalFrameClosed comes only once the child has closed, after any veto of its
			// closing.
			public void internalFrameClosed(InternalFrameEvent e) {
				childClosing();
			}
		});
	}

	/**
	 * The child of this frame is closing: this frame is no longer blocked and
	 * is selected again.
	 */
	public void childClosing() {
		// Repeated calls do nothing, so a second close event leaves the selection alone.
		if (childFrame != null) {
			childFrame = null;
			getGlassPane().setVisible(false);
			try {
				setSelected(true);
			} catch (PropertyVetoException e) {
				// the frame stays unselected
			}
		}
	}
}
