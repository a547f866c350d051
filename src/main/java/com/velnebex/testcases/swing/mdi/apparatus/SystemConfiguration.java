/*
 * Screen for one tree node: the constructor hands the node to DInternalFrame, createAndShowGui
 * returns no panel, and reset and both listener hooks are empty.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.AbstractPanel;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * SystemConfiguration, Inherited by DInternalFrame
 *
 */
public class SystemConfiguration extends DInternalFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * + SystemConfiguration.SystemConfiguration(DefaultMutableTreeNode)
	 * 
	 * @param currentNode
	 */
	public SystemConfiguration(DefaultMutableTreeNode currentNode) {
		// The node is passed up unchanged; this class keeps no reference of its own.
		super(currentNode);
	}

	/**
	 * + SystemConfiguration.createAndShowGui()
	 * 
	 * @return AbstractPanel
	 */
	@Override
	protected AbstractPanel createAndShowGui() {
		return null;
	}

	/**
	 * + SystemConfiguration.reset()
	 */
	@Override
	public void reset() {

	}

	/**
	 * + SystemConfiguration.addListeners()
	 */
	@Override
	protected void addListeners() {

	}

	/**
	 * + SystemConfiguration.removeListeners()
	 */
	@Override
	protected void removeListeners() {

	}
}
