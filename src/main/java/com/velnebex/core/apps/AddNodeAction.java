/*
 * Asks the user for a value and appends it as a new last child of the tree's root; blank or
 * cancelled input only produces a message. The model casts require the tree's model to be a
 * CrocusTreeModel and its root a CrocusNode.
 */
package com.velnebex.core.apps;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class AddNodeAction implements ActionListener {

    CrocusTree cTree;

    public AddNodeAction(CrocusTree cTree ) {
	this.cTree = cTree;
    }
    
    public void actionPerformed(ActionEvent evt) {
	System.out.println("class : " + evt.getSource().getClass());
	String newValue = JOptionPane.showInputDialog(cTree, "Enter Value to Add");
	// showInputDialog returns null on Cancel, and trim rejects input made only of spaces.
	if (newValue != null && ! newValue.trim().equals("")) {
	    CrocusNode node = new CrocusNode(newValue);
	    CrocusTreeModel model = (CrocusTreeModel) cTree.getModel();
	    CrocusNode parent = (CrocusNode) model.getRoot();
	    System.out.println("Added: " + node + " to " + parent);
	    // Inserting at index childCount appends the node, and the model notifies the tree so the
	    // view updates.
	    model.insertNodeInto(node, parent, parent.getChildCount());
	    cTree.expandPath(cTree.getSelectionPath());
	} else {
	    System.out.println("Either Null or Empty!");
	    JOptionPane.showMessageDialog(cTree, "Either Null or Emtpy!");
	}
    }
}
