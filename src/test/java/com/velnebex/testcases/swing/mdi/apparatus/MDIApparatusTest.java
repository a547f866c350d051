package com.velnebex.testcases.swing.mdi.apparatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

import com.velnebex.sql.DBUtils;
import com.velnebex.sql.SQLDialect;

/**
 * The module tree comes from the Modules table of dFrameworkds on the MariaDB server db/start
 * starts (the test command starts it).
 */
public class MDIApparatusTest {

	private static JTree findTree(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof JTree) {
				return (JTree) component;
			}
			JTree found = component instanceof Container ? findTree((Container) component) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void buildsModuleTreeFromDatabase() {
		MDIApparatus frame = new MDIApparatus();
		try {
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) findTree(frame.getContentPane())
					.getModel().getRoot();
			List<String> children = new ArrayList<String>();
			for (int i = 0; i < root.getChildCount(); i++) {
				children.add(root.getChildAt(i).toString());
			}
			assertEquals("WebAgent Application", root.toString());
			assertEquals("[System Configuration, Voice Recording, Web Aspect Phone, Logout]",
					children.toString());
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void wrongPasswordLeavesNoConnection() {
		DBUtils dbUtils = DBUtils.getInstance();
		assertNull(dbUtils.getConnection(SQLDialect.MYSQL, "dFrameworkds", "root", "wrong"));
		assertFalse(dbUtils.isConnected());
	}
}
