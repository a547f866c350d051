/*
 * Tree node type used by the tree classes; each constructor passes straight to
 * DefaultMutableTreeNode, which shows the node's user object as its label.
 */
package com.velnebex.core.apps;

import javax.swing.tree.DefaultMutableTreeNode;

public class CrocusNode extends DefaultMutableTreeNode {

    public CrocusNode() {
        super();
    }

    public CrocusNode(String userObject) {
        super(userObject);
    }

    public CrocusNode(String userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
    }

}
