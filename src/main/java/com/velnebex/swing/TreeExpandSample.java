/*
 * Shows a frame holding a JTree built with Swing's default sample data, plus a listener that
 * cancels some expand and collapse requests. Before each change, the listener compares the target
 * node's text with a fixed name and throws ExpandVetoException on a match. As a result, the
 * sample's sports node cannot be opened and its colors node cannot be closed.
 */
package com.velnebex.swing;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

public class TreeExpandSample extends JFrame {
	private static final long serialVersionUID = 1L;
	
	private JTree tree;
	
	public TreeExpandSample() {
		setTitle("JTree Expand Sample");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		tree = new JTree();
		tree.addTreeWillExpandListener(new TreeExpandListener());
		
		JScrollPane scrollPane = new JScrollPane(tree);
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		
		setSize(300, 150);
		setVisible(true);
	}
	

	
	public static void main(String[] args) {
		new TreeExpandSample();
	}
	
	private class TreeExpandListener implements TreeWillExpandListener  {
	
		public void treeWillExpand(TreeExpansionEvent event)
				throws ExpandVetoException {
			treeExpandCollapseEvent(event, "sports");
			
		}

		public void treeWillCollapse(TreeExpansionEvent event)
				throws ExpandVetoException {
			treeExpandCollapseEvent(event, "colors");
		}

		/**
		 * Assumes every node is a DefaultMutableTreeNode, as in the default tree model. The
		 * comparison is exact and case-sensitive.
		 */
		private void treeExpandCollapseEvent(TreeExpansionEvent event, String lastPathObject) throws ExpandVetoException {
			TreePath path = event.getPath();
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
			String data = node.getUserObject().toString();
			if(data.equals(lastPathObject)) {
				throw new ExpandVetoException(event);
			}
		}
	}
}
