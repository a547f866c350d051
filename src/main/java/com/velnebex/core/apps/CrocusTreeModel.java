/*
 * Tree model that accepts only CrocusNode roots and otherwise behaves as DefaultTreeModel.
 */
package com.velnebex.core.apps;

import javax.swing.tree.DefaultTreeModel;

public class CrocusTreeModel extends DefaultTreeModel {

    public CrocusTreeModel(CrocusNode root) {
	super(root);
    }

    public CrocusTreeModel(CrocusNode root, boolean asksAllowsChildren) {
	super(root, asksAllowsChildren);
    }

}
