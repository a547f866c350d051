/*
 * Demonstrates a system tray icon. The constructor adds an icon whose popup menu exits the program
 * and whose action event shows a message. It then starts a thread that shows a numbered message
 * every 30 seconds. main builds the frame, which also appears as an ordinary 300 by 300 window. If
 * the platform has no tray, the constructor only prints an error and the frame opens without an
 * icon.
 */
package com.velnebex.swing;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class SysTrayExample extends JFrame
{
  private static final long serialVersionUID = 1L;
  private TrayIcon trayIcon;
  /**
   * Shared across instances and incremented after each message, so the first message reads
   * "Message:1".
   */
  private static int COUNTER = 1;
   
  public static void main(final String[] args){
    SysTrayExample f = new SysTrayExample();
    f.setTitle("System Tray Example");
    f.setSize(300, 300);
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.setVisible(true);
  }

  public SysTrayExample(){
    // Check the SystemTray support
    if (!SystemTray.isSupported()) {
      System.err.println("This system does not support a System Tray being accessed by Java");
      // updateMessages needs trayIcon, which is only set on the supported path.
      return;
    } else {
      final SystemTray tray = SystemTray.getSystemTray();
      final Image image = loadImage("login.png");
      ActionListener exitListener = new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent e){
          System.exit(0);
        }
      };
      ActionListener actionListener = new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent e){
          trayIcon.displayMessage("Event Performed", "An Action Event Has Been Performed!", TrayIcon.MessageType.INFO);
        }
      };
      final PopupMenu popup = new PopupMenu();
      MenuItem closeMenuItem = new MenuItem("Close");
      closeMenuItem.addActionListener(exitListener);
      popup.add(closeMenuItem);
      trayIcon = new TrayIcon(image, "System Tray Tool Tip", popup);
      trayIcon.setImageAutoSize(true);
      trayIcon.addActionListener(actionListener);
      try {
        // If adding the icon fails, no message thread is started.
        tray.add(trayIcon);
        // The loop never ends, so the thread runs until System.exit, whether that comes from the
        // menu item or from the frame's close operation.
        Thread msgThread = new Thread() {
          @Override
          public void run(){
            while (true) {
              try {
                updateMessages();
                System.out.println("Wait for 30 seconds...");
                Thread.sleep(30000);
              } catch (InterruptedException ex) {
                // An interrupt is only printed, and the loop carries on.
                ex.printStackTrace();
              }
            }
          }
        };
         msgThread.start();
       }
         catch (AWTException e) { System.err.println("Problem with adding icon to tray."); }
    }
  }

  public void updateMessages(){
    trayIcon.displayMessage("System Tray Popup", "Message:" + COUNTER++, TrayIcon.MessageType.INFO);
  }

  private Image loadImage(String fileName){
    // The image is looked up as a resource relative to this class's package; resource names
    // use "/" on every system.
    return Toolkit.getDefaultToolkit().getImage(getClass().getResource("images/" + fileName));
  }
}
