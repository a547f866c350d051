/*
 * Builds an internal-frame text viewer: a top bar with an Open File button and a label showing the
 * chosen path, above a scroll pane that holds a text pane. Every constructor chains down to the
 * six-argument one, which fills each unset flag with true and the title with the default, and that
 * constructor then builds the components. Picking a file writes its absolute path into the label,
 * and the loader reads the path back from that label. The label is therefore the only record of
 * which file is open.
 */
package com.velnebex.swing;

import com.velnebex.core.CoreUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class TextEditor extends DInternalFrame {

	private static final long serialVersionUID = 1L;
	
	private static final String DEFAULT_TITLE = "dText Editor";

	private JLabel openFilePath;

	private JButton openFileButton;
	
	private JTextPane textPane;
	
	private JScrollPane scrollPane;
	
	private boolean showLineNumbers;
	
	public TextEditor() {
		this(null);
	}
	
	public TextEditor(JComponent parentFrame) {
		this(parentFrame, DEFAULT_TITLE);
	}
	
	public TextEditor(JComponent parentFrame, String title) {
		this(parentFrame, title, true);
	}
	
	public TextEditor(JComponent parentFrame, String title, boolean resizable) {
		this(parentFrame, title, resizable, true);
	}
	
	public TextEditor(JComponent parentFrame, String title, boolean resizable, boolean closeable) {
		this(parentFrame, title, resizable, closeable, true);
	}
	
	public TextEditor(JComponent parentFrame, String title, boolean resizable, boolean closeable, boolean maximizable) {
		this(parentFrame, title, resizable, closeable, maximizable, true);
	}

	public TextEditor(JComponent parentFrame, String title, boolean resizable, boolean closeable, boolean maximizable, boolean iconifiable) {
		super(parentFrame, title, resizable, closeable, maximizable, iconifiable);
		initComponents();
	}
	
	public boolean isShowLineNumbers() {
		return showLineNumbers;
	}

	public void setShowLineNumbers(boolean showLineNumbers) {
		this.showLineNumbers = showLineNumbers;
	}

	private void initComponents() {
		setSize(600, 500);
		openFilePath = new JLabel("");
		openFilePath.setPreferredSize(new Dimension(300, 25));
		
		textPane = new JTextPane();
		textPane.setPreferredSize(new Dimension(600, 500));
		
		scrollPane = new JScrollPane();
		scrollPane.getViewport().add(textPane);
		// Horizontal scrolling is turned off and the vertical bar is always shown, even for short
		// files.
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		openFileButton = new JButton("Open File");
		openFileButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				FileChooser fileChooser = new FileChooser(openFileButton);
				if (JOptionPane.OK_OPTION == fileChooser.showDialog()) {
					File file = fileChooser.getSelectedFile();
					// The path must be set before loading, because openFileContents reads it back
					// from this label.
					openFilePath.setText(file.getAbsolutePath());
					openFileContents();
				}
			}
		});

		getContentPane().setLayout(new BorderLayout());
		
		DPanel topPanel = new DPanel(new BorderLayout());
		topPanel.add(openFilePath, BorderLayout.CENTER);
		topPanel.add(openFileButton, BorderLayout.WEST);

		getContentPane().add(topPanel, BorderLayout.NORTH);
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		// pack resizes the frame to its children's preferred sizes, which replaces the 600 by 500
		// size set at the start.
		pack();
	}
	
	/**
	 * Does nothing when the label text is null or empty. Otherwise it turns the path into a file
	 * URL and lets the text pane load it with setPage, printing any failure instead of passing it
	 * on.
	 */
	private void openFileContents() {
		if (!CoreUtility.isNullOrEmpty(openFilePath.getText())) {
			try {
				textPane.setPage(new File(openFilePath.getText()).toURI().toURL());
			} catch (MalformedURLException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}
