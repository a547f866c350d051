/*
 * Screen paired with the Voice Recording node under System Configuration: it hands that node to
 * DInternalFrame, returns no panel from createAndShowGui and leaves both listener hooks empty.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.AbstractPanel;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * VoiceRecordingServer, Inherited by DInternalFrame
 *
 */
public class VoiceRecordingServer extends DInternalFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * + VoiceRecordingServer.VoiceRecordingServer(DefaultMutableTreeNode)
	 * 
	 * @param currentNode
	 */
	public VoiceRecordingServer(DefaultMutableTreeNode currentNode) {
		// Receives the same node it is keyed by in the screens map.
		super(currentNode);
	}

	/**
	 * + VoiceRecordingServer.createAndShowGui()
	 * 
	 * @return AbstractPanel
	 */
	@Override
	protected AbstractPanel createAndShowGui() {
		return null;
	}

	/**
	 * + VoiceRecordingServer.addListeners()
	 */
	@Override
	protected void addListeners() {

	}

	/**
	 * + VoiceRecordingServer.removeListeners()
	 */
	@Override
	protected void removeListeners() {

	}
}
