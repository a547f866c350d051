/*
 * JTextField subclass; the no-argument form starts empty at 30 columns.
 */
package com.velnebex.swing;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class DTextField extends JTextField
{
	private static final long serialVersionUID = 1L;

	private static final int DEFAULT_SIZE = 30;

	public DTextField()
	{
		this("", DEFAULT_SIZE);
	}
	
	public DTextField(String text)
	{
		super(text);
	}
	
	public DTextField(int columns)
	{
		super(columns);
	}	
	
	public DTextField(String text, int columns)
	{
		super(text, columns);
		// Pins the minimum size to the preferred size derived from the column count, so layouts do
		// not shrink the field; only this constructor and the no-argument one do this.
		this.setMinimumSize(getPreferredSize());
	}	

	public DTextField(Document document, String text, int columns)
	{
		super(document, text, columns);
	}

}
