/*
 * Tree node that stores the given name as its user object, so toString yields that name for
 * display and frame titles.
 */
package com.velnebex.testcases.swing.mdi.appdemo;

import javax.swing.tree.DefaultMutableTreeNode;

public class CrocusNode extends DefaultMutableTreeNode {

	public CrocusNode(){
		super();
	}

	public CrocusNode(String nodeName){
		super(nodeName);
	}

	public CrocusNode(String nodeName, boolean allowsChildren){
		super (nodeName, allowsChildren);
	}
}
