/*
 * A desktop pane that hands frame handling to a DDesktopManager and asks that manager to resize
 * the desktop whenever its own bounds or its children change. Frames added through
 * add(DInternalFrame) are reset, stretched to the parent's size and brought to the front.
 * cascadeFrames and tileFrames rearrange every frame after asking the manager for normal size, and
 * the resize request is only sent once the pane has a parent and is visible.
 */
package com.velnebex.examples.swing.mdi;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.swing.mdi.DDesktopManager;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class DDesktopPane extends JDesktopPane {
    private static final long serialVersionUID = 1L;
    /**
     * Step in pixels between cascaded frames; each cascaded frame also shrinks by this amount once
     * per frame.
     */
    private static int FRAME_OFFSET = 20;
    private static Logger log = LogManager.getLogger(DDesktopPane.class);

    private DDesktopManager desktopManager;

    public DDesktopPane() {
        log.debug("+ApparatusDesktopPane()");

        desktopManager = new DDesktopManager(this);

        setDesktopManager(desktopManager);
        setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);

        log.debug("-ApparatusDesktopPane()");
    }

    /**
     * The narrower return type lets callers reach setNormalSize and resizeDesktop without a cast.
     */
    @Override
    public DDesktopManager getDesktopManager() {
        return desktopManager;
    }

    /*
     * This method is overridden so that, whenever the desktop pane's bounds
     * change, the desktop manager is asked to resize the desktop.
     */
    @Override
    public void setBounds(int x, int y, int w, int h) {
        log.debug("+setBounds(" + x + ", " + y + ", " + w + ", " + h + ")");

        super.setBounds(x, y, w, h);

        resizeDesktop();

        log.debug("-setBounds()");
    }

    public Component add(DInternalFrame childFrame) {
        log.debug("+add(" + childFrame + ")");

        // The frame's panel is reset before the frame is shown, so it opens from its reset state.
        childFrame.reset();

        Component childComponent = super.add(childFrame);

        resizeDesktop();

        childComponent.setLocation(0, 0);
        // The frame fills the parent's area rather than the pane's own bounds, so a parent is
        // required: without one getParent() returns null and this line throws.
        childComponent.setSize(getParent().getWidth(), getParent().getHeight());

        moveToFront(childComponent);

        childComponent.setVisible(true);

        log.debug("-add(), childComponent: " + childComponent);

        return childComponent;
    }

    @Override
    public void remove(Component c) {
        log.debug("+remove(" + c + ")");

        super.remove(c);
        resizeDesktop();

        log.debug("-remove()");
    }

    public void cascadeFrames() {
        log.debug("+cascadeFrames()");

        int x = 0;
        int y = 0;
        JInternalFrame[] allFrames = getAllFrames();

        getDesktopManager().setNormalSize();
        // With 3 frames on an 800x600 pane, each frame is 800 - 5 - 60 = 735 wide and 600 - 5 - 60
        // = 535 high, so the largest offset of 40 plus the width still stays inside the pane.
        int frameHeight = getBounds().height - 5 - allFrames.length * FRAME_OFFSET;
        int frameWidth = getBounds().width - 5 - allFrames.length * FRAME_OFFSET;

        log.debug("frameHeight: " + frameHeight + ", frameWidth: " + frameWidth);

        // Walking backwards puts the last frame from getAllFrames at (0, 0) and gives the first
        // frame the largest offset.
        for (int i = allFrames.length - 1; i >= 0; i--) {
            allFrames[i].setSize(frameWidth, frameHeight);
            log.debug("x: " + x + ", y: " + y);
            allFrames[i].setLocation(x, y);

            x = x + FRAME_OFFSET;
            y = y + FRAME_OFFSET;
        }

        log.debug("-cascadeFrames()");
    }

    public void resizeChildWindows() {
        log.debug("+resizeChildWindows()");

        JInternalFrame[] allFrames = getAllFrames();

        for (int i = allFrames.length - 1; i >= 0; i--) {
            // Like add, this needs a parent, because each frame takes the parent's width and
            // height.
            allFrames[i].setSize(getParent().getWidth(), getParent().getHeight());
            allFrames[i].setLocation(0, 0);
        }

        log.debug("-resizeChildWindows()");
    }

    public void tileFrames() {
        log.debug("+tileFrames()");

        Component[] allFrames = getAllFrames();
        getDesktopManager().setNormalSize();

        // Splits the height evenly in integer pixels. For example, 600 / 4 = 150 rows, and any
        // remainder is left empty. With no frames there is nothing to place.
        int frameHeight = getBounds().height / Math.max(allFrames.length, 1);
        int y = 0;

        log.debug("frameHeight: " + frameHeight + ", allFrames.length: " + allFrames.length);

        for (int i = 0; i < allFrames.length; i++) {
            allFrames[i].setSize(getBounds().width, frameHeight);

            log.debug("y: " + y);
            allFrames[i].setLocation(0, y);

            y += frameHeight;
        }

        log.debug("-tileFrames()");
    }

    public void setAllSize(Dimension dimension) {
        setMinimumSize(dimension);
        setMaximumSize(dimension);
        setPreferredSize(dimension);
    }

    public void setAllSize(int width, int height) {
        setAllSize(new Dimension(width, height));
    }

    private void resizeDesktop() {
        // Before the pane has a parent or while it is hidden there is no real size to work from,
        // so the manager is not asked to resize.
        if (getParent() != null && isVisible()) {
            getDesktopManager().resizeDesktop();
        }
    }
}
