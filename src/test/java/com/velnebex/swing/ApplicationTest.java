package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;

import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E1: Application's New menu, its tree of forms (opened anew once closed) and the Open/Submitt/Cancel
 * buttons, which do nothing before a form is open.
 */
public class ApplicationTest {

	/**
	 * Runs each test on the event dispatch thread.
	 */
	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		// Disposes every window so one test's frames do not show up in the next.
		Screens.disposeAll();
	}

	@Test
	public void newNodeOpensFormThatAnswersButtons() throws Exception {
		final Application application = new Application();
		final JTree tree = Screens.find(application, JTree.class, null);
		// The user acts on the window once it is painted: its first paint places the split pane's divider.
		application.getRootPane().paintImmediately(application.getRootPane().getVisibleRect());
		Screens.settle();
		// before any form is open the buttons do nothing
		assertEquals("[]", Screens.messages(Screens.find(application, JButton.class, "Submitt")::doClick).toString());
		((JMenu) application.getJMenuBar().getMenu(0)).setSelected(true);
		// Ends any edit so the double click below goes to the tree and not to an editor.
		tree.stopEditing();
		// A click count of 2 at (5,5), on the first row, opens that node's form.
		tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		Screens.settle();
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		assertEquals("New Node", root.getChildAt(0).toString());

		JDesktopPane desktop = Screens.find(application, JDesktopPane.class, null);
		JInternalFrame form = desktop.getAllFrames()[0];
		assertEquals("New Node", form.getTitle());
		// The form fills the whole desktop.
		assertEquals(desktop.getSize(), form.getSize());
		assertEquals("[Submit Button Pressed for : New Node]",
				Screens.messages(Screens.find(application, JButton.class, "Submitt")::doClick).toString());
		assertEquals("[Cancel Button Pressed for : New Node]",
				Screens.messages(Screens.find(application, JButton.class, "Cancel")::doClick).toString());
		// Cancel hides the form but leaves it in the desktop.
		assertFalse(form.isVisible());

		// a closed form is opened anew
		form.setClosed(true);
		// The old frame is closed, so this click must build a new one.
		tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		JInternalFrame reopened = desktop.getAllFrames()[0];
		assertNotSame(form, reopened);
		assertTrue(reopened.isVisible());
	}
}
