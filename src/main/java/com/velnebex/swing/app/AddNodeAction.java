/*
 * Prompts for a name and inserts a new IconNode as the last child of the selected tree node. The
 * root is the parent instead when nothing is selected or the selection is not an IconNode. A
 * cancelled or blank entry shows a message and adds nothing. Insertion goes through the tree's
 * DefaultTreeModel, so the JTree is notified and redraws the new node.
 */
package com.velnebex.swing.app;

import com.velnebex.swing.tree.IconNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class AddNodeAction implements ActionListener {

    private JTree parent;

    public AddNodeAction(JTree parent) {
        this.parent = parent;
    }

    @Override
    public void actionPerformed(ActionEvent ace) {

        System.out.println("class : " + ace.getSource().getClass());

        // showInputDialog returns null on cancel, which the check below treats like blank input;
        // for example "   " trims to "" and is rejected.
        String newValue = JOptionPane.showInputDialog(parent, "Enter Node Name to Add");

        // Validate String
        if (newValue == null || newValue.trim().equals("")) {
            System.out.println("Either Null or Empty!");
            JOptionPane.showMessageDialog(parent, "New Node Name is Either Null or Emtpy!");
            return;
        }

        IconNode newNode = new IconNode(newValue);

        // The cast requires the tree to be built on a DefaultTreeModel, as CrocusMain builds it;
        // insertNodeInto fires the events the JTree needs to redraw.
        DefaultTreeModel dTreeModel = (DefaultTreeModel) parent.getModel();

        IconNode parentNode = null;

        // With no selection, the node goes under the root.
        TreePath selectionPath = parent.getSelectionPath();
        Object lastPathComp = selectionPath == null ? null : selectionPath.getLastPathComponent();
        System.out.println("lastPathComp class : " + (lastPathComp == null ? null : lastPathComp.getClass()));
        if (lastPathComp instanceof IconNode) {
            parentNode = (IconNode) lastPathComp;
        } else {
            System.out.println("Not Instance of IconNode!");
            parentNode = (IconNode) dTreeModel.getRoot();
        }

        System.out.println("Added: " + newNode + " to " + parent);
        // Using the child count as the index appends the node after any existing siblings.
        dTreeModel.insertNodeInto(newNode, parentNode, parentNode.getChildCount());

        // Expands the selected path so the new child is shown beneath its parent.
        parent.expandPath(parent.getSelectionPath());
    }

}
