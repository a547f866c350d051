/*
 * JTextField that can normalise its own text: turning trimming on strips the ends and collapses
 * runs of spaces, but only once, on the text present at that moment.
 */
package com.velnebex.swing;

import java.awt.BorderLayout;

import javax.swing.JTextField;

public class RTextField extends JTextField
{
    BorderLayout borderLayout = new BorderLayout();  
    private boolean trims;
    public RTextField()
    {
        try
        {
          jbInit();
			trims = false;
			setVisible(true);
			setSize(200,21);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
    }

	private void jbInit() throws Exception {
		this.setLayout(new BorderLayout());
	}
	public boolean isTrims() {
		return trims;
	}
	public void setTrims(boolean newTrims) {
		trims = newTrims;
		if(isTrims()&& getText() != null && getText().length() > 0){
			setText(trims(getText()));
		}
	}
	// Trims the text and collapses runs of spaces into a single space
	private String trims(String str)
	{
		if(str==null)
			return null;
		String result = new String();
		String original = new String(str.trim());
		String search = "  ";
		int i = 0;
		// Each pass replaces the first double space with one space until none is left; for
		// example, "  a    b " trims to "a    b", then becomes "a   b", "a  b" and finally "a b".
		do{
			i = original.indexOf(search);
			if(i != -1){
				result = original.substring(0,i);
            	result = result + " ";
            	result = result + original.substring(i+search.length());
            	original = result;
			}
     	} while (i != -1);

     	return original;
	}
}
