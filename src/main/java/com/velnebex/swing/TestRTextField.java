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
	 * A test frame with an RTextField and a checkbox that turns trimming on and off.
	 */
	public TestRTextField() {
		try {
			jbInit();
			getContentPane().add(rTextField);
			// The checkbox sits below the text field, which keeps the centre.
			getContentPane().add(jcBox, BorderLayout.SOUTH);
			setSize(200, 300);
			jcBox.setVisible(true);
			jcBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// Ticked turns trimming on, unticked turns it off.
					rTextField.setTrims(((JCheckBox) e.getSource()).isSelected());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
		TestRTextField testRTextField = new TestRTextField();
		testRTextField.setVisible(true);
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
