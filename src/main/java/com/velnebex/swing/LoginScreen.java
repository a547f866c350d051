/*
 * Standalone login window. main builds the frame, and its constructor lays out two labelled fields
 * and two buttons on a grid, then attaches a mouse listener to each button. Clicking Ok runs
 * isUserNameAndPasswordValid, which checks the user name before the password against the class
 * constants and shows a dialog for the first failure. On success it greets the user and exits the
 * JVM. Clicking Cancel asks for confirmation and exits only on Yes.
 */
package com.velnebex.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class LoginScreen extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Compared with exact, case-sensitive equals, so extra spaces or different case count as a
	 * wrong name.
	 */
	public static final String USER_NAME = "Jane Doe";
	public static final String PASSWORD = "<password>";
	private JButton okButton_JButton = new JButton();
	GridBagLayout gridBagLayout = new GridBagLayout();
	JTextField userName_JTextField = new JTextField();
	JLabel userName_JLabel = new JLabel();
	JButton cancel_JButton = new JButton();
	JLabel password_JLabel = new JLabel();
	JPasswordField password_JPasswordField = new JPasswordField();

	public LoginScreen() {
		super();
		try {
			// Layout errors are printed and swallowed, so the frame is still sized and shown even
			// if jbInit stops partway.
			this.jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.setSize(300, 200);
		this.setVisible(true);
		// Closing this window ends the whole JVM, not just the frame.
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// A MouseListener only reacts to the mouse, so activating the button from the keyboard
		// does not attempt a login.
		this.okButton_JButton.addMouseListener(new OkButtonListener());
		this.cancel_JButton.addMouseListener(new CancelButtonListener());
	}

	class OkButtonListener implements MouseListener {
		public OkButtonListener() {
			super();
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			// Dialogs are parented to the button's container so they appear over the login form.
			Container parent = ((JButton) e.getSource()).getParent();
			if (isUserNameAndPasswordValid(parent)) {
				JOptionPane.showMessageDialog(parent, "Hello, "
						+ userName_JTextField.getText());
				System.exit(0);
			}
		}

		@Override
		public void mouseEntered(MouseEvent e) {

		}

		@Override
		public void mouseExited(MouseEvent e) {

		}

		@Override
		public void mousePressed(MouseEvent e) {

		}

		@Override
		public void mouseReleased(MouseEvent e) {

		}
	}

	/**
	 * Checks run in order: empty name, wrong name, then, only once the name matched, empty
	 * password and wrong password. Only the first failure gets a dialog. For example, a wrong name
	 * with an empty password shows just "User Name is not Correct!" and returns false.
	 */
	private boolean isUserNameAndPasswordValid(Component parent) {
		boolean validUser = false;
		boolean validPassword = false;
		// An empty field counts as missing; whitespace-only text passes here and then fails the
		// equals check below.
		if (userName_JTextField.getText() == null
				|| userName_JTextField.getText().length() == 0) {
			JOptionPane.showMessageDialog(parent, "User Name is Null/Empty!");
		} else {
			if (!userName_JTextField.getText().equals(USER_NAME)) {
				JOptionPane.showMessageDialog(parent,
						"User Name is not Correct!");
			} else {
				validUser = true;
			}
		}

		if (validUser) {
			if (password_JPasswordField.getText() == null
					|| password_JPasswordField.getText().length() == 0) {
				JOptionPane.showMessageDialog(parent, "Password is Null/Empty!");
			} else {
				if (!password_JPasswordField.getText().equals(PASSWORD)) {
					JOptionPane.showMessageDialog(parent,
							"Password is not Correct!");
				} else {
					validPassword = true;
				}
			}
		}
		// validPassword can only become true after validUser did, so this has the same value as
		// validPassword.
		return validUser && validPassword;
	}

	class CancelButtonListener implements MouseListener {
		public CancelButtonListener() {
			super();
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			Container parent = ((JButton) e.getSource()).getParent();
			// The dialog offers Yes, No and Cancel; No, Cancel and closing the dialog all leave
			// the login window open.
			int result = JOptionPane.showConfirmDialog(parent,
					"Are you sure to Exit!");

			System.out.println("result : " + result);
			if (result == JOptionPane.YES_OPTION) {
				System.exit(0);
			}
		}

		@Override
		public void mouseEntered(MouseEvent e) {

		}

		@Override
		public void mouseExited(MouseEvent e) {

		}

		@Override
		public void mousePressed(MouseEvent e) {

		}

		@Override
		public void mouseReleased(MouseEvent e) {

		}
	}

	public static void main(String[] args) {
		new LoginScreen();
	}

	/**
	 * Sets texts and component names, then places everything on a two-column, three-row GridBag:
	 * user name in row 0, password in row 1, buttons in row 2. Labels anchor west with a 10px left
	 * inset, and fields stretch horizontally with a 10px right inset.
	 */
	private void jbInit() throws Exception {
		this.okButton_JButton.setText("Ok");
		this.getContentPane().setLayout(this.gridBagLayout);
		this.userName_JTextField.setPreferredSize(new Dimension(150, 21));
		this.userName_JTextField.setText("");
		this.userName_JLabel.setText("User Name");
		this.cancel_JButton.setText("Cancel");
		this.password_JLabel.setText("Password");
		this.password_JPasswordField.setText("");
		this.okButton_JButton.setName("Ok");
		this.cancel_JButton.setName("Cancel");
		this.userName_JTextField.setName("User Name");
		this.password_JPasswordField.setName("Pasword");
		this.getContentPane().add(this.okButton_JButton,
				new GridBagConstraints(0, 2, 1, 1, 0.5, 0.5,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		this.getContentPane().add(this.userName_JTextField,
				new GridBagConstraints(1, 0, 1, 1, 0.5, 0.5,
						GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 10), 0, 0));
		this.getContentPane().add(this.userName_JLabel,
				new GridBagConstraints(0, 0, 1, 1, 0.5, 0.5,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 10, 0, 0), 0, 0));
		this.getContentPane().add(this.cancel_JButton,
				new GridBagConstraints(1, 2, 1, 1, 0.5, 0.5,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		this.getContentPane().add(this.password_JLabel,
				new GridBagConstraints(0, 1, 1, 1, 0.5, 0.5,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 10, 0, 0), 0, 0));
		this.getContentPane().add(this.password_JPasswordField,
				new GridBagConstraints(1, 1, 1, 1, 0.5, 0.5,
						GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 10), 0, 0));
	}
}
