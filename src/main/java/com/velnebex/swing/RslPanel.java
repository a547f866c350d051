/*
 * Frame subclass whose open, submit and cancel actions only show a dialog naming its title; cancel
 * also hides it.
 */
package com.velnebex.swing;

import javax.swing.JOptionPane;

class RslPanel extends AbstractFrame {
  public RslPanel(String title) {
  	// The one-argument form turns on resizing, closing, maximizing and iconifying.
  	this(title, true, true, true, true);
  }

  public RslPanel(String title,boolean resizable, boolean closable, boolean maximizable, boolean iconifiable) {
  	super(title, resizable, closable, maximizable, iconifiable);
  }

  public void cancel() {
  	JOptionPane.showMessageDialog(this, "Cancel Button Pressed for : "+this.getTitle());
  	this.setVisible(false);
  }
  
  public void open() {
   	JOptionPane.showMessageDialog(this, "Open Button Pressed for : "+this.getTitle());
  }
  
  public void submit() {
  	JOptionPane.showMessageDialog(this, "Submit Button Pressed for : "+this.getTitle());
  }
}
