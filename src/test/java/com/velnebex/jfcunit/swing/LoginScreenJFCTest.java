package com.velnebex.jfcunit.swing;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/** Runs the jfcUnit test of the login screen with the project's tests. */
@RunWith(Suite.class)
@SuiteClasses(LoginScreenJFCTestCase.class)
public class LoginScreenJFCTest {
}
