package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

/**
 * The Class TestRTextField.
 * 
 */
public class TestRTextField extends JFrame {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The RText field. */
	RTextField rTextField = new RTextField();

	/** The jc box. */
	JCheckBox jcBox = new JCheckBox("Trim Yes/No");

	/**
	 * A test frame with an RTextField and a checkbox that turns on trimming.
	 */
	public TestRTextField() {
		try {
			jbInit();
			getContentPane().add(rTextField);
			// Both go to BorderLayout's centre, so the checkbox replaces the text field on screen.
			getContentPane().add(jcBox);
			setSize(200, 300);
			jcBox.setVisible(true);
			jcBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// Tests isEnabled, not isSelected, so every click turns trimming on and none
					// turns it off.
					if (((JCheckBox) e.getSource()).isEnabled()) {
						rTextField.setTrims(true);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
		TestRTextField RTextFieldTest1 = new TestRTextField();
		RTextFieldTest1.setVisible(true);
	}

	/**
	 * Jbinit.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	private void jbInit() throws Exception {
		getContentPane().setLayout(new BorderLayout());
	}

}
