/*
 * Builds a Swing JMenu or JPopupMenu from a one-line definition string read from a
 * GUIResourceBundle. The first token is the label. Each later token adds an Action resource or a
 * separator, or it adds a nested submenu that a recursive call reads from that token's own key.
 */
package com.velnebex.swing;

import java.util.MissingResourceException;
import java.util.StringTokenizer;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public class MenuParser implements ResourceParser {

	final static Class<?>[] supportedTypes = {javax.swing.JMenu.class, javax.swing.JPopupMenu.class};
	public Class<?>[] getResourceTypes() {

		return supportedTypes;
	}

	public Object parse(GUIResourceBundle bundle, String key, Class<?> type) throws MissingResourceException {
		String menudef = bundle.getString(key);

		// Spaces, tabs, colons and commas all split tokens, so "File: open, -, >recent" yields
		// File, open, -, >recent. An empty definition makes this first nextToken throw
		// NoSuchElementException.
		StringTokenizer st = new StringTokenizer(menudef, " \t:,");
		String menuLabel = st.nextToken();

		JMenu menu = null;
		JPopupMenu popup = null;


		// Only exactly JMenu.class yields a JMenu, and every other type yields a popup, so from
		// here on exactly one of menu and popup is non-null.
		if (type == javax.swing.JMenu.class)
			menu = new JMenu(menuLabel);
		else
			popup = new JPopupMenu(menuLabel);

		while(st.hasMoreTokens()) {
			String item = st.nextToken();

			char firstchar = item.charAt(0);
			// Any token starting with '-' adds a separator whatever follows it. A leading '!' is
			// stripped and the rest falls through to the same Action lookup as an unprefixed name.
			switch (firstchar) {
			case '>':
				item = item.substring(1);
				JMenu submenu = (JMenu)parse(bundle, item, javax.swing.JMenu.class);
				if (menu != null)
					menu.add(submenu);
				else
					popup.add(submenu);
				continue;
			case '-':
				if (menu != null)
					menu.addSeparator();
				else
					popup.addSeparator();
				continue;
			case '!':
				item = item.substring(1);
			}

			Action action = (Action)bundle.getResource(item, javax.swing.Action.class);
			if (menu != null)
				menu.add(action);
			else
				popup.add(action);
		}

		if (menu != null)
			return menu;
		else
			return popup;
	}
}
