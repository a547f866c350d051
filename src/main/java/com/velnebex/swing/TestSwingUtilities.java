/*
 * Opens a window with two side-by-side buttons; each click passes the clicked button to a new Good
 * or Bad object and calls its start method, so the two behaviours can be tried from the same
 * frame. Closing the window exits the program.
 */
package com.velnebex.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class TestSwingUtilities extends JFrame {
	
	private static final long serialVersionUID = 1L;

	public TestSwingUtilities() {
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		getContentPane().setLayout(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		
		c.fill = GridBagConstraints.HORIZONTAL;
		
		JButton button = new JButton("Invoke Later");
		
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new Good(getButton(e)).start();
			}
		});
		
		c.weightx = 0.5;
		c.gridx = 0;
		c.gridy = 0;
		
		getContentPane().add(button, c);
		
		button = new JButton("Invoke And Wait");
		
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new Bad(getButton(e)).start();
			}
		});
		
		// The constraints object is reused, so the horizontal fill and the weightx of 0.5 carry
		// over, and both buttons share the width equally; only the column changes.
		c.gridx = 1;
		c.gridy = 0;
		
		getContentPane().add(button, c);
		
		setSize(300, 300);
		setVisible(true);
		
	}
	
	private JButton getButton(ActionEvent e) {
		return (JButton) e.getSource();
	}
    
	public static void main(String[] args) {
		new TestSwingUtilities();
	}
}
