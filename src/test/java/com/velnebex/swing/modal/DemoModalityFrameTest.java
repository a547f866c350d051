package com.velnebex.swing.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velnebex.examples.swing.mdi.DDesktopPane;
import com.velnebex.Screens;
import com.velnebex.testcases.swing.mdi.apparatus.KeyPad;

import java.awt.Dimension;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * D7: the modality frames and DDesktopPane.
 */
public class DemoModalityFrameTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void disposeFrames() {
		Screens.disposeAll();
	}

	/**
	 * A 500x400 frame with the desktop in a scroll pane, so a frame moved out of the view makes
	 * the desktop scroll.
	 */
	private static JFrame show(JDesktopPane desktop) {
		JFrame frame = new JFrame();
		frame.add(new JScrollPane(desktop));
		frame.setSize(500, 400);
		frame.setVisible(true);
		return frame;
	}

	/**
	 * A child modal frame finds its parent's desktop and blocks the parent;
	 * closing it with its close button frees the parent.
	 */
	@Test
	public void childFrameBlocksParentUntilClosed() throws Exception {
		JDesktopPane desktop = new JDesktopPane();
		show(desktop);
		DemoModalityFrame parent = new DemoModalityFrame(desktop, "parent", true, true, true, true);
		assertSame(desktop, parent.desktopPane);
		desktop.add(parent);
		parent.setVisible(true);
		Screens.button(parent, "Create Child Modal Frame").doClick();
		// The new child is the desktop's selected frame.
		DemoModalityFrame child = (DemoModalityFrame) desktop.getSelectedFrame();
		assertSame(parent, child.parent);
		// The child takes the parent's icon-label colour.
		assertEquals(parent.getIconLabel().getBackground(), child.getIconLabel().getBackground());
		assertTrue(parent.hasChildFrame());
		// Closing it the way the close button does must clear the parent's child and hide the
		// glass pane that blocked the parent.
		child.doDefaultCloseAction();
		assertFalse(parent.hasChildFrame());
		assertFalse(parent.getGlassPane().isVisible());
	}

	/**
	 * DDesktopPane tiles while it has no frames, fills its view with an added frame,
	 * grows with a frame moved out of sight (so it scrolls) and is set back by cascading.
	 */
	@Test
	public void desktopGrowsWithItsFrames() {
		DDesktopPane desktop = new DDesktopPane();
		show(desktop);
		// Tiling with no frames must not fail.
		desktop.tileFrames();
		JInternalFrame keyPad = (JInternalFrame) desktop.add(new KeyPad(new DefaultMutableTreeNode("KeyPad")));
		// The desktop's parent is the viewport, whose size is the visible area.
		Dimension view = desktop.getParent().getSize();
		assertEquals(view, keyPad.getSize());
		keyPad.setLocation(300, 300);
		// Ends a drag the way a user would, after which the desktop's size covers the new
		// location.
		desktop.getDesktopManager().endDraggingFrame(keyPad);
		// The frame's far corner is 300 + width by 300 + height. For example, a 480x360 view gives
		// 780x660.
		assertEquals(new Dimension(300 + view.width, 300 + view.height), desktop.getPreferredSize());
		desktop.cascadeFrames();
		assertEquals(view, desktop.getPreferredSize());
	}
}
