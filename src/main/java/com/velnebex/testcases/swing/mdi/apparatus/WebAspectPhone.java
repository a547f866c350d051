/*
 * Screen paired with the Web Aspect Phone node: the constructor hands that node to DInternalFrame,
 * createAndShowGui returns no panel, and both listener hooks are empty.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.AbstractPanel;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * WebAspectPhone, Inherited by DInternalFrame
 *
 */
public class WebAspectPhone extends DInternalFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * + WebAspectPhone.WebAspectPhone(DefaultMutableTreeNode)
	 * 
	 * @param currentNode
	 */
	public WebAspectPhone(DefaultMutableTreeNode currentNode) {
		// The node is passed up unchanged, matching the key this screen is stored under.
		super(currentNode);
	}

	/**
	 * + WebAspectPhone.createAndShowGui()
	 * 
	 * @return AbstractPanel
	 */
	@Override
	protected AbstractPanel createAndShowGui() {
		return null;
	}

	/**
	 * + WebAspectPhone.addListeners()
	 */
	@Override
	protected void addListeners() {

	}

	/**
	 * + WebAspectPhone.removeListeners()
	 */
	@Override
	protected void removeListeners() {

	}
}
