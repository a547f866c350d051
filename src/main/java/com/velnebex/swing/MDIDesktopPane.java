package com.velnebex.swing;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.swing.enums.TileType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyVetoException;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;

/**
 * IT is responsible to represent the desktop of the form. This component is
 * consists of internal frames that are opened by the user.
 * 
 */
public class MDIDesktopPane extends JDesktopPane {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LogManager.getLogger(MDIDesktopPane.class,
			false);
	private MDIDesktopManager desktopManager;

	/**
	 * Creates a new instance of DesktopPane.
	 */
	public MDIDesktopPane() {
		logger.debug("+MDIDesktopPane()");
		// The custom manager is kept in a field because cascading, tiling and resizing call it
		// directly.
		this.desktopManager = new MDIDesktopManager(this);
		this.setDesktopManager(desktopManager);
		this.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
		logger.debug("-MDIDesktopPane()");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBounds(final int x, final int y, final int width,
			final int height) {
		logger.debug("+setBounds(" + x + ", " + y + ", " + width + ", "
				+ height + ")");
		super.setBounds(x, y, width, height);
		// Re-fits the desktop after every bound change.
		this.resizeDesktop();
		logger.debug("-setBounds()");

	}

	/**
	 * Adds the internal frame to the desktop, places it next to the first
	 * frame and selects it.
	 */
	public Component add(final JInternalFrame frame) {
		Point point = SwingConstants.DEFAULT_POINT;
		// Frames are read before adding so the new frame is not counted as its own anchor.
		JInternalFrame[] allFrames = getAllFrames();
		Component retValue = super.add(frame);
		this.resizeDesktop();
		if (allFrames != null && allFrames.length > 0) {
			// Offsets the new frame 20 pixels right and down from the first frame; with no frames
			// it goes to the default point.
			point = allFrames[0].getLocation();
			point.x += 20;
			point.y += 20;
		}
		if (frame != null) {
			frame.setLocation(point.x, point.y);
			if (frame.isResizable()) {
				// Makes a resizable frame two thirds of the desktop, e.g. a 900x600 desktop gives
				// 600x400, but never smaller than its minimum size.
				int width = this.getWidth() - this.getWidth() / 3;
				int height = this.getHeight() - this.getHeight() / 3;
				if (width < frame.getMinimumSize().getWidth()) {
					width = (int) frame.getMinimumSize().getWidth();
				}
				if (height < frame.getMinimumSize().getHeight()) {
					height = (int) frame.getMinimumSize().getHeight();
				}
				frame.setSize(width, height);
			}
			this.moveToFront(frame);
			frame.setVisible(true);
			try {
				frame.setSelected(true);
			} catch (PropertyVetoException e) {
				// If selection is vetoed the frame is sent behind the others instead.
				frame.toBack();
			}
		}
		return retValue;
	}

	/**
	 * First add the form to the desktop panel and make it visible. If the
	 * parmeter is true then MAximize the form.
	 * 
	 * @param newFrame
	 *            the form for adding it to the desktop panel.
	 * @param maximize
	 *            if the form is mazimized then TRUE else FALSE.
	 */
	public void addFrameAndShow(final DInternalFrame newFrame,
			final boolean maximize) {
		this.add(newFrame);
		try {
			newFrame.setMaximum(maximize);
		} catch (PropertyVetoException e) {
			// the frame keeps its size
		}
		newFrame.setVisible(true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void remove(final Component component) {
		super.remove(component);
		this.resizeDesktop();
	}

	/**
	 * Cascades all the frames.
	 */
	public void cascadeFrames() {
		int x = 0;
		int y = 0;
		JInternalFrame[] allFrames = getAllFrames();

		desktopManager.setNormalSize();
		if (allFrames != null && allFrames.length > 0) {
			// Shrinks each frame by 20 pixels per frame so the last offset still fits, e.g. height
			// 605 with 3 frames gives 540.
			int frameHeight = (getBounds().height - 5) - allFrames.length * 20;
			int frameWidth = (getBounds().width - 5) - allFrames.length * 20;

			// start placing from the last frame
			for (int i = allFrames.length - 1; i >= 0; i--) {
				allFrames[i].setSize(frameWidth, frameHeight);
				allFrames[i].setLocation(x, y);
				x += 20;
				y += 20;
			}
		}
	}

	/**
	 * Tile the form.
	 */
	public void tileFrames() {
		Component[] allFrames = getAllFrames();
		desktopManager.setNormalSize();
		if (allFrames != null && allFrames.length > 0) {
			// Stacks the frames as full-width rows of equal height; any remainder pixels stay
			// unused at the bottom.
			int frameHeight = getBounds().height / allFrames.length;
			int y = 0;
			for (int i = 0; i < allFrames.length; i++) {
				allFrames[i].setSize(getBounds().width, frameHeight);
				allFrames[i].setLocation(0, y);
				y = y + frameHeight;
			}
		}
	}

	/**
	 * sets the all dimesnion(preferred, minimun, makimum) of the window as
	 * passed in the parameter.
	 */
	public void setAllSizes(final Dimension dimension) {
		this.setMinimumSize(dimension);
		this.setMaximumSize(dimension);
		this.setPreferredSize(dimension);
	}

	/**
	 * Sets the all dimensino as passed parameter.
	 */
	public void setAllSizes(final int width, final int height) {
		this.setAllSizes(new Dimension(width, height));
	}

	/**
	 * responsible to resize the desktop.
	 */
	private void resizeDesktop() {
		// Skips resizing until the pane is in a parent and visible.
		if (this.getParent() != null && this.isVisible()) {
			desktopManager.resizeDesktop();
		}
	}

	/**
	 * deiconify the internal frames.
	 */
	private void deiconifyInternalFrames() {
		// Restores every iconified frame; the count resets to 0 after each success because
		// restoring changes the component list, and the finally then advances it to 1.
		int components = this.getComponentCount();
		int count = 0;
		while (count < components) {
			Component component = this.getComponent(count);
			if (component instanceof JInternalFrame.JDesktopIcon) {
				try {
					((JInternalFrame.JDesktopIcon) component).getInternalFrame()
							.setIcon(false);
					count = 0;
				} catch (PropertyVetoException pve) {
					// the frame stays iconified
				} finally {
					count++;
				}
			} else {
				count++;
			}
		}
	}

	/**
	 * set the component positions for all frames as specified by the type.
	 * 
	 * @param tileType
	 *            Arrangement type.
	 */
	public void arrangeCurrentWindow(final TileType tileType) {
		Dimension desktopDimension = this.getSize();

		// all active frame
		JInternalFrame[] frames = this
				.getAllFramesInLayer(JLayeredPane.DEFAULT_LAYER);

		if (frames != null && frames.length > 0) {
			// Icons are restored before arranging so they are laid out as frames.
			this.deiconifyInternalFrames();
			switch (tileType) {
			/**
			 * for every window assign a new size and a new position starting
			 * from top left to bottom right
			 */
			case CASCADE:
				for (int i = 0; i < frames.length; i++) {
					// Cascaded frames are square, half the desktop height on each side, offset 40
					// pixels per frame.
					frames[i].setSize(new Dimension(desktopDimension.height / 2,
							desktopDimension.height / 2));
					frames[i].setLocation(40 * i, 40 * i);
				}
				break;
			/**
			 * set the vertical height for every window and a different top
			 * position
			 */
			case HORIZONTAL:
				int vertSize = desktopDimension.height / frames.length;
				for (int i = 0; i < frames.length; i++) {
					frames[i].setSize(new Dimension(desktopDimension.width,
							vertSize));
					frames[i].setLocation(0, i * vertSize);
				}
				break;
			/**
			 * set the width for every window and a different left position
			 */
			case VERTICAL:
				int horizSize = desktopDimension.width / frames.length;
				for (int i = 0; i < frames.length; i++) {
					frames[i].setSize(new Dimension(horizSize,
							desktopDimension.height));
					frames[i].setLocation(i * horizSize, 0);
				}
				break;
			/**
			 * GRID arrangement - only works for 1-4 windows
			 */
			case GRID:
				// Grid uses at most 2 columns and 2 rows, e.g. 3 frames give 2x2 with one cell
				// empty; frames beyond the fourth keep their place.
				int hCount = frames.length / 2 + 1;
				if (hCount >= 3) {
					hCount = 2;
				}
				int vCount = 1;
				if (frames.length > 2) {
					vCount = 2;
				}

				vertSize = desktopDimension.height / vCount;
				horizSize = desktopDimension.width / hCount;
				for (int i = 0; i < vCount; i++) {
					for (int j = 0; j < hCount; j++) {
						if (i * 2 + j < frames.length) {
							JInternalFrame frame = frames[i * 2 + j];
							frame.setSize(new Dimension(horizSize, vertSize));
							frame.setLocation(j * horizSize, i * vertSize);
						}
					}
				}
				break;
			}
		}
		this.validate();
	}

	/**
	 * Close the active window.
	 * 
	 * @return true is window has been closed, false otherwise.
	 */
	public boolean closeSelectedWindow() {
		logger.debug("+closeSelectedWindow()");

		boolean windowClosed = false;
		JInternalFrame currentWindow = this.getSelectedFrame();
		logger.debug("currentWindow:" + currentWindow);
		if ((currentWindow != null)
				&& (currentWindow instanceof DInternalFrame)) {
			DInternalFrame activeFrame = (DInternalFrame) currentWindow;
			JComponent parentWindow = activeFrame.getParentFrame();

			try {
				// Hides and deselects before removing; a veto on deselection leaves the frame in
				// place and sends it back.
				currentWindow.setVisible(false);
				currentWindow.setSelected(false);

				remove(currentWindow);
				logger.debug("parentWindow:" + parentWindow);
				// The parent window is shown again after its child closes, and a DInternalFrame
				// parent is told of the closing first.
				if (parentWindow != null) {
					if (parentWindow instanceof DInternalFrame) {
						((DInternalFrame) parentWindow).childClosing();
					}
					parentWindow.setVisible(true);
				}

				windowClosed = true;
			} catch (PropertyVetoException ex) {
				currentWindow.toBack();
			}
		}

		logger.debug("-closeSelectedWindow(), windowClosed:" + windowClosed);
		return windowClosed;
	}

}
