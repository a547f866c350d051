package com.velnebex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Test helper for windows: finds a component by type and, for buttons and labels, text (null: any),
 * and answers the message of the
 * modal message dialog an action opens, closing it.
 */
public final class Screens {

	private Screens() {
	}

	public static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && (text == null || text.equals(textOf(component)))) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static String textOf(Component component) {
		if (component instanceof AbstractButton) {
			return ((AbstractButton) component).getText();
		}
		return component instanceof JLabel ? ((JLabel) component).getText() : null;
	}

	/**
	 * Runs the action on this thread; another thread closes the first message dialog it shows.
	 */
	public static String message(Runnable action) throws InterruptedException {
		final String[] message = new String[1];
		Thread closer = new Thread(() -> {
			for (int i = 0; i < 500 && message[0] == null; i++) {
				for (Window window : Window.getWindows()) {
					Container content = window instanceof JDialog && window.isShowing()
							? ((JDialog) window).getContentPane() : null;
					if (content != null && content.getComponentCount() > 0
							&& content.getComponent(0) instanceof JOptionPane) {
						message[0] = String.valueOf(((JOptionPane) content.getComponent(0)).getMessage());
						window.dispose();
					}
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		closer.start();
		action.run();
		closer.join();
		return message[0];
	}

	public static void disposeAll() {
		for (Window window : Window.getWindows()) {
			window.dispose();
		}
	}
}
