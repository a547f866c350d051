/*
 * Translucent cover component tied to one DInternalFrame. It paints a white wash over its whole
 * area. When it is clicked while that frame is not selected, it selects the frame and, if the
 * frame reports no child frame, shows the frame and makes itself visible.
 */
package com.velnebex.swing;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JComponent;

public final class ModalityGlassPane extends JComponent {

	private static final long serialVersionUID = 1L;
	private DInternalFrame modalFrame;

	public ModalityGlassPane(DInternalFrame modalFrame) {
        if (modalFrame == null) {
            throw new NullPointerException("Modal frame must provide.");
        }
        this.modalFrame = modalFrame;
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (!getModalFrame().isSelected()) {
                    // A vetoed selection throws before the show step and is ignored, so the frame
                    // and this pane stay as they were.
                    try {
                        getModalFrame().setSelected(true);
                        if(!getModalFrame().hasChildFrame()){
                          getModalFrame().show();
                          setVisible(true);
                        }
                    } catch (PropertyVetoException ex) {}
                }
            }
        });
    }

	public DInternalFrame getModalFrame() {
        return modalFrame;
    }

	public void paint(Graphics graphics) {
        super.paint(graphics);
        // An alpha of 100 out of 255 keeps the wash partly transparent over what super painted.
        graphics.setColor(new Color(255,255,255,100));
        graphics.fillRect(0,0,getWidth(),getHeight());
    }
}
