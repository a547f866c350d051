/*
 * On each mouse click, opens an internal frame for the selected tree node, or brings back an
 * existing frame with the same title. A candidate frame titled with the node's text is always
 * built first, and then the desktop's components are scanned. A matching frame is made visible and
 * a matching iconified frame is restored. The candidate is added and selected only when nothing
 * matched.
 */
package com.velnebex.testcases.swing.mdi.appdemo;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JInternalFrame.JDesktopIcon;
import javax.swing.JLabel;
import javax.swing.tree.TreePath;

public class NodeSelectionListener extends MouseAdapter {
	CrocusTree tree;
	JDesktopPane jDesktopPane;

	NodeSelectionListener(CrocusTree tree, JDesktopPane jDesktopPane) {
		this.tree = tree;
		this.jDesktopPane = jDesktopPane;
	}

	public void mouseClicked(MouseEvent e) {
		// The current selection, not the click position, picks the node.
		TreePath path = tree.getSelectionPath();
		if(path != null) {
			CrocusNode node = (CrocusNode)path.getLastPathComponent();
			JInternalFrame newJInternalFrame = new JInternalFrame(node.toString(), true, true, true, true);
			newJInternalFrame.setBounds(20,20,200,200);

			JLabel label = new JLabel(newJInternalFrame.getTitle());
			newJInternalFrame.getContentPane().add(label);


			// reuse an existing frame (or restore its icon) with the same title
			Component components[] = jDesktopPane.getComponents();
			boolean found = false;
			if(components != null) {
				for(int i = 0;i<components.length;i++) {
					if(components[i] instanceof JInternalFrame) {
					// Only the existing title is trimmed, so an existing " English " matches the
					// node "English", but node text with outer spaces never matches.
					if(((JInternalFrame)components[i]).getTitle().trim().equals(newJInternalFrame.getTitle())) {
						found = true;
						components[i].setVisible(true);
					}
					} else if(components[i] instanceof JDesktopIcon) {
						// An iconified frame sits in the desktop as its JDesktopIcon, so it is
						// found through the icon and restored with setIcon(false).
						if(((JDesktopIcon)components[i]).getInternalFrame().getTitle().trim().equals(newJInternalFrame.getTitle())) {
							found = true;
							try {
							((JDesktopIcon)components[i]).getInternalFrame().setIcon(false);
							} catch(PropertyVetoException pve) {
								pve.printStackTrace();
							}
						}
					}
				}
			}
			if(!found) {
				jDesktopPane.add(newJInternalFrame);
				try {
					newJInternalFrame.setSelected(true);
					newJInternalFrame.setVisible(true);
				} catch(PropertyVetoException pve) {
					System.out.println("Could not select "+newJInternalFrame.getTitle());
				}
			}
		}

	}
}
