package com.velnebex.swing.javabeans;

import java.awt.BorderLayout;

import javax.swing.JTextField;

public class RTextField extends JTextField {
	BorderLayout borderLayout = new BorderLayout();

	//member variable! used to trim the text.All of us might not need it
	private boolean trims;

	//Constructor
	public RTextField() {
		try {
			jbInit();
			// Trimming starts off, so the text is left as typed until setTrims(true) is called.
			trims = false;
			this.setVisible(true);
			this.setSize(200, 21);

		} catch (Exception ex) {
			ex.printStackTrace();

		}
	}

	//add code to initalize the controls.Similar to InitializeComponent
	private void jbInit() throws Exception {
		//initialize the layout
		this.setLayout(new BorderLayout());
	}

	//Get value of the trims attribute
	public boolean isTrims() {
		return trims;
	}

	//Set value of the trims attribute.all the work happens here
	public void setTrims(boolean newTrims) {
		//set the trims attribute to the value passed
		trims = newTrims;

		//if set to true, then parse the control value and collapse repeated spaces
		if (isTrims() && this.getText() != null
				&& this.getText().length() > 0) {

			// Only the text present at this call is rewritten; setting false later does not
			// restore the original spacing.
			this.setText(trims(this.getText()));
		}
	}

	/**
	 * Trims both ends, then replaces the first double space with one until none remain: "a    b"
	 * takes three passes to become "a b". Inner tabs are kept.
	 */
	private String trims(String str) {
		if (str == null) {
			return null;
		}
		String ret = new String();

		//Make our own copy, lets keep passed copy pristine
		String original = new String(str.trim());
		String search = "  ";
		int pos = 0;

		do {
			pos = original.indexOf(search);

			//found two consecutive spaces, replace them with one
			if (pos != -1) {
				//first part from 0 - pos
				ret = original.substring(0, pos);

				//append single space
				ret = ret + " ";

				//take rest of the characters after the matched spaces
				ret = ret + original.substring(pos + search.length());

				//copy remaining part of the string for next comparision
				original = ret;
			}
		} while (pos != -1);
		return original;
	}

}
