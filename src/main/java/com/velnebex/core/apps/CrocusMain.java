/*
 * Entry point that creates a frame whose constructor only prints a start message.
 */
package com.velnebex.core.apps;

import javax.swing.JFrame;

public class CrocusMain extends JFrame{

    public CrocusMain() {
	System.out.println("CrocusMain Started!");
    }
    
    public static void main(String[] args) {
	new CrocusMain();
    }
}
