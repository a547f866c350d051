/*
 * Shows a fixed-size modal AWT dialog of three centered text lines above an Ok button, closed
 * through the older AWT action callback instead of a listener. The main method opens a test frame
 * whose button builds a fresh dialog on every press.
 */
package com.velnebex.swing;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class About extends Dialog {
	private static final String OK_LABEL = "Ok";
	Frame parent;

	About(Frame parent) {
		super(parent, "Orchid: About", true);
		// Position and size are fixed at 300,300 with 400 by 260, and resizing is off, so the
		// layout never reflows.
		setBounds(300, 300, 400, 260);
		setResizable(false);

		this.parent = parent;

		GridBagLayout layout = new GridBagLayout();
		GridLayout gridLayout = new GridLayout(3, 1);

		setLayout(layout);

		GridBagConstraints layoutConstraint = new GridBagConstraints();
		Label label = null;
		Button button = null;

		// label
		Panel p = new Panel();
		p.setLayout(gridLayout);
		label = new Label("Orchid Softwares", Label.CENTER);
		p.add(label);
		label = new Label("by", Label.CENTER);
		p.add(label);
		label = new Label("Jordan Sample, 2005", Label.CENTER);
		p.add(label);
		layoutConstraint.gridx = 0;
		layoutConstraint.gridy = 0;
		layout.setConstraints(p, layoutConstraint);
		add(p);

		// Ok Button
		button = new Button(OK_LABEL);
		// Reusing one constraints object is fine because setConstraints stores a copy; only gridy
		// and anchor change, putting the button in the second row at the bottom of its cell.
		layoutConstraint.gridx = 0;
		layoutConstraint.gridy = 1;
		layoutConstraint.anchor = GridBagConstraints.SOUTH;
		layout.setConstraints(button, layoutConstraint);
		add(button);
	}

	/**
	 * Returning true tells the old AWT event model the event is handled; false lets it propagate
	 * to the parent.
	 */
	public boolean action(Event event, Object what) {
		boolean retvalue = false;

		if (OK_LABEL == what) {
			dispose();
			retvalue = true;
		}
		return retvalue;
	}

	public static void main(String[] args) {
		final Frame frame = new Frame("About Testing");
		Button about = new Button("About");
		about.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				new About(frame).setVisible(true);
			}
		});
		frame.add(about);
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
}
