/*
 * Builds the File menu of an MDI desktop with New, Close and Exit items. Each time the menu opens,
 * the enabled state of Close is recomputed from the desktop's frame count, so it matches frames
 * added or removed since the menu last opened. Close first asks the desktop pane to close its
 * selected window, and only if that returns false does it hide, deselect and remove the selected
 * frame itself. Exit is handed to ExitEventListener.
 */
package com.velnebex.swing;

import com.velnebex.awt.ExitEventListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class FileMenu extends DMenu
{

	private static final long serialVersionUID = 1L;

	private JMenuItem newMenuItem = new JMenuItem("New");
	private JMenuItem closeMenuItem = new JMenuItem("Close");

	private JMenuItem exitMenuItem = new JMenuItem("Exit");

	public FileMenu(MDIDesktopPane desktop)
	{
		super(desktop);
		setText("File");
		add(newMenuItem);
		add(closeMenuItem);
		addSeparator();
		add(exitMenuItem);

		addMenuListener(new MenuListener()
		{

			@Override
			public void menuCanceled(MenuEvent e)
			{
			}

			@Override
			public void menuDeselected(MenuEvent e)
			{
			}

			@Override
			public void menuSelected(MenuEvent e)
			{
				buildChildMenus();
			}

		});

		newMenuItem.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent ae)
			{
			}

		});

		closeMenuItem.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent ae)
			{
				// A DInternalFrame hands back to its parent as it closes.
				if (getDesktopPane().closeSelectedWindow()) {
					return;
				}
				// Close the currently selected Desktop Item
				JInternalFrame selectedWindow = getDesktopPane()
						.getSelectedFrame();
				// frames may exist while none of them is selected
				if (selectedWindow == null) {
					return;
				}
				// Hiding comes before deselecting and removing, so the frame leaves the screen
				// even if a listener vetoes deselection.
				selectedWindow.setVisible(false);
				try {
					selectedWindow.setSelected(false);
				}
				catch (PropertyVetoException e) {
					// A vetoed deselection only sends the frame to the back; the removal below
					// still runs.
					selectedWindow.toBack();
				}
				getDesktopPane().remove(selectedWindow);
			}

		});

		exitMenuItem.addActionListener(new ExitEventListener());
	}

	/**
	 * Enables the close item only while the desktop holds frames.
	 */
	public void buildChildMenus()
	{
		closeMenuItem.setEnabled(getDesktopPane().getAllFrames().length > 0);
	}

}
