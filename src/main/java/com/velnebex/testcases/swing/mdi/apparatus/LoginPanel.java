/*
 * Panel holding a user-name field and a password field, each placed beside its label through
 * LayoutUtility. init creates both fields, so getUserName and getPassword would hit null fields
 * before it runs, while reset checks for null and can be called at any time. The Ok button
 * listener only prints a line to standard error. The parent frame is stored for callers and is not
 * read by the panel itself.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.swing.AbstractPanel;
import com.velnebex.swing.LayoutUtility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LoginPanel extends AbstractPanel
{

	private static final long serialVersionUID = 1L;

	private JFrame parent;

	private JTextField jtfUserName;

	private JPasswordField jpfPassword;

	/**
	 * @return the parent
	 */
	public JFrame getParentFrame()
	{
		return parent;
	}

	/**
	 * @param parent the parent to set
	 */
	public void setParent(JFrame parent)
	{
		this.parent = parent;
	}

	/**
	 * @return the userName
	 */
	public String getUserName()
	{
		return jtfUserName.getText();
	}

	/**
	 * @return the password
	 */
	public String getPassword()
	{
		// The char array is copied into a String, so the password then stays in memory as an
		// immutable String.
		return new String(jpfPassword.getPassword());
	}

	/**
	 * @see com.velnebex.swing.AbstractPanel#reset()
	 */
	@Override
	public void reset()
	{
		if (jtfUserName != null) {
			jtfUserName.setText("");
		}
		if (jpfPassword != null) {
			jpfPassword.setText("");
		}
	}

	/**
	 * @see com.velnebex.swing.AbstractPanel#init()
	 */
	@Override
	protected void init()
	{
		jtfUserName = new JTextField(10);
		jpfPassword = new JPasswordField(10);
		LayoutUtility.add(0, 0, new JLabel("User Name:"), getContentPanel());
		LayoutUtility.add(0, 1, jtfUserName, getContentPanel());
		LayoutUtility.add(1, 0, new JLabel("Password:"), getContentPanel());
		LayoutUtility.add(1, 1, jpfPassword, getContentPanel());
	}

	/**
	 * @see com.velnebex.swing.AbstractPanel#addListeners()
	 */
	@Override
	protected void addListeners()
	{
		addJButtonListener("Ok", new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				System.err.println("Ok button presses!");
			}

		});

	}

	@Override
	protected void removeListeners()
	{
	}

}
