/*
 * JTree subclass whose constructors, except the no-argument one, hand their data straight to JTree
 * or wrap a root in a DefaultTreeModel. The no-argument constructor instead shows a fixed sample
 * tree built by getCrocusTreeModel.
 */
package com.velnebex.core.apps;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class CrocusTree extends JTree {

	private static final long serialVersionUID = 1L;

	public CrocusTree() {
		// The model builder must be static because it runs before the superclass constructor
		// finishes.
		super(getCrocusTreeModel());
	}

	public CrocusTree(Object[] value) {
		super(value);
	}

	public CrocusTree(Vector<?> value) {
		super(value);
	}

	public CrocusTree(Hashtable<?, ?> value) {
		super(value);
	}

	public CrocusTree(TreeNode root) {
		this(root, false);
	}

	public CrocusTree(TreeNode root, boolean asksAllowsChildren) {
		this(new DefaultTreeModel(root, asksAllowsChildren));
	}

	public CrocusTree(TreeModel newModel) {
		super(newModel);
	}

	/**
	 * Builds the default sample tree model.
	 */
	protected static TreeModel getCrocusTreeModel() {
		// Builds a root with three groups (Languages and Countries with three leaves each,
		// Hardwares with four), so the root has 3 children and 10 leaves in all.
		CrocusNode root = new CrocusNode("CrocusTree");
		CrocusNode parent = new CrocusNode("Languages");
		root.add(parent);
		parent.add(new CrocusNode("Hindi"));
		parent.add(new CrocusNode("English"));
		parent.add(new CrocusNode("Japaneses"));
		parent = new CrocusNode("Countries");
		root.add(parent);
		parent.add(new CrocusNode("India"));
		parent.add(new CrocusNode("British"));
		parent.add(new CrocusNode("Japan"));
		parent = new CrocusNode("Hardwares");
		root.add(parent);
		parent.add(new CrocusNode("Keyboard"));
		parent.add(new CrocusNode("Monitor"));
		parent.add(new CrocusNode("Mouse"));
		parent.add(new CrocusNode("STB"));

		return new CrocusTreeModel(root);
	}

}
