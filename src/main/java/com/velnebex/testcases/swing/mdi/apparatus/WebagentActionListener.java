/*
 * Routes button clicks to the owning frame by action command: "Ok" saves, "Reset" resets, "Help"
 * shows help, and any other command cancels.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.AbstractFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class WebagentActionListener implements ActionListener {

	private String buttonName;
	private AbstractFrame parent;

	public WebagentActionListener(String buttonName, AbstractFrame parent) {
		this.buttonName = buttonName;
		this.parent = parent;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {

		System.err.println(e.getActionCommand()+" button clicked!, evt: "+e.getSource() );
		
		// Matching is exact and case-sensitive, and null fails every equals test, so "OK" or a
		// null command reaches cancel().
		if("Ok".equals(e.getActionCommand())) {
			parent.save();			
		} else if("Reset".equals(e.getActionCommand())) {
			parent.reset();
		} else if("Help".equals(e.getActionCommand())) {
			parent.help();
		} else {
			parent.cancel();
		}
	}

}
