/*
 * Starts the demo: main configures logging and the message bundle, then builds and centres the
 * main window on the event dispatch thread. The window extends MDIFrame and fills the File, Edit
 * and Window menus with items whose listeners open DModalFrame, DInternalModalFrame or
 * ModalityInternalOptionFrame windows on the desktop pane, each through addFrameAndShow.
 */
package com.velnebex.testcases.swing.mdi.mdidemo;

import com.velnebex.awt.AWTUtility;
import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.swing.DInternalFrame;
import com.velnebex.swing.DMenu;
import com.velnebex.swing.DMenuItem;
import com.velnebex.swing.ExitMenuItem;
import com.velnebex.swing.MDIFrame;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

/** Main MDI application. */
public class MDIDemoApp extends MDIFrame
{
	/** Version number of this class. */
	private static final long serialVersionUID = 1L;
	private static Logger logger = LogManager.getLogger(MDIDemoApp.class);
	/**
	 * Only exitMenuItem is built here, at field initialisation; the other items are assigned in
	 * initComponents.
	 */
	private DMenuItem openMenuItem,closeMenuItem,
		exitMenuItem = new ExitMenuItem();
	private DMenu editMenu;
	private DMenuItem cutMenuItem,copyMenuItem,pasteMenuItem;
	private DMenuItem newFrameMenuItem,nonModalDialogMenuItem;

	public MDIDemoApp() 
	{
		super();
		initComponents();
		logger.debug("MDIDemoApp()");
	}

	private void initComponents() 
	{
		setSize(800,600);
		addDefaultFileMenu();

		openMenuItem = new DMenuItem("Open Frame",KeyEvent.VK_O,
				InputEvent.ALT_MASK);
		openMenuItem.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent event)
			{
				openFrame();
			}
		});
		getFileMenu().add(openMenuItem);

		closeMenuItem = new DMenuItem("Close Frame",KeyEvent.VK_O,
				InputEvent.ALT_MASK);
		closeMenuItem.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent event)
			{
				// The null check makes the item do nothing when there is no desktop pane.
				if (getDesktopPane() != null) getDesktopPane().closeSelectedWindow();
			}
		});
		getFileMenu().add(closeMenuItem);

		getFileMenu().add(exitMenuItem);
		
		editMenu = new DMenu("Edit");
		
		cutMenuItem = new DMenuItem("Cut",KeyEvent.VK_X,InputEvent.ALT_MASK);
		editMenu.add(cutMenuItem);
		copyMenuItem = new DMenuItem("Copy",KeyEvent.VK_C,InputEvent.ALT_MASK);
		editMenu.add(copyMenuItem);
		pasteMenuItem = new DMenuItem("Paste",KeyEvent.VK_V,InputEvent.ALT_MASK);
		editMenu.add(pasteMenuItem);
		
		getJMenuBar().add(editMenu);
		
		addDefaultWindowMenu();
		
		newFrameMenuItem = new DMenuItem("New Frame",KeyEvent.VK_N,InputEvent.ALT_MASK);
		newFrameMenuItem.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent event)
			{				
				newChildFrame();
			}
		});
		getWindowMenu().add(newFrameMenuItem);
		
		nonModalDialogMenuItem = new DMenuItem("New Non-Modal Dialog",KeyEvent.VK_I,InputEvent.ALT_MASK);
		nonModalDialogMenuItem.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent event)
			{
				newDialogFrame();
			}
		});
		getWindowMenu().add(nonModalDialogMenuItem);
	}

	private void openFrame() 
	{
		DInternalFrame newFrame = 
			new DModalFrame(getDesktopPane(),"Frame " + ++frameCount,true);
		addFrameAndShow(newFrame);
	}

	private void newChildFrame() 
	{
		DInternalFrame newFrame = 
			new DInternalModalFrame(getDesktopPane(),"Frame " + ++frameCount,true,true,true,true);		
		addFrameAndShow(newFrame);
	} 

	public void newDialogFrame() 
	{
		final JOptionPane optionPane = new JOptionPane("A test of a none modal dialog",
			JOptionPane.ERROR_MESSAGE,
			JOptionPane.YES_NO_OPTION);
		final ModalityInternalOptionFrame newFrame
			= new ModalityInternalOptionFrame(getDesktopPane(),optionPane,"Frame Modal Error Dialog");
		addFrameAndShow(newFrame);
	}
		
	public static void main(String[] args) 
	{
		// Logging and the bundle name are set before any window is built.
		LogManager.configure("dLog4j.properties");
		I18NUtility.setDefaultBundleName("dMerge");
		// Swing components are created on the event dispatch thread, not on the main thread.
		java.awt.EventQueue.invokeLater(new Runnable() 
		{

			public void run() 
			{				
				AWTUtility.getInstance().center(new MDIDemoApp(),true);
			}
		});
	}
}
