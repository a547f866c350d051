/*
 * Builds a frame with an RTextField above a check box; checking the box turns trimming on in the
 * field, which at that moment trims the text it holds.
 */
package com.velnebex.swing.javabeans;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

public class RTextFieldTest extends JFrame {
	RTextField rTextField = new RTextField();

	JCheckBox jcBox = new JCheckBox("Trim Yes/No");

	public RTextFieldTest() {
		try {
			jbInit();
			getContentPane().add(rTextField, BorderLayout.NORTH);
			getContentPane().add(jcBox);
			jcBox.setVisible(true);
			//add action event , so that setTrims property will be called
			jcBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Only checking is handled, so unchecking leaves trims true; each new check
					// re-trims the current text, e.g. "  a   b " becomes "a b".
					if (((JCheckBox) e.getSource()).isSelected())
						rTextField.setTrims(true);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
		RTextFieldTest theTest = new RTextFieldTest();
		theTest.setVisible(true);
	}

	private void jbInit() throws Exception {
		getContentPane().setLayout(new BorderLayout());
	}
}
