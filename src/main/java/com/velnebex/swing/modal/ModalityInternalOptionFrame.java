/*
 * An internal frame that holds a JOptionPane and closes itself when the pane's value is set, for
 * example when the user presses a button. Only resizing is enabled. The constructor throws if
 * there is no inherited desktop pane and the parent component is missing or has no parent.
 */
package com.velnebex.swing.modal;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class ModalityInternalOptionFrame extends ModalityInternalFrame {
	
	public ModalityInternalOptionFrame(	JComponent parentComponent,	JOptionPane optionPane, String title) {

		super(parentComponent, title, true, false, false, false);

		// must have a desktop pane...
		optionPane.setValue(null);

		// This check fails only when both the inherited desktopPane and a usable parent component
		// are absent.
		if ((desktopPane == null)
				&& ((parentComponent == null) || (parentComponent.getParent() == null))) {
			throw new RuntimeException(
					"ModalityInternalOptionPane: parentComponent does not have a valid parent");
		}

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(optionPane, BorderLayout.CENTER);
		pack();

		final ModalityInternalOptionFrame frame = this;
		optionPane.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {

				// Close the frame once the option pane's value changes
				if (frame.isVisible() && (event.getSource() == optionPane)
						&& (event.getPropertyName().equals(JOptionPane.VALUE_PROPERTY))) {

					// A veto of the close is ignored; setVisible(false) below still hides the
					// frame.
					try {
						frame.setClosed(true);
					} catch (PropertyVetoException e) {
					}
					frame.setVisible(false);
				}
			}
		});
	}

}
