/*
 * Builds a modal Swing about dialog: a titled-border panel holding a stack of text labels, blank
 * spacer labels and a build stamp, placed above an Ok button that disposes the dialog. All
 * placement goes through LayoutUtility.add, and pack then sizes the window to its contents before
 * resizing is disabled.
 */
package com.velnebex.swing;

import java.awt.Button;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	private JFrame parentFrame;

	public AboutDialog(JFrame parentFrame) {
		super(parentFrame, "About Dialog", true);
		this.parentFrame = parentFrame;

		setLayout(new GridBagLayout());

		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(""));
		LayoutUtility.add(0, 0,
				new JLabel("Acme Swing Framework for GUI Development."),
				panel);
		LayoutUtility.add(1, 0, new JLabel(""), panel);
		LayoutUtility.add(2, 0, new JLabel("Version:1.0.0"), panel);
		// The stamp is the time the dialog is built, not a compile time, and hh is the 12-hour
		// field, so 13:05 prints as a stamp ending in -0105.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-hhmm");
		LayoutUtility.add(3, 0, new JLabel("Build:" + sdf.format(new Date())),
				panel);
		LayoutUtility.add(4, 0, new JLabel(""), panel);
		LayoutUtility
				.add(5,
						0,
						new JLabel(
								"(c) Copyright Acme contributors and others 2005, 2015. All rights reserved."),
						panel);
		LayoutUtility.add(6, 0,
				new JLabel("Visit http://www.acme.example/tools"), panel);
		LayoutUtility.add(7, 0, new JLabel(""), panel);
		LayoutUtility.add(8, 0, new JLabel("by Jordan Sample"), panel);

		LayoutUtility.add(0, 0, panel, this.getContentPane());
		JButton okButton = new JButton("Ok");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				dispose();
			}
		});
		LayoutUtility.add(1, 0, okButton, this.getContentPane());

		// pack must come after every add so the window takes the preferred size of the finished
		// contents.
		this.pack();
		this.setResizable(false);
	}

	public static void main(String[] args) {
		final JFrame frame = new JFrame("About Dialog Testing");
		Button about = new Button("About");
		about.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				new AboutDialog(frame).setVisible(true);
			}
		});
		// Closing the test frame ends the process, and each About press builds a new dialog.
		frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		frame.add(about);
		frame.setSize(300, 200);
		frame.setVisible(true);
	}
}
