/*
 * Adds a Clear button and a colour list to the inherited scribble pane; choosing a list entry
 * passes the matching Color to setColor.
 */
package com.velnebex.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ScribblePane3 extends ScribblePane2
{
  private static final long serialVersionUID = 1L;
  /**
   * colors and colorNames are parallel: the list shows the names and the selected index picks the
   * Color at the same position, so both arrays must keep the same length and order.
   */
  Color[] colors = {Color.black, Color.red, Color.blue};
  String[] colorNames = {"Black", "Red", "Blue"};
  public ScribblePane3()
  {
    JButton clear = new JButton("Clear");

    clear.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          ScribblePane3.this.clear();
        }
      });

      add(clear);

    JList<String> colorList = new JList<String>(colorNames);

    colorList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        int index = colorList.getSelectedIndex();
        // Nothing selected after the selection is cleared
        if (index >= 0)
          setColor(colors[index]);
      }
    });
	add(colorList);
  }
}
