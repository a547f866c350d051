/*
 * Internal frame for the Logout tree node, with a LoginPanel as its content. It wires the OK,
 * Cancel, Reset and Help buttons to DefaultActionListener instances, each built with its action
 * type and this frame. Its save method defers to DInternalFrame.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.examples.swing.mdi.DefaultActionListener;
import com.velnebex.swing.AbstractPanel;
import com.velnebex.swing.enums.ActionType;

import javax.swing.tree.DefaultMutableTreeNode;

public class Logout extends DInternalFrame
{

	private static final long serialVersionUID = 1L;

	/**
	 * Apparatus creates one Logout for the Logout tree node and passes that node here.
	 */
	public Logout(DefaultMutableTreeNode currentNode)
	{
		super(currentNode);
	}

	/**
	 * @see com.velnebex.examples.swing.mdi.DInternalFrame#createAndShowGui()
	 */
	@Override
	protected AbstractPanel createAndShowGui()
	{
		// Each call returns a new LoginPanel instance.
		return new LoginPanel();
	}

	/**
	 * @see com.velnebex.examples.swing.mdi.DInternalFrame#addListeners()
	 */
	@Override
	protected void addListeners()
	{
		// There is one listener per action type, and each is given this frame as well as its
		// action.
		addButtonListener(ActionType.OK, new DefaultActionListener(
				ActionType.OK, this));
		addButtonListener(ActionType.CANCEL, new DefaultActionListener(
				ActionType.CANCEL, this));
		addButtonListener(ActionType.RESET, new DefaultActionListener(
				ActionType.RESET, this));
		addButtonListener(ActionType.HELP, new DefaultActionListener(
				ActionType.HELP, this));
	}

	@Override
	protected void removeListeners()
	{
		removeButtonListener(ActionType.OK, new DefaultActionListener(
				ActionType.OK, this));
		removeButtonListener(ActionType.CANCEL, new DefaultActionListener(
				ActionType.CANCEL, this));
		removeButtonListener(ActionType.RESET, new DefaultActionListener(
				ActionType.RESET, this));
		removeButtonListener(ActionType.HELP, new DefaultActionListener(
				ActionType.HELP, this));
	}

	/**
	 * @see com.velnebex.examples.swing.mdi.DInternalFrame#save()
	 */
	@Override
	public boolean save()
	{
		return super.save();
	}

}
