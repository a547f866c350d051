package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * The Class TestListModelFrame.
 * 
 */
public class TestListModelFrame extends JFrame implements ActionListener {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Never assigned, so the constructor's first JScrollPane wraps a null view; the JList actually
	 * shown is a local variable.
	 */
	JList<String> list;

	/** The list model. */
	DefaultListModel<String> listModel;

	/** The file menu. */
	private JMenu fileMenu = new JMenu("File");

	/** The menu bar. */
	private JMenuBar menuBar = new JMenuBar();

	/** The save item. */
	private JMenuItem saveItem = new JMenuItem("Save");

	/** The open item. */
	private JMenuItem openItem = new JMenuItem("Load");

	/** The exit item. */
	private JMenuItem exitItem = new JMenuItem("Exit");

	/**
	 * Not read anywhere in this class.
	 */
	int counter = 100;

	/**
	 * Instantiates a new test list model frame.
	 */
	public TestListModelFrame() {

		add(new JScrollPane(list));
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setSize(260, 200);

		fileMenu.add(openItem);
		fileMenu.add(saveItem);
		fileMenu.add(exitItem);

		openItem.addActionListener(this);
		saveItem.addActionListener(this);
		exitItem.addActionListener(this);
		menuBar.add(fileMenu);

		setJMenuBar(menuBar);
		// Replaces the content pane's layout after the first scroll pane has already been added to
		// it.
		this.setLayout(new BorderLayout());

		listModel = new DefaultListModel<String>();

		JList<String> list = new JList<String>(listModel);
		JScrollPane pane = new JScrollPane(list);
		JButton addButton = new JButton("Add Element");
		JButton removeButton = new JButton("Remove Element");

		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Returns null when the dialog is cancelled, and the check below skips the add.
				String element = JOptionPane.showInputDialog(TestListModelFrame.this, "Element:");

				if (element == null)
					return;
				listModel.addElement(element);
			}
		});
		removeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {

				// Removes the first entry, not the selected one, and does nothing on an empty
				// list.
				if (listModel.getSize() > 0)
					listModel.removeElementAt(0);
			}
		});

		add(pane, BorderLayout.NORTH);
		add(addButton, BorderLayout.WEST);
		add(removeButton, BorderLayout.EAST);
		this.setVisible(true);
	}

	/**
	 * Handles the file menu actions.
	 * 
	 * @param e
	 *            the e
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
	 * )
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Save has no branch here, so choosing it does nothing.
		if (e.getSource() == openItem) {
			try {
				loadFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} 
		else if (e.getSource() == exitItem) {
			System.exit(0);
		}
	}
	
	/**
	 * Load file.
	 * 
	 * @return the default list model
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private DefaultListModel<String> loadFile() throws IOException {

		JFileChooser fileChooser = new JFileChooser();
		String name = null;

		// Any result other than cancel goes on, so an error result also reaches getSelectedFile.
		if (fileChooser.showOpenDialog(null) != JFileChooser.CANCEL_OPTION) {
			name = (fileChooser.getSelectedFile()).getAbsolutePath();

			// Loading a file into the buffer
			BufferedReader bReader = new BufferedReader(new InputStreamReader(
					new FileInputStream(name)));
			// Each word of each line is added once.
			String line = bReader.readLine();
			while (line != null) {
				String[] words = line.split("\\s+");
				for (int j = 0; j < words.length; j++) {
					listModel.addElement(words[j]);
				}
				line = bReader.readLine();
			}
			// close is skipped if readLine throws.
			bReader.close();
		}
		return listModel;
	}

	/**
	 * The main method.
	 * 
	 * @param s
	 *            the arguments
	 */
	public static void main(String[] s) {
		new TestListModelFrame();
	}

	
	/**
	 * Gets the model.
	 * 
	 * @return the model
	 */
	public DefaultListModel<String> getModel() {
		return listModel;
	}

	
	/**
	 * Gets the element at.
	 * 
	 * @param index
	 *            the index
	 * 
	 * @return the element at
	 */
	public String getElementAt(int index) {
		// Always returns null, whatever the index.
		return null;
	}
}
