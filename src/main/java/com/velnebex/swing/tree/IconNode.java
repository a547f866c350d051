/*
 * Adds an optional icon to the user object that DefaultMutableTreeNode keeps.
 */
package com.velnebex.swing.tree;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node that carries its own icon.
 */
public class IconNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setIcon runs, so a renderer must check it.
	 */
	private Icon icon;

	public IconNode(Object userObject) {
		super(userObject);
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}
}
