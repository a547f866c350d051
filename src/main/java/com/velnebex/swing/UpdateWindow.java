/*
 * Pops up small borderless message windows from a button click. Each showMessage call builds a
 * fresh window at a fixed spot, with the text centred in a blue-bordered panel. It shows the
 * window and then blocks the calling thread for five seconds. The fields keep only the latest
 * window.
 */
package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.border.LineBorder;

public class UpdateWindow {
   
    private JWindow jWin;
    private JPanel jPanel;
    private JLabel jLabel;

    public UpdateWindow() {
    }

    public void showMessage(String message) {
       jWin = new JWindow();
       jPanel = new JPanel();
       jPanel.setBorder(new LineBorder(Color.blue));
       jWin.getContentPane().add(jPanel, BorderLayout.CENTER);
       jLabel = new JLabel(message, JLabel.CENTER);
       jPanel.setLayout(new BorderLayout());
       jPanel.add(jLabel);
       // Position and size are fixed: 200 by 75 pixels at (200, 200), not centred on the screen.
       jWin.setLocation(200, 200);
       jWin.setSize(200, 75);
       jWin.setVisible(true);
       try {
    	   System.out.println("Sleeping [" + Thread.currentThread().getName()+ "] for 1000 seconds...");
    	   // The sleep is 5000 milliseconds, so each message takes five seconds, during which the
    	   // calling thread does nothing else.
    	   Thread.sleep(5000);
    	   System.out.println("Wakeup [" + Thread.currentThread().getName() + "]");
       } catch (Exception e) {
    	   e.printStackTrace();
       }
    }

    public static void main(String[] s) {
    	final JFrame frame = new JFrame("Show Message Dialog");
        // updateWindow is final so that the anonymous thread inside the listener can reach it.
        final UpdateWindow updateWindow = new UpdateWindow();
        
        JButton button = new JButton("Click Me");
        // The messages are shown from a thread of their own, so their sleeps keep the event
        // dispatch thread free to paint them.
        button.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        	   new Thread() {
        	      public void run() {
        	         String msg = "Checking for updates ...";
        	         updateWindow.showMessage(msg);
        	         msg = "Upgrading ...";
        	         updateWindow.showMessage(msg);
        	      }
        	   }.start();
        	}
        });
        frame.add(button);
        
        frame.setSize(300, 300);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
     }
}
