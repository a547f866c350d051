/*
 * Desktop pane subclass that adds nothing to JDesktopPane.
 */
package com.velnebex.core.apps;

import javax.swing.JDesktopPane;

public class CrocusMDI extends JDesktopPane{

    public CrocusMDI () {
	
    }
}
