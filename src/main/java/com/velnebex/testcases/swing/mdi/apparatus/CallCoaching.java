/*
 * Internal frame for the Call Coaching tree node; it passes the node to DInternalFrame and returns
 * null where a content panel is asked for.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.AbstractPanel;

import javax.swing.tree.DefaultMutableTreeNode;

public class CallCoaching extends DInternalFrame
{

	private static final long serialVersionUID = 1L;

	public CallCoaching(DefaultMutableTreeNode currentNode)
	{
		super(currentNode);
	}

	@Override
	protected AbstractPanel createAndShowGui()
	{
		return null;
	}

}
