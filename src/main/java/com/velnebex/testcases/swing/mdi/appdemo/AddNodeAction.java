/*
 * Prompts for a value and appends it as a new node under the tree's root, rejecting empty input
 * with a message.
 */
package com.velnebex.testcases.swing.mdi.appdemo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class AddNodeAction implements ActionListener {
	CrocusTree cTree;
	
	public AddNodeAction(CrocusTree tree) {
		this.cTree = tree;
	}
	
	public void actionPerformed(ActionEvent evt) {
		System.out.println("class : "+evt.getSource().getClass());
		String newValue = JOptionPane.showInputDialog(cTree, "Enter Value to Add");
		// Null means the dialog was cancelled, and whitespace-only text is rejected, but accepted
		// text is kept untrimmed.
		if((newValue != null) && ! newValue.trim().equals("")) {
			CrocusNode node = new CrocusNode(newValue);
			// The model must be a CrocusTreeModel with a CrocusNode root, or these casts throw.
			CrocusTreeModel model = (CrocusTreeModel)cTree.getModel();
			CrocusNode parent = (CrocusNode)model.getRoot();
			System.out.println("Added: " + node + " to " + parent);
			// Inserting at the child count appends after existing children, and insertNodeInto
			// notifies the tree so the row appears.
			model.insertNodeInto(node, parent, parent.getChildCount());
			cTree.expandPath(cTree.getSelectionPath());
		} else{
			System.out.println("Either Null or Empty!");
			JOptionPane.showMessageDialog(cTree, "Either Null or Emtpy!");
		}
	}
}
