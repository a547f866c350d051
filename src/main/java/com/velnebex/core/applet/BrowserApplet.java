/*
 * Builds a small form applet: a 4x2 grid with name and email fields and Send, Clear and Exit
 * buttons, with the applet as the listener for all three buttons. Button clicks go through
 * actionPerformed, which picks its branch by the button label. Each lifecycle method logs its
 * name, and destroy detaches every component before cleanUp drops the references. paint fills the
 * whole applet gray and writes a yellow hint.
 */
package com.velnebex.core.applet;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

public class BrowserApplet extends Applet implements ActionListener{

    
    private Label nameLabel ;
    private TextField nameTextField;
    private Label emailLabel;
    private TextField emailTextField;
    private Button sendButton;
    private Button clearButton;
    private Button exitButton;
    
    protected void processKeyEvent(KeyEvent keyEvent ) {
	super.processKeyEvent(keyEvent);
	System.out.println("+processKeyEvent()");
    }

    /**
     * Returning true lets the applet take keyboard focus, so key events can reach processKeyEvent
     * and be logged.
     */
    public boolean isFocusTraversable() {
	return true;
    }

    public void init() {
	System.out.println("Init..");
	// GridLayout fills cells row by row: name row, email row, Send and Clear, then Exit alone in
	// the last row.
	setLayout(new GridLayout(4,2));
	nameLabel = new Label("Name : ");
	nameTextField = new TextField();
	add(nameLabel);
	add(nameTextField);
	
	emailLabel = new Label("Email : ");
	emailTextField = new TextField();
	add(emailLabel);
	add(emailTextField);
	
	sendButton = new Button("Send");
	clearButton = new Button("Clear");
	add(sendButton);
	add(clearButton);	
	
	exitButton = new Button("Exit");
	add(exitButton);
	sendButton.addActionListener(this);
	clearButton.addActionListener(this);
	exitButton.addActionListener(this);
    }

    public void start() {
	System.out.println("Starting...");	
    }
    
    public void stop() {
	System.out.println("Stopping...");
	
    }
    public void destroy() {
	System.out.println("Destroying...");
	remove(nameLabel);
	remove(nameTextField);
	remove(emailLabel);
	remove(emailTextField);
	remove(sendButton);
	remove(clearButton);
	remove(exitButton);
	
	// Runs after the removals, because remove needs the component references that cleanUp sets to
	// null.
	cleanUp();
    }
    
    private void cleanUp() {
	System.out.println("Cleaning UP...");
	nameLabel = null;
	nameTextField = null;
	emailLabel = null;
	emailTextField = null;
	sendButton = null;
	clearButton = null;
	exitButton = null;
	
    }

    public void actionPerformed(ActionEvent actionEvent) {
	System.out.println("actionPerformed, actionEvent : " + actionEvent);
	// A button's action command defaults to its label, so these strings must match the labels
	// given in init.
	if(actionEvent.getActionCommand().equals("Send")) {
	    System.out.println("Sending Sending Mail to:" + emailTextField.getText());
	}else if(actionEvent.getActionCommand().equals("Clear")) {
	    nameTextField.setText("");
	    emailTextField.setText("");
	}else if(actionEvent.getActionCommand().equals("Exit")) {
	    System.out.println("Moving Focus on First Navigable Object...");
	}
	// Repaints after every action, including Send and Exit, which change no field.
	repaint();
    }

    public void paint(Graphics g) {
	System.out.println("+paint(" + g + ")!");
        Dimension compSize = getSize();
        g.setColor(Color.gray);
        g.fillRect(0, 0, compSize.width, compSize.height);
        g.setColor(Color.yellow);
        g.drawString("Press an arrow key to navigate the plug-in.", 20, 20);
    }

}
