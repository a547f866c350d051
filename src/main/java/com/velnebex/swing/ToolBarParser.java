/*
 * Turns a resource key into a toolbar. The bundle supplies a list of action names, each name is
 * resolved to an Action through the same bundle, and each action becomes one button, in list
 * order.
 */
package com.velnebex.swing;

import java.util.List;
import java.util.MissingResourceException;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * ToolBarParser
 * 
 *         This ResourceParser processes ToolBar instances. Its resource format
 *         consists of a list of simple names of Actions.
 */

public class ToolBarParser implements ResourceParser {
	
	static final Class<?>[] supportedTypes = { JToolBar.class };

	public Class<?>[] getResourceTypes() {
		return supportedTypes;
	}

	@SuppressWarnings("unchecked")
	public Object parse(GUIResourceBundle bundle, String key, Class<?> type) throws MissingResourceException {
		List<String> toolList = bundle.getStringList(key);
		JToolBar toolbar = new JToolBar();
		int numtools = toolList.size();
		for (int i = 0; i < numtools; i++) {
			String tool = toolList.get(i);
			Action action = (Action) bundle.getResource(tool, Action.class);
			JButton button = toolbar.add(action);
			// When the action has a short description, it becomes the button's tooltip; an action
			// without one gets no tooltip.
			String tooltip = (String) action.getValue(Action.SHORT_DESCRIPTION);
			if (tooltip != null) {
				button.setToolTipText(tooltip);
			}			
		}
		return toolbar;
	}
}
