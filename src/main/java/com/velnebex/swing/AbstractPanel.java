package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class AbstractPanel extends JPanel implements Serializable {
	private static final long serialVersionUID = 1L;
	private JPanel contentPanel;
	private JPanel buttonsPanel;

	/**
	 * reset, init and addListeners run from this constructor, before subclass field initializers.
	 * Overrides must not rely on subclass fields being set.
	 */
	public AbstractPanel() {
		setLayout(new BorderLayout());

		contentPanel = new JPanel(new GridBagLayout());
		add(contentPanel, BorderLayout.CENTER);

		createButtonsPanel();
		add(buttonsPanel, BorderLayout.SOUTH);

		reInit();
		addListeners();
	}

	private void createButtonsPanel() {
		// The panel starts empty. Button lookups by name find nothing until a subclass adds
		// buttons to it.
		buttonsPanel = new JPanel(new GridLayout(1, 4));
	}

	/**
	 * Answers Content Panel
	 * 
	 * @return the Content Panel
	 */
	protected JPanel getContentPanel() {
		return contentPanel;
	}

	/**
	 * Answers JButton Panel
	 * 
	 * @return the JButton Panel
	 */
	protected JPanel getButtonsPanel() {
		return buttonsPanel;
	}

	/**
	 * Reset it and initializes it
	 * 
	 */
	protected void reInit() {
		// reset runs before init, so init always starts from the reset state.
		reset();
		init();
	}

	/**
	 * Add ActionListener to the JButton provided by name
	 * 
	 * @param buttonName
	 *            the name of the JButton
	 * @param actionListener
	 *            the listner to be added
	 * 
	 * @return boolean value indicating the status of operation 1/true means
	 *         success and 0/false means failure.
	 */
	public boolean addJButtonListener(String buttonName,
			ActionListener actionListener) {
		boolean listenerAdded = false;
		// Throws NullPointerException for a null or blank name, or for a null listener. Matching
		// trims both sides and is case-sensitive. All matching buttons are affected. Returns false
		// if none match.
		if (buttonName != null && buttonName.trim().length() > 0) {
			if (actionListener != null) {
				Component components[] = getButtonsPanel().getComponents();
				for (int i = 0; i < components.length; i++) {
					if (components[i] instanceof JButton) {
						JButton jButton = (JButton) components[i];
						if (jButton.getText().trim().equals(buttonName.trim())) {
							System.out.println("For buttonName [" + buttonName
									+ "] added actionListener ["
									+ actionListener + "]");
							jButton.addActionListener(actionListener);
							listenerAdded = true;
						}
					}
				}
			} else {
				throw new NullPointerException(
						"Listener should not be NULL!, actionListener: "
								+ buttonName);
			}
		} else {
			throw new NullPointerException(
					"Button name should not be NULL!, buttonName: " + buttonName);
		}
		return listenerAdded;
	}

	/**
	 * Remove ActionListener to the JButton provided by name
	 * 
	 * @param buttonName
	 *            the name of the JButton
	 * @param actionListener
	 *            the listner to be removed
	 * 
	 * @return boolean value indicating the status of operation 1/true means
	 *         success and 0/false means failure.
	 */
	public boolean removeJButtonListener(String buttonName,
			ActionListener actionListener) {
		boolean listenerRemoved = false;
		if (buttonName != null && buttonName.trim().length() > 0) {
			if (actionListener != null) {
				Component components[] = getButtonsPanel().getComponents();
				for (int i = 0; i < components.length; i++) {
					if (components[i] instanceof JButton) {
						JButton jButton = (JButton) components[i];
						if (jButton.getText().trim().equals(buttonName.trim())) {
							System.out.println("For buttonName [" + buttonName
									+ "] removed actionListener ["
									+ actionListener + "]");
							jButton.removeActionListener(actionListener);
							listenerRemoved = true;
						}
					}
				}
			} else {
				throw new NullPointerException(
						"Listener should not be NULL!, actionListener: "
								+ buttonName);
			}
		} else {
			throw new NullPointerException(
					"Button name should not be NULL!, buttonName: " + buttonName);
		}
		return listenerRemoved;
	}

	/**
	 * Reset the values to the initial state
	 */
	public abstract void reset();

	/**
	 * Initialize components and their values
	 * 
	 */
	protected abstract void init();

	/**
	 * Add listeners
	 * 
	 */
	protected abstract void addListeners();

	/**
	 * Remove listeners
	 * 
	 */
	protected abstract void removeListeners();

}
