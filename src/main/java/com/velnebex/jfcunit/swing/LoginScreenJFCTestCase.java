/*
 * JUnit 3 GUI tests for the login screen, driven through jfcUnit. setUp installs a JFCTestHelper
 * that the tests use to find named components, type into fields and click buttons. tearDown
 * disposes every open window and clears the fields, so one test's screen does not carry into the
 * next. testMain starts the screen through its main method and expects one frame to show.
 * testComponentExists builds the screen directly, checks the named fields and buttons and their
 * initial state, then submits six user and password pairs, expecting a dialog titled "Message"
 * after each Ok click.
 */
package com.velnebex.jfcunit.swing;

import com.velnebex.swing.LoginScreen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

import junit.extensions.jfcunit.JFCTestCase;
import junit.extensions.jfcunit.JFCTestHelper;
import junit.extensions.jfcunit.TestHelper;
import junit.extensions.jfcunit.eventdata.MouseEventData;
import junit.extensions.jfcunit.eventdata.StringEventData;
import junit.extensions.jfcunit.finder.FrameFinder;

public class LoginScreenJFCTestCase extends JFCTestCase {
	private JFCTestHelper jfcTestHelper;
	private Collection<?> windows;
	private LoginScreen loginScreen;
	private JTextField userName_JTextField;
	private JTextField password_JTextField;
	private JButton okButton;
	private JButton cancelButton;

	/**
	 * JUnit 3 passes the name of the test method to run.
	 */
	public LoginScreenJFCTestCase(String test) {
		super(test);
	}

	@Override
	public void setUp() {
		jfcTestHelper = new JFCTestHelper();
		// Once set, getHelper returns this helper to the test methods.
		setHelper(jfcTestHelper);
	}

	public void testMain() {
		LoginScreen.main(new String[] {});
		// Waits for the event queue, then up to the finder's 30 s for the screen to open, before the
		// windows are counted.
		awtSleep();
		// A FrameFinder with a null title matches frames whatever their title.
		Collection<?> windows = JFCTestHelper.getWindows(new FrameFinder(null));
		int size = windows.size();
		System.out.println( "Windows : " + size );
		assertEquals( "Number of windows showing up is incorrect", 1, size );
	}

	public void testComponentExists() {
		loginScreen = new LoginScreen();
		awtSleep();
		TestHelper helper = getHelper();
		windows = TestHelper.getWindows(new FrameFinder(null));
		int size = windows.size();
		System.out.println( "Windows : " + size );
		assertEquals( "Number of windows showing up is incorrect", 1, size );
		// Looks the component up by its setName name, taking the first match. A miss returns null,
		// which the assertions below catch.
		okButton = (JButton) findComponent(getHelper(), "Ok", loginScreen);
		assertNotNull("Button Found", okButton);
		cancelButton = (JButton) findComponent(getHelper(), "Cancel",loginScreen);
		assertNotNull(cancelButton);

		userName_JTextField = (JTextField) findComponent(getHelper(),"User Name", loginScreen);
		assertNotNull(userName_JTextField);

		password_JTextField = (JTextField) findComponent(getHelper(),"Pasword", loginScreen);
		assertNotNull(password_JTextField);

		// Runs as a plain call only: JUnit 3 takes the methods whose names start with a lower-case
		// "test", so it is not run as a test of its own.
		TestInitialState();

		// JUnit 3's AssertionFailedError is an Error, so a wrong dialog count or title still fails
		// the test. Only other exceptions are printed, and then the next pair is tried.
		try {
			checkDialogAppears("Message", "", "", helper);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			checkDialogAppears("Message", "", "", helper);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			checkDialogAppears("Message", "Alex", "", helper);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			checkDialogAppears("Message", "Alex Morgan", "", helper);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			checkDialogAppears("Message", "Alex Morgan", "am", helper);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			checkDialogAppears("Message", "Alex Morgan", "aml", helper);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The text is sent through the helper, which types it into the emptied field.
	 */
	private void checkDialogAppears(String expected, String userName,String password, TestHelper helper) throws Exception {
		initializeTextBox(userName_JTextField, userName);
		initializeTextBox(password_JTextField, password);
		// Simulates the mouse entering the Ok button, clicking it and leaving, as a user would.
		helper.enterClickAndLeave(new MouseEventData(this, okButton));
		// Exactly one dialog must show for the screen after each click.
		List showingDialogs = TestHelper.getShowingDialogs(loginScreen);
		assertEquals(1, showingDialogs.size());
		JDialog dialog = (JDialog) showingDialogs.get(0);
		assertEquals(dialog.getTitle(), expected);
		// Disposing the dialog keeps it out of the count taken in the next check.
		TestHelper.disposeWindow(dialog, this);
	}

	private Component findComponent(TestHelper helper, String name, Container container) {
		return (TestHelper.findNamedComponent(name, container, 0));
	}

	public void TestInitialState() {
		assertEquals("", userName_JTextField.getText());
		assertEquals("", password_JTextField.getText());
		assertEquals("Ok", okButton.getText());
		assertEquals("Cancel", cancelButton.getText());
	}

	/**
	 * The field is cleared first, so the typed text replaces the old value rather than being
	 * appended to it. The assertion checks that the field holds exactly the typed text.
	 */
	private void initializeTextBox(JTextField field, String text) throws Exception {
		field.setText("");
		field.requestFocus();
		this.getHelper().sendString(new StringEventData(this, field, text));
		assertEquals(text, field.getText());
	}

	@Override
	public void tearDown() {
		// Disposes rather than closes, so the screen's exit on close does not end the run.
		for (Object window : TestHelper.getWindows()) {
			((Window) window).dispose();
		}
		// Clearing the helper and references after disposal leaves the next setUp to start fresh.
		setHelper(null);
		windows = null;
		loginScreen = null;
		userName_JTextField = null;
		password_JTextField = null;
		okButton = null;
		cancelButton = null;
		// Waits for the AWT events raised by the disposals before the next test begins.
		flushAWT();
	}
}
