/*
 * Screen paired with a top-level Voice Recording node: the constructor hands that node to
 * DInternalFrame, createAndShowGui returns no panel, and both listener hooks are empty.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.AbstractPanel;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * VoiceRecording, Inherited by DInternalFrame
 *
 */
public class VoiceRecording extends DInternalFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * + VoiceRecording.VoiceRecording(DefaultMutableTreeNode)
	 * 
	 * @param currentNode
	 */
	public VoiceRecording(DefaultMutableTreeNode currentNode) {
		// The node is passed up unchanged, matching the key it is stored under.
		super(currentNode);
	}

	/**
	 * + VoiceRecording.createAndShowGui()
	 * 
	 * @return AbstractPanel
	 */
	@Override
	protected AbstractPanel createAndShowGui() {
		return null;
	}

	/**
	 * + VoiceRecording.addListeners()
	 */
	@Override
	protected void addListeners() {

	}

	/**
	 * + VoiceRecording.removeListeners()
	 */
	@Override
	protected void removeListeners() {

	}
}
