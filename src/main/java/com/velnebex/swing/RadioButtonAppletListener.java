/*
 * Applet with three radio buttons that all report to itemStateChanged. It also holds a helper that
 * copies a JList's strings into an array, sorts them in locale order with a Collator, and puts
 * them back into the list.
 */
package com.velnebex.swing;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.ItemSelectable;
import java.awt.LayoutManager;
import java.awt.event.ItemListener;
import java.text.Collator;

import javax.swing.JApplet;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.ListModel;

class RadioButtonAppletListener extends JApplet
  implements ItemListener
{
  private static final long serialVersionUID = 1L;
  private Container Panel;
  private LayoutManager Layout = new FlowLayout();
  private JRadioButton Unsorted;
  private JRadioButton Ascending;
  private JRadioButton Descending;

  public RadioButtonAppletListener() {
    Panel = getContentPane();
    Unsorted = new JRadioButton("Unsorted");
	Ascending = new JRadioButton("Ascending");
	Descending = new JRadioButton("Descending");
    Panel.setLayout(Layout);
    Panel.add(Unsorted);
    Panel.add(Ascending);
    Panel.add(Descending);

    Unsorted.addItemListener(this);
	Ascending.addItemListener(this);
	Descending.addItemListener(this);
  }

  /**
   * The event's state is not checked, so a button reacts both when it is selected and when it is
   * deselected.
   */
  public void itemStateChanged(java.awt.event.ItemEvent e) {
  	ItemSelectable Source = e.getItemSelectable();
  	if (Source == Unsorted) {
  	} else if (Source == Ascending) {
  		sortList(null);
  	} else if (Source == Descending) {
  	}
  }

  void sortList(JList<String> list)
  {
	ListModel<String> model = list.getModel();
	int numItems = model.getSize();
	String[] a = new String[numItems];
	for (int i=0; i<numItems; i++)
	  a[i] = model.getElementAt(i);
	sortArray(a);
	list.setListData(a);
	list.revalidate();
  }
  
  /**
   * Exchange sort: each position i is compared with every later j and swapped when the Collator
   * orders it after. For example, {"b","a","c"} swaps b and a at i=0 and ends as a, b, c; an empty
   * array skips both loops.
   */
  void sortArray(String[] strArray) {
	if (strArray.length == 1) {
		return;
	}
	Collator collator = Collator.getInstance();
	for (int i = 0; i < strArray.length; i++) {
		for (int j = i + 1; j < strArray.length; j++) {
		  if (collator.compare(strArray[i], strArray[j]) > 0) {
		    String strTemp = strArray[i];
		    strArray[i] = strArray[j];
		    strArray[j] = strTemp;
		  }
		}
	}
  }
}
