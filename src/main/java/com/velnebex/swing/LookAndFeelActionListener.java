/*
 * Action listener shared by the items of a look-and-feel menu. When a LAFMenuItem fires, it
 * deselects every component in the menu, selects the item that fired, and applies that item's
 * look-and-feel class to the stored parent component through SwingUtility.
 */
package com.velnebex.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class LookAndFeelActionListener implements ActionListener {
	private JMenu lafMenu;
	private Component parentComponent;

	public LookAndFeelActionListener(final Component parentComponent,
			final JMenu lafMenu) {
		super();
		this.parentComponent = parentComponent;
		this.lafMenu = lafMenu;
	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		// Events from any other source are ignored.
		if (actionEvent.getSource() instanceof LAFMenuItem) {
			LAFMenuItem menuItem = (LAFMenuItem) actionEvent.getSource();
			Component[] menuComponents = lafMenu.getMenuComponents();
			if (menuComponents != null && menuComponents.length > 0) {
				for (Component menuComponent : menuComponents) {
					((LAFMenuItem) menuComponent).setSelected(false);
				}
			}
			menuItem.setSelected(true);
			SwingUtility.setLookAndFeel(menuItem.getLAFClassName(),
					parentComponent);
		}
	}

}
