/*
 * Opens screens of the WebAgent application by double-clicking nodes of its tree and checks the
 * KeyPad's digit, Reset and Cancel buttons. open, also used by MDIApparatusTest, selects a node by
 * name, double-clicks the tree and expects the desktop's first frame to be that screen, titled
 * with the name and selected.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.velnebex.Screens;
import com.velnebex.swing.MDIDesktopPane;

import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * D4: the WebAgent tree opens each screen; the KeyPad's keys and its Reset
 * and Cancel buttons reach their handlers.
 */
public class WebAgentAppTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void disposeFrames() {
		Screens.disposeAll();
	}

	@Test
	public void treeOpensKeyPadAndButtonsWork() throws Exception {
		WebAgentApp app = new WebAgentApp();
		JTree tree = Screens.all(app.getContentPane(), JTree.class).get(0);
		MDIDesktopPane desktop = Screens.all(app.getContentPane(), MDIDesktopPane.class).get(0);

		JInternalFrame phone = open(tree, desktop, "Web Aspect Phone");
		JInternalFrame keyPad = open(tree, desktop, "KeyPad");
		// After KeyPad opens the desktop still holds one frame and the phone screen is hidden, so
		// a new screen replaces the shown one instead of stacking on it.
		assertEquals(1, desktop.getAllFrames().length);
		assertFalse(phone.isVisible());

		JTextField number = Screens.all(keyPad, JTextField.class).get(0);
		Screens.button(keyPad, "5").doClick();
		Screens.button(keyPad, "#").doClick();
		// Keys append their labels in click order: 5 then # gives "5#".
		assertEquals("5#", number.getText());
		Screens.button(keyPad, "Reset").doClick();
		assertEquals("", number.getText());
		Screens.button(keyPad, "Cancel").doClick();
		// Cancel hides the KeyPad frame rather than leaving it shown.
		assertFalse(keyPad.isVisible());
	}

	/** Double-clicks the node with the name and returns the screen shown. */
	static JInternalFrame open(JTree tree, MDIDesktopPane desktop, String name)
			throws Exception {
		// Breadth-first search over every node; if several carry the name, the last one visited
		// stays selected.
		Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			// The name is compared with the node's user object, so nodes must hold the plain name
			// string.
			if (name.equals(node.getUserObject())) {
				tree.setSelectionPath(new TreePath(node.getPath()));
			}
		}
		// A MOUSE_CLICKED with click count 2 at (5,5) is the double click; which screen opens
		// follows the selection set above, not the point.
		tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		// The first frame of getAllFrames is taken; the title and selection checks below confirm
		// it is the screen just opened.
		JInternalFrame screen = desktop.getAllFrames()[0];
		assertEquals(name, screen.getTitle());
		assertSame(screen, desktop.getSelectedFrame());
		return screen;
	}
}
