/*
 * JFileChooser subclass that keeps the button that opens it and adds a DFileFilter built from the
 * given extensions and description. The shorter constructors default to FILES_AND_DIRECTORIES and
 * pass null types and description. showDialog opens the open-file dialog over the stored button
 * and returns JFileChooser's result code.
 */
package com.velnebex.swing;

import javax.swing.JButton;
import javax.swing.JFileChooser;

public class FileChooser extends JFileChooser
{
	private static final long serialVersionUID = 1L;
	private JButton parentButton;
	private DFileFilter fileFilter;
	
	public FileChooser(JButton parentButton, int fileSelectionMode, String[] fileTypes, String description)
	{
		super();
		this.parentButton = parentButton; 
		this.setFileSelectionMode(fileSelectionMode);
		
		fileFilter = new DFileFilter(fileTypes, description);
		this.addChoosableFileFilter(fileFilter);
	}

	public FileChooser(JButton parentButton, String[] fileNameExtensions, 
			                  String description)
	{
		this(parentButton, JFileChooser.FILES_AND_DIRECTORIES, 
				fileNameExtensions, description);
	}

	public FileChooser(JButton parentButton, int fileSelectionMode)
	{
		// Null types and description still reach DFileFilter, so every constructor adds a filter.
		this(parentButton, fileSelectionMode, null, null);
	}

	public FileChooser(JButton parentButton)
	{
		this(parentButton, JFileChooser.FILES_AND_DIRECTORIES);
	}

	public int showDialog()
	{
		return showOpenDialog(this.parentButton);
	}
}
