/*
 * An empty JDesktopPane subclass that adds no behaviour of its own.
 */
package com.velnebex.testcases.swing.mdi.appdemo;

import javax.swing.JDesktopPane;

public class CrocusMDI extends JDesktopPane {
}
