/*
 * Puts Crocus's tree-and-desktop window together by hand: an IconNode root in a JTree with
 * NodeSelectionListener and IconNodeRenderer, and a JDesktopPane beside it in a split pane. It
 * adds a node through AddNodeAction by answering its input dialog, double-clicks that node to open
 * its internal frame, and asks the renderer for the root's label. Order matters: the add goes
 * under the selected row, and the double click opens the node selected then.
 */
package com.velnebex.swing.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.velnebex.Screens;
import com.velnebex.swing.tree.IconNode;
import com.velnebex.swing.tree.IconNodeRenderer;

import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.tree.DefaultTreeModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * D6: Crocus adds a node under the selection and a double click opens its
 * frame; the root is drawn with its own icon.
 */
public class CrocusTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void disposeFrames() {
		Screens.disposeAll();
	}

	@Test
	public void addNodeThenOpenItsFrame() throws Exception {
		// The parts CrocusMain.init puts together.
		IconNode root = new IconNode("Crocus");
		// The renderer must hand back this very Icon instance for the root.
		Icon home = MetalIconFactory.getFileChooserHomeFolderIcon();
		root.setIcon(home);
		JTree tree = new JTree(new DefaultTreeModel(root));
		JDesktopPane desktop = new JDesktopPane();
		tree.addMouseListener(new NodeSelectionListener(desktop));
		tree.setCellRenderer(new IconNodeRenderer());
		tree.setSelectionRow(0);
		JFrame frame = new JFrame();
		frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tree, desktop));
		frame.setSize(600, 400);
		frame.setVisible(true);

		// The user types "Tulip" into the input dialog Add opens.
		JButton add = new JButton("Add");
		add.addActionListener(new AddNodeAction(tree));
		// answer runs the click and passes the dialog it raises to this callback. Setting the
		// input value, then OK as the value, ends the input dialog as if Tulip were typed and OK
		// pressed.
		Screens.answer(add::doClick, dialog -> {
			for (JOptionPane pane : Screens.all(dialog, JOptionPane.class)) {
				pane.setInputValue("Tulip");
				pane.setValue(JOptionPane.OK_OPTION);
			}
		});
		assertEquals(1, root.getChildCount());
		assertEquals("Tulip", root.getChildAt(0).toString());

		// Row 1 is the child just added, so the double click targets Tulip.
		tree.setSelectionRow(1);
		// A click count of 2 makes this a double click; the listener opens a frame titled with the
		// selected node's name and selects it on the desktop.
		tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		assertEquals("Tulip", desktop.getSelectedFrame().getTitle());

		// The root is rendered not selected, expanded, not a leaf, at row 0 and without focus.
		JLabel rendered = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, root,
				false, true, false, 0, false);
		assertSame(home, rendered.getIcon());
	}
}
