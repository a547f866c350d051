/*
 * Frame titled "Login" whose cancel, open and submit callbacks from AbstractFrame each show a
 * dialog naming the frame's title; cancel also hides the frame.
 */
package com.velnebex.swing;

import javax.swing.JOptionPane;

public class Login extends com.velnebex.swing.AbstractFrame {

	private static final long serialVersionUID = 1L;

	public Login() {
		super("Login");
	}

	@Override
	public void cancel() {
		JOptionPane.showMessageDialog(this, "Cancel Button Pressed for : "
				+ this.getTitle());
		this.setVisible(false);
	}

	@Override
	public void open() {
		JOptionPane.showMessageDialog(this, "Open Button Pressed for : "
				+ this.getTitle());

	}

	@Override
	public void submit() {
		JOptionPane.showMessageDialog(this, "Submit Button Pressed for : "
				+ this.getTitle());

	}

}
