package com.velnebex.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

/**
 * Finds the components of a window the way a user sees them: by type and
 * text.
 */
public final class Components {

	private Components() {
	}

	/** All components of the type under the container, menus included. */
	public static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		Component[] children = container instanceof JMenu ? ((JMenu) container)
				.getMenuComponents() : container.getComponents();
		for (Component child : children) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	/** The button or menu item with the text. */
	public static AbstractButton button(Container container, String text) {
		for (AbstractButton button : all(container, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	public static void disposeFrames() {
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}
}
