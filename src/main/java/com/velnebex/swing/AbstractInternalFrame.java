package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.tree.DefaultMutableTreeNode;

public abstract class AbstractInternalFrame extends JInternalFrame {
	public static final String OK = "Ok";
	public static final String CANCEL = "Cancel";
	public static final String RESET = "Reset";
	public static final String HELP = "Help";

	private DefaultMutableTreeNode currentNode;
	private JScrollPane scrollPane;
	private JPanel buttonsPanel;
	private AbstractPanel currentPanel;

	/**
	 * The node's user object must be a String, or the cast throws ClassCastException. currentNode
	 * is stored only after the other constructor returns, so it is still null inside createGui and
	 * addListeners.
	 */
	public AbstractInternalFrame(DefaultMutableTreeNode currentNode) {
		this((String) currentNode.getUserObject(), 200, 300, true, false, true,
				false);
		this.currentNode = currentNode;
	}

	/**
	 * The order matters: the buttons panel exists before createGui and addListeners run, so
	 * subclasses can attach listeners by button name. Both hooks run during construction, before
	 * subclass field initializers.
	 */
	public AbstractInternalFrame(String title, int width, int height,
			boolean maximizable, boolean iconable, boolean closable,
			boolean resizable) {
		setTitle(title);

		setSize(width, height);
		setMaximizable(maximizable);
		setIconifiable(iconable);
		setClosable(closable);
		setResizable(resizable);
		setLayout(new BorderLayout());

		scrollPane = new JScrollPane();
		// With GridBagLayout the single panel in the viewport is centred instead of stretched.
		scrollPane.getViewport().setLayout(new GridBagLayout());
		add(scrollPane);

		buttonsPanel = createButtonsPanel();
		add(buttonsPanel, BorderLayout.SOUTH);

		currentPanel = createGui();
		getViewport().add(currentPanel);

		addListeners();
	}

	/**
	 * Overrides must return the panel. Its button texts are the names matched by addButtonListener
	 * and removeButtonListener.
	 */
	protected JPanel createButtonsPanel() {
		buttonsPanel = new JPanel(new GridLayout(1, 4));
		buttonsPanel.add(new JButton(OK));
		buttonsPanel.add(new JButton(CANCEL));
		buttonsPanel.add(new JButton(RESET));
		buttonsPanel.add(new JButton(HELP));
		return buttonsPanel;
	}

	/**
	 * Answers JViewport
	 * 
	 * @return the viewport
	 */
	protected JViewport getViewport() {
		return scrollPane.getViewport();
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
	public boolean addButtonListener(String buttonName,
			ActionListener actionListener) {
		boolean listenerAdded = false;
		// Throws NullPointerException for a null or blank name, or for a null listener. Names are
		// compared case-sensitively after trimming both sides. Every button whose text matches
		// gets the listener. Returns false when no button matches.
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
	public boolean removeButtonListener(String buttonName,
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
	 * Create GUI for the Panel
	 * 
	 * @return the panel to be added to the panelContainer
	 */
	protected abstract AbstractPanel createGui();

	/**
	 * Reset the values to the initial state
	 */
	public void reset() {
		// currentPanel is null only when createGui returned null.
		if (currentPanel != null) {
			currentPanel.reset();
		}
	}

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

	/**
	 * Check data validation
	 * 
	 */
	protected boolean checkValidation() {
		// Defaults to false, so save returns false unless a subclass overrides this check.
		return false;
	}

	/**
	 * Save the data
	 * 
	 */
	public boolean save() {
		if (checkValidation()) {
			return true;
		}
		return false;
	}

	/**
	 * Cancel the operation
	 * 
	 */
	public boolean cancel() {
		// Only hides the frame; it stays in its desktop and can be shown again.
		setVisible(false);
		return false;
	}

	/**
	 * Help for this panel of user
	 * 
	 */
	public boolean help() {
		return false;
	}
}
