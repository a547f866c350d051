/*
 * Screen for one tree node: the constructor hands the node to DInternalFrame, createAndShowGui
 * returns no panel, and both listener hooks do nothing.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.AbstractPanel;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * User, Inherited by DInternalFrame
 *
 */
public class User extends DInternalFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * + User.User(DefaultMutableTreeNode)
	 * 
	 * @param currentNode
	 */
	public User(DefaultMutableTreeNode currentNode) {
		// Receives the same node it is keyed by in the screens map.
		super(currentNode);
	}

	/**
	 * + User.createAndShowGui()
	 * 
	 * @return AbstractPanel
	 */
	@Override
	protected AbstractPanel createAndShowGui() {
		return null;
	}

	/**
	 * + User.addListeners()
	 */
	@Override
	protected void addListeners() {

	}

	/**
	 * + User.removeListeners()
	 */
	@Override
	protected void removeListeners() {

	}
}
