/*
 * Static predicates that classify Swing events by their type and by the component class that fired
 * them, plus a logging helper. The source-based checks all go through isEventFor, which is false
 * for a null event and otherwise tests the event's source against a class. The command variants
 * add an action-command comparison after that test. getButtonSource and logEvent build on
 * isButtonEvent, so the cast to JButton happens only after the check passes.
 */
package com.velnebex.swing;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class EventUtil
{
	private static Logger logger = LogManager.getLogger(EventUtil.class); 
	
	public static boolean isAWTEvent(EventObject eventObject)
	{
		return CoreUtility.isInstanceOf(eventObject, AWTEvent.class);
	}
	
	public static boolean isActionEvent(EventObject eventObject)
	{
		return CoreUtility.isInstanceOf(eventObject,ActionEvent.class);
	}

	public static boolean isKeyEvent(EventObject eventObject)
	{
		return CoreUtility.isInstanceOf(eventObject,KeyEvent.class);
	}

	public static <T> boolean isEventFor(EventObject eventObject, Class<T> eventObjectClass)
	{
		return CoreUtility.isNotNull(eventObject) && CoreUtility.isInstanceOf(eventObject.getSource(), eventObjectClass);
	}

	public static boolean isButtonEvent(ActionEvent actionEvent)
	{
		return isEventFor(actionEvent, JButton.class);
	}

	public static boolean isButtonEventFor(ActionEvent actionEvent, JButton buttonObject)
	{
		// Compares by reference, so only that exact button instance matches.
		return isButtonEvent(actionEvent) && (actionEvent.getSource() == buttonObject);
	}

	public static boolean isButtonEventFor(ActionEvent actionEvent, String command)
	{
		// The command is compared only after the source check succeeds, because && short-circuits.
		return isButtonEvent(actionEvent) && actionEvent.getActionCommand().equals(command);
	}

	public static boolean isMenuEvent(ActionEvent actionEvent)
	{
		return isEventFor(actionEvent, JMenu.class);
	}

	public static boolean isMenuEventFor(ActionEvent actionEvent, String command)
	{
		// Same pattern as the button variant, with a JMenu source required.
		return isMenuEvent(actionEvent) && actionEvent.getActionCommand().equals(command);
	}

	public static boolean isMenuItemEvent(ActionEvent actionEvent)
	{
		return isEventFor(actionEvent, JMenuItem.class);
	}

	public static boolean isMenuItemEventFor(ActionEvent actionEvent, String command)
	{
		// Same pattern again, with a JMenuItem source required.
		return isMenuItemEvent(actionEvent) && actionEvent.getActionCommand().equals(command);
	}

	public static JButton getButtonSource(ActionEvent actionEvent)
	{
		// Returns null when the source is not a button, so callers must check before use.
		return isButtonEvent(actionEvent) ? (JButton) actionEvent.getSource() : null;
	}

	public static void logEvent(ActionEvent actionEvent)
	{
		logger.debug( "logEvent(" + actionEvent + ")");
		
		// Buttons are logged by their label; any other source by its toString text.
		if(isButtonEvent(actionEvent))
		{
			JButton jButton= getButtonSource(actionEvent);
			logger.info(jButton.getText() + " button clicked!");
		}else{
			logger.info(actionEvent.getSource().toString());
		}
	}
}
