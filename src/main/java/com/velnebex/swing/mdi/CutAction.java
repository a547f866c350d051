/*
 * Swing action labelled "Cut" that asks the SiteManager for its current internal frame and calls
 * cutText on it.
 */
package com.velnebex.swing.mdi;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;

public class CutAction extends AbstractAction {
    SiteManager manager;

    public CutAction(SiteManager sm) {
        super("Cut", new ImageIcon("images/Cut.gif"));
        manager = sm;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        JInternalFrame currentFrame = manager.getCurrentFrame();
        if (currentFrame == null)
            return;
        // Nothing happens when there is no current frame or it is a SiteFrame; any other frame is
        // cast to PageFrame.
        if (currentFrame instanceof SiteFrame)
            return;
        ((PageFrame) currentFrame).cutText();
    }
}
