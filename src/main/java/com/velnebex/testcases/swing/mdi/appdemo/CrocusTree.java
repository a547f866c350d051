/*
 * JTree subclass whose constructors forward to JTree, except that the no-argument one fills the
 * tree from a fixed sample model. The TreeNode constructors wrap the root in a plain
 * DefaultTreeModel. So only the sample model and an explicit CrocusTreeModel give the model type
 * that AddNodeAction casts to.
 */
package com.velnebex.testcases.swing.mdi.appdemo;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class CrocusTree extends JTree {

	private static final long serialVersionUID = 1L;

	public CrocusTree() {
		super(CrocusTree.getCrocusTreeModel());
	}

	public CrocusTree(Object[] crocusNodeNameList) {
		super(crocusNodeNameList);
	}

	public CrocusTree(Vector<?> crocusNodeNameV) {
		super(crocusNodeNameV);
	}

	public CrocusTree(Hashtable<?, ?> crocusNodeNameHashTable) {
		super (crocusNodeNameHashTable);
	}

	public CrocusTree (TreeNode treeNode) {
		this(treeNode, false);
	}

	/**
	 * When asksAllowsChildren is true the model decides leaves by getAllowsChildren; otherwise any
	 * node without children is a leaf.
	 */
	public CrocusTree(TreeNode root, boolean asksAllowsChildren) {
	      this(new DefaultTreeModel(root, asksAllowsChildren));
	}

	public CrocusTree(TreeModel newModel) {super(newModel);}

	/**
	 * Returns a new model on each call: root "CrocusTree" with three groups holding three, three
	 * and four leaves, which makes fourteen nodes in all.
	 */
	protected static TreeModel getCrocusTreeModel(){
		CrocusNode rootNode = new CrocusNode("CrocusTree");
	    CrocusNode childNode = new CrocusNode("Languages");

	    rootNode.add(childNode);

	    CrocusNode subChildNode = new CrocusNode("Hindi");
	    childNode.add(subChildNode);
	    subChildNode = new CrocusNode("English");
	    childNode.add(subChildNode);
	    subChildNode = new CrocusNode("Japaneses");
	    childNode.add(subChildNode);


	    childNode = new CrocusNode("Countries");
	    rootNode.add(childNode);
	    subChildNode = new CrocusNode("India");
	    childNode.add(subChildNode);
	    subChildNode = new CrocusNode("British");
	    childNode.add(subChildNode);
	    subChildNode = new CrocusNode("Japan");
	    childNode.add(subChildNode);

	    childNode = new CrocusNode("Hardwares");
	    rootNode.add(childNode);
	    subChildNode = new CrocusNode("Keyboard");
	    childNode.add(subChildNode);
	    subChildNode = new CrocusNode("Monitor");
	    childNode.add(subChildNode);
	    subChildNode = new CrocusNode("Mouse");
	    childNode.add(subChildNode);
	    subChildNode = new CrocusNode("STB");
	    childNode.add(subChildNode);

	    return new CrocusTreeModel(rootNode);

	}
}
