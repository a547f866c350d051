package com.velnebex.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;

/**
 * Places components in a container that has a <code>GridBagLayout</code>.
 */
public class LayoutUtility {

	/**
	 * Adds the component to the container in one cell.
	 * 
	 * @param row
	 *            the row (gridy).
	 * @param col
	 *            the column (gridx).
	 */
	public static void add(int row, int col, Component component,
			Container container) {
		// Row comes before column, the reverse of the gridx, gridy order.
		add(row, col, 1, 1, component, container);
	}

	/**
	 * Adds the component to the container spanning width columns and height
	 * rows.
	 * 
	 * @param row
	 *            the row (gridy).
	 * @param col
	 *            the column (gridx).
	 * @param width
	 *            the number of columns (gridwidth).
	 * @param height
	 *            the number of rows (gridheight).
	 */
	public static void add(int row, int col, int width, int height,
			Component component, Container container) {
		// Other constraints keep their defaults: no fill, zero weight, centred. The container
		// needs a GridBagLayout, since other layouts may reject these constraints.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = row;
		constraints.gridx = col;
		constraints.gridwidth = width;
		constraints.gridheight = height;
		container.add(component, constraints);
	}
}
