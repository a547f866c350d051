package com.velnebex.swing;

import java.awt.Dimension;

import javax.swing.DefaultDesktopManager;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Desktop manager that keeps the desktop as large as its frames, so a scroll
 * pane around the desktop scrolls to frames dragged out of sight.
 */
public class MDIDesktopManager extends DefaultDesktopManager {

	private static final long serialVersionUID = 1L;

	private JDesktopPane desktop;

	public MDIDesktopManager(JDesktopPane desktop) {
		this.desktop = desktop;
	}

	@Override
	public void endResizingFrame(JComponent frame) {
		super.endResizingFrame(frame);
		// Resizes after the frame is placed, so its new bounds count.
		resizeDesktop();
	}

	@Override
	public void endDraggingFrame(JComponent frame) {
		super.endDraggingFrame(frame);
		resizeDesktop();
	}

	/**
	 * Gives the desktop the size of the scroll pane's view.
	 */
	public void setNormalSize() {
		JScrollPane scrollPane = getScrollPane();
		if (scrollPane != null) {
			setDesktopSize(scrollPane.getViewport().getSize());
		}
	}

	/**
	 * Gives the desktop the size that holds all its frames, at least the size of
	 * the scroll pane's view.
	 */
	public void resizeDesktop() {
		JScrollPane scrollPane = getScrollPane();
		// Without a scroll pane ancestor the desktop is left as it is.
		if (scrollPane != null) {
			Dimension size = new Dimension(scrollPane.getViewport().getSize());
			for (JInternalFrame frame : desktop.getAllFrames()) {
				// A 800x600 view and a frame at x 700 that is 300 wide give width 1000, height
				// 600. Frames at negative positions never enlarge it.
				size.width = Math.max(size.width, frame.getX() + frame.getWidth());
				size.height = Math.max(size.height, frame.getY() + frame.getHeight());
			}
			setDesktopSize(size);
		}
	}

	private void setDesktopSize(Dimension size) {
		// The scroll pane sizes its view from the preferred size; revalidate makes it lay out
		// again.
		desktop.setPreferredSize(size);
		desktop.revalidate();
	}

	private JScrollPane getScrollPane() {
		return (JScrollPane) SwingUtilities.getAncestorOfClass(
				JScrollPane.class, desktop);
	}
}
