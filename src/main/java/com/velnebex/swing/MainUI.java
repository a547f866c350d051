/*
 * Minimal window using AWT menus: main creates a 400x300 frame whose File menu holds an Exit item,
 * with an ExitEventListener registered on the File menu.
 */
package com.velnebex.swing;

import com.velnebex.awt.ExitEventListener;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;

import javax.swing.JFrame;

public class MainUI extends JFrame {

	private static final long serialVersionUID = 1L;
	private MenuBar menuBar;

	public MainUI() {
		initMenu();
		this.setSize(400, 300);
		this.setMenuBar(menuBar);
		this.setVisible(true);
	}

	public void initMenu() {
		menuBar = new MenuBar();
		Menu file = new Menu("File");
		file.addActionListener(new ExitEventListener());
		MenuItem exit = new MenuItem("Exit");
		file.add(exit);
		menuBar.add(file);
	}

	public static void main(String[] args) {
		new MainUI();
	}

}
