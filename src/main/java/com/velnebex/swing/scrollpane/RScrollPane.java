/*
 * A scroll pane whose constructors all go through the three-argument form. The no-view and
 * view-only forms ask for vertical and horizontal scroll bars only when the view is larger than
 * the viewport.
 */
package com.velnebex.swing.scrollpane;

import java.awt.Component;

import javax.swing.JScrollPane;

public class RScrollPane extends JScrollPane {

    public RScrollPane() {
        this(null, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }

    public RScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
        super(view, vsbPolicy, hsbPolicy);
    }

    public RScrollPane(Component view) {
        this(view, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }
}
