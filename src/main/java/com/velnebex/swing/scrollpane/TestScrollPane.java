/*
 * Demo window that shows an image in an RScrollPane and swaps between two images every two
 * seconds. The constructor loads both icons into static fields, shows the frame and then displays
 * the first image. main loops forever and toggles a flag, so each pass shows the other image.
 * setImage wraps the icon in a new label and makes it the viewport view, replacing the previous
 * one.
 */
package com.velnebex.swing.scrollpane;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

public class TestScrollPane extends JFrame {

    RScrollPane scrollPane;
    JMenuBar photoMenu;
    public static ImageIcon photo1;
    public static ImageIcon photo2;

    public TestScrollPane() {
        photo1 = new ImageIcon("c:/ShowLetter00.jpg");
        photo2 = new ImageIcon("c:/ShowLetter01.jpg");
        scrollPane = new RScrollPane();
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(500, 250);
        setLocation(200, 150);
        setVisible(true);
        setImage(photo1);
    }

    public void setImage(ImageIcon image) {
        JLabel picture = new JLabel(image);
        scrollPane.setViewportView(picture);
    }

    public static void main(String[] args) {
        TestScrollPane sp = new TestScrollPane();
        boolean flag = true;
        while (true) {
            try {
                Thread.sleep(2000);
                if (flag) {
                    flag = false;
                    sp.setImage(photo2);
                } else {
                    flag = true;
                    sp.setImage(photo1);
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
