/*
 * Resource bundle that maps fixed keys to the labels and greetings of a login form.
 */
package com.velnebex.testcases.swing;

import java.util.ListResourceBundle;

/**
 * Texts of the login form TestLoginFrame.
 */
public class TestLoginVelnebexResourceBundle extends ListResourceBundle {

	@Override
	protected Object[][] getContents() {
		// Lookups must use these exact keys; an unknown key such as okLabel makes getString throw
		// MissingResourceException.
		return new Object[][] {
				{ "Heading", "Login" },
				{ "LoginLabel", "User Name" },
				{ "PasswordLabel", "Password" },
				{ "OkLabel", "Ok" },
				{ "CancelLabel", "Cancel" },
				{ "Hello_Message", "Hello, welcome!" },
				{ "Bye_Message", "Good bye!" } };
	}
}
