package com.velnebex.swing;

import javax.swing.JRadioButtonMenuItem;

/**
 * Menu item for one look and feel; it holds the look and feel's class name.
 */
public class LAFMenuItem extends JRadioButtonMenuItem {

	private static final long serialVersionUID = 1L;

	private String lafClassName;

	public LAFMenuItem(String name, String lafClassName) {
		super(name);
		// Kept as given; nothing here checks that it names an installed look and feel.
		this.lafClassName = lafClassName;
	}

	public String getLAFClassName() {
		return lafClassName;
	}
}
