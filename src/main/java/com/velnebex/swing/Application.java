/*
 * Runs a desktop-style window with a tree of form nodes on the left, a JDesktopPane on the right
 * and Open, Submit and Cancel buttons below. Selecting the New menu appends an editable child
 * under the selected tree node, and double-clicking a non-root node brings up an AbstractFrame
 * titled with the node's text, reusing one already on the desktop or creating an RslPanel. The
 * jInternalFrame field, set by each such double-click, is the frame the three buttons act on, so
 * they target whichever form was opened or raised last.
 */
package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Application provides 1. Dynamic Menu. 2. A JTree showing different Forms 3.
 * JDesktopPane panel to show a separate for for each selected NODE 4.
 * JInternalFrames, panels to support the form functionaity for submission.
 */
public class Application extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;
	private JDesktopPane jDesktopPane;
	private AbstractFrame jInternalFrame;
	private JMenuBar jMenuBar;
	private DefaultMutableTreeNode rootNode;
	private DefaultTreeModel defaultTreeModel;
	private JTree jTree;
	private JPanel buttonsPanel;
	private JButton openJButton;
	private JButton submitJButton;
	private JButton cancelJButton;

	public Application() {
		super();
		setTitle("Application");
		setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		jDesktopPane = new JDesktopPane();
		jMenuBar = new JMenuBar();
		JMenu newMenu = new JMenu("New");

		// Selecting the New menu adds a node to the tree
		newMenu.addMenuListener(new NewNodeListener());
		jMenuBar.add(newMenu);
		setJMenuBar(jMenuBar);

		rootNode = new DefaultMutableTreeNode("Forms");
		defaultTreeModel = new DefaultTreeModel(rootNode);
		jTree = new JTree(defaultTreeModel);
		jTree.setEditable(true);
		// Selecting the root row at start-up gives the New menu a parent, since addNewNode does
		// nothing while no node is selected.
		jTree.setSelectionRow(0);
		jTree.addMouseListener(new NodeSelectionListener());
		JScrollPane leftJScrollPane = new JScrollPane(jTree);
		JScrollPane rightJScrollPane = new JScrollPane(jDesktopPane);
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				leftJScrollPane, rightJScrollPane);
		getContentPane().add(splitPane, BorderLayout.CENTER);

		// Initializing Buttons Panel
		buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new GridLayout(1, 3));
		openJButton = new JButton("Open");
		submitJButton = new JButton("Submitt");
		cancelJButton = new JButton("Cancel");
		openJButton.addActionListener(this);
		submitJButton.addActionListener(this);
		cancelJButton.addActionListener(this);
		buttonsPanel.add(openJButton);
		buttonsPanel.add(submitJButton);
		buttonsPanel.add(cancelJButton);
		getContentPane().add(buttonsPanel, BorderLayout.SOUTH);

		// Outline drag mode draws only an outline while an internal frame is being dragged.
		jDesktopPane.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
		setSize(400, 300);
		setVisible(true);
	}

	public static void main(String[] args) {
		new Application();
	}

	/**
	 * MouseListener listens the selection of the Node.
	 */
	final class NodeSelectionListener implements MouseListener {
		@Override
		public void mouseClicked(MouseEvent e) {
			System.out.println("ClickCount : " + e.getClickCount());
			// Only a click count of exactly 2 acts; single and triple clicks fall to default and
			// are ignored.
			switch (e.getClickCount()) {
			case 2:
				DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) jTree
						.getLastSelectedPathComponent();
				if (selNode != null && !selNode.isRoot()) {
					String name = selNode.getUserObject().toString();
					JInternalFrame[] allFrames = jDesktopPane.getAllFrames();
					// Cleared before the search so a frame from an earlier double-click is never
					// reused for a different node; a match needs the exact title and must also be
					// an AbstractFrame.
					jInternalFrame = null;
					if (allFrames != null && allFrames.length > 0) {
						for (JInternalFrame iFrame : allFrames) {
							if (name != null && name.equals(iFrame.getTitle())) {
								if (iFrame instanceof AbstractFrame) {
									jInternalFrame = (AbstractFrame) iFrame;
									break;
								}
							}
						}
					}

					System.out.println("jInternalFrame : " + jInternalFrame);
					if (jInternalFrame == null) {
						System.out.println("Displaying New Frame : " + name);
						jInternalFrame = new RslPanel(name);
						// New frames cascade by 20 pixels per frame already on the desktop, so
						// with two open frames the new one starts at 40,40 with size 150 by 100;
						// it is maximized below, so these bounds show only after a restore.
						jInternalFrame.setBounds(allFrames.length * 20,
								allFrames.length * 20, 150, 100);
						jDesktopPane.add(jInternalFrame);
						jInternalFrame.setToolTipText(name);
					}

					// Select the internal frame.. If it is already open..
					jDesktopPane.setSelectedFrame(jInternalFrame);
					jInternalFrame.setVisible(true);
					jInternalFrame.moveToFront();
					// Maximizing goes through the desktop manager and is skipped when the frame
					// already is maximum.
					if (!jInternalFrame.isMaximum()) {
						jDesktopPane.getDesktopManager().maximizeFrame(jInternalFrame);
					}
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void mouseEntered(MouseEvent e) {

		}

		@Override
		public void mouseExited(MouseEvent e) {

		}

		@Override
		public void mousePressed(MouseEvent e) {

		}

		@Override
		public void mouseReleased(MouseEvent e) {

		}
	}

	/**
	 * Listner for new Node.
	 */
	class NewNodeListener implements MenuListener {
		public void menuCanceled(MenuEvent e) {
		}

		public void menuDeselected(MenuEvent e) {
		}

		/**
		 * The menu has no items, so opening it is the whole action: each click on New adds one
		 * node.
		 */
		public void menuSelected(MenuEvent e) {
			try {
				addNewNode();
			} catch (NumberFormatException ne) {
				JOptionPane.showMessageDialog(null, "Please Enter Title",
						"Sample", JOptionPane.INFORMATION_MESSAGE);
				System.exit(0);
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The buttons act on the form last opened; before the first one they do nothing.
		if (jInternalFrame == null) {
			return;
		}
		if (event.getSource().equals(openJButton)) {
			jInternalFrame.open();
		} else if (event.getSource().equals(submitJButton)) {
			jInternalFrame.submit();
		} else if (event.getSource().equals(cancelJButton)) {
			jInternalFrame.cancel();
		}
	}

	/**
	 * Add New Node to the Node
	 */
	private void addNewNode() {
		// The new node is appended as the last child and then becomes the selection, so a second
		// New nests under it: starting with Forms selected, two clicks give Forms/New Node/New
		// Node.
		DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) jTree
				.getLastSelectedPathComponent();
		if (selNode != null) {
			DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(
					"New Node");
			defaultTreeModel.insertNodeInto(newNode, selNode,
					selNode.getChildCount());
			TreeNode[] nodes = defaultTreeModel.getPathToRoot(newNode);
			TreePath path = new TreePath(nodes);
			jTree.scrollPathToVisible(path);
			jTree.setSelectionPath(path);
			// Editing starts at once so the default text can be replaced; in an editable tree the
			// typed text becomes the node's user object, which the double-click handler uses as
			// the frame title.
			jTree.startEditingAtPath(path);
		}
	}

	private AbstractPanel getWidget(String name) {
		AbstractPanel widget = null;

		return widget;
	}

}
