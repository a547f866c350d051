package com.velnebex.swing.mdi;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;

/**
 * PasteAction can be used to paste the most recent Cut or Copy events.
 *
 */

public class PasteAction extends AbstractAction {
    SiteManager manager;

    public PasteAction(SiteManager sm) {
	super("Paste", new ImageIcon("Paste.gif"));
	manager = sm;
    }

    /**
     * Pastes only into page frames: it does nothing when there is no current frame or when it is a
     * SiteFrame.
     */
    public void actionPerformed(ActionEvent ae) {
	JInternalFrame currentFrame = manager.getCurrentFrame();
	if(currentFrame == null)
		return;
	// Any other frame type is cast to PageFrame, so a third kind of internal frame would throw
	// here.
	if(currentFrame instanceof SiteFrame)
		return;
	else 	
	  	((PageFrame)currentFrame).pasteText();
    }
}
