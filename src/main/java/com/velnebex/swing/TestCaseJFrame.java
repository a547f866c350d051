package com.velnebex.swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * The Class TestCaseJFrame.
 */
public class TestCaseJFrame extends JFrame{

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The Constant ROWS. */
	static final int ROWS = 4;
	
	/** The Constant COLUMNS. */
	static final int COLUMNS = 4;
	
	/** The Constant X. */
	static final int X = 10;
	
	/** The Constant Y. */
	static final int Y = 10;
	
	/** The Constant SIZE. */
	static final int SIZE = 40;
	
	/** The Constant buttons. */
	static final String[][] buttons = {
			{"1", "2","3","4"},
			{"5","6","7","8"},
			{"9","10","11","12"},
			{"13","14","15",""}
	};
	
	/** The ctr. */
	int ctr=1;

	/** The j buttons. */
	JButton jButtons[][]= new JButton[ROWS][COLUMNS];

	/** The border. */
	Border border;

	/**
	 * Instantiates a new test case j frame.
	 * 
	 * @throws HeadlessException the headless exception
	 */
	public TestCaseJFrame() throws HeadlessException {
		// Any exception during set-up is only printed, leaving a frame with only part of its
		// buttons.
		super();
		try {
			jbInit();
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Initialize button with default properties
	 * 
	 * @throws Exception the exception
	 */
	private void jbInit() throws Exception {
		border = BorderFactory.createCompoundBorder(
				BorderFactory.createBevelBorder(
						BevelBorder.RAISED,
						Color.green,
						Color.blue,
						Color.green,
						Color.blue),
						BorderFactory.createEmptyBorder(2,2,2,2));

		// Null layout: every button is placed by its bounds alone.
		this.getContentPane().setLayout(null);
		// set frontends of the button
		for (int row = 0; row < ROWS; row++){
			for (int col = 0; col < COLUMNS; col++){
				jButtons[row][col] = new JButton();
				// Each cell is SIZE (40) square from (X, Y); the button at row 2, column 3 sits at
				// (130, 90).
				jButtons[row][col].setBounds(new Rectangle(X+SIZE*col, Y+SIZE*row, SIZE, SIZE));
				// The last cell's text is empty, giving a blank fifteenth-puzzle slot.
				jButtons[row][col].setText(buttons[row][col]);
				jButtons[row][col].setBorder(border);
				jButtons[row][col].setAlignmentX(JButton.LEFT_ALIGNMENT);
				jButtons[row][col].setAlignmentY(JButton.CENTER_ALIGNMENT);
				jButtons[row][col].setFont(new Font("Dialog", Font.BOLD, 15));
				jButtons[row][col].setHorizontalTextPosition(JButton.CENTER);
				jButtons[row][col].setHorizontalAlignment(JButton.CENTER);
				jButtons[row][col].setBackground(new Color(236, 255, 255));
				this.getContentPane().add(jButtons[row][col], null);
				//Add mouse listener
				jButtons[row][col].addMouseListener(new MyMouseListener());
			}
		}
	}

	/**
	 * The Class MyMouseListener.
	 */
	class MyMouseListener extends MouseAdapter {
		/**
		 * Mouse Click event.
		 * 
		 * @param mouseEvent the mouse event
		 */
		@Override
		public void mouseClicked(MouseEvent mouseEvent) {
			
		}

		/**
		 * Mouse Entry event
		 * 
		 * @param mouseEvent the mouse event
		 * @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
		 */
		@Override
		@SuppressWarnings("cast")
		public void mouseEntered(MouseEvent mouseEvent) {
			// The cast is valid because this listener is attached only to JButtons.
			JButton jButton = (JButton) mouseEvent.getSource();
			jButton.setBackground(new Color(255, 0, 0));
		}

		@Override
		@SuppressWarnings("cast")
		public void mouseExited(MouseEvent mouseEvent) {
			JButton jButton =  (JButton) mouseEvent.getSource();
			// Leaving the button sets it to white, not back to the light cyan it started with.
			jButton.setBackground(new Color(255, 255, 255));
		}
	}

	/**
	 * The main method.
	 * 
	 * @param args the arguments
	 */
	public static void main(String[] args) {
		System.out.println(System.getProperty("sun.boot.library.path"));
		System.out.println();
		System.out.println(System.getProperty("java.library.path"));
		TestCaseJFrame tcJFrame = new TestCaseJFrame();
		tcJFrame.setSize(300, 300);
		tcJFrame.setVisible(true);
	}
}
