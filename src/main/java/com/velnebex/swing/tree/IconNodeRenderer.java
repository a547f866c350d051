package com.velnebex.swing.tree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws an IconNode with its own icon, other nodes with the default leaf and
 * folder icons.
 */
public class IconNodeRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		// Called first so the text, colours and default icon are set before the node's own icon
		// replaces that icon.
		super.getTreeCellRendererComponent(tree, value, selected, expanded,
				leaf, row, hasFocus);
		if (value instanceof IconNode && ((IconNode) value).getIcon() != null) {
			setIcon(((IconNode) value).getIcon());
		}
		// One component serves every cell.
		return this;
	}
}
