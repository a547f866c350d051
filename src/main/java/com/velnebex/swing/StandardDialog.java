package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog with Ok and Cancel buttons, both closing it, and an Apply button calling apply() when
 * showApplyButton() answers true.
 */
public abstract class StandardDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;
	private JPanel buttonsPanel;
	private JButton okButton;
	private JButton cancelButton;
	private JButton applyButton;

	public StandardDialog() {
		super();
		buttonsPanel = new JPanel();
		okButton = new JButton("Ok");
		cancelButton = new JButton("Cancel");
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		buttonsPanel.add(okButton);
		buttonsPanel.add(cancelButton);
		// Called from this constructor before subclass fields are set, so the answer must not
		// depend on them.
		if (showApplyButton()) {
			applyButton = new JButton("Apply");
			applyButton.addActionListener(this);
			buttonsPanel.add(applyButton);
		}
		getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
	}

	/**
	 * Answers Buttons Panel
	 * 
	 * @return the Buttons Panel
	 */
	protected JPanel getButtonsPanel() {
		return buttonsPanel;
	}

	public void actionPerformed(ActionEvent event) {
		// applyButton is null when there is no Apply button, so every event then closes the
		// dialog.
		if (event.getSource() == applyButton) {
			apply();
		} else {
			// Ok and Cancel both only dispose; neither calls apply().
			dispose();
		}
	}

	/**
	 * Answers whether the dialog shows an Apply button.
	 */
	public abstract boolean showApplyButton();

	/**
	 * Called by the Apply button.
	 */
	public abstract void apply();
}
