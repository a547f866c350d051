/*
 * Main frame of a multi-document editor: an MDIDesktopPane sits inside a scroll pane at the centre
 * of the frame, and the File and Window menus both receive that same desktop pane so they work on
 * one shared pane.
 */
package com.velnebex.swing;

import com.velnebex.awt.ExitEventListener;
import com.velnebex.examples.swing.notepad.FileMenu;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;

public class VelnebexNotepad extends JFrame
{
	private static final long serialVersionUID = 1L;
	
	private MDIDesktopPane desktopPane = new MDIDesktopPane();
	private JMenuBar       menuBar     = new JMenuBar();
	private JScrollPane    scrollPane  = new JScrollPane();
	
	public VelnebexNotepad() 
	{
		super();
		this.setTitle("dNotepad Application");
		
		this.setJMenuBar(this.menuBar);
		
		// Adding to the viewport makes the desktop pane the scrolled view.
		this.scrollPane.getViewport().add(this.desktopPane);
		this.getContentPane().setLayout( new BorderLayout() );
		this.getContentPane().add(this.scrollPane, BorderLayout.CENTER);
		
		this.menuBar.add(new FileMenu(desktopPane));
		this.menuBar.add(new WindowMenu(this.desktopPane));
		
		// Window events go to an ExitEventListener.
		this.addWindowListener(new ExitEventListener());
	} 

	public static void main(String[] args)
	{
		VelnebexNotepad dNotepad = new VelnebexNotepad();
		// Size is set before showing so the frame opens at 600 by 400 pixels.
		dNotepad.setSize(600, 400);
		dNotepad.setVisible(true);
	} 
}
