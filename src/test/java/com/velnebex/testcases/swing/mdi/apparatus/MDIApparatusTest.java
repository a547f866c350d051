/*
 * Builds the apparatus frame and checks that its tree's root and first-level nodes come from the
 * Modules data in the expected order, then opens one module through WebAgentAppTest.open. A second
 * test checks that DBUtils returns no connection for a wrong password and reports itself
 * unconnected.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import com.velnebex.Screens;
import com.velnebex.swing.MDIDesktopPane;
import com.velnebex.sql.DBUtils;
import com.velnebex.sql.SQLDialect;

/**
 * The module tree comes from the Modules table of dFrameworkds on the MariaDB server db/start
 * starts (the test command starts it).
 */
public class MDIApparatusTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@Test
	public void buildsModuleTreeFromDatabase() throws Exception {
		MDIApparatus frame = new MDIApparatus();
		try {
			// Screens.find with a null name takes the frame's JTree, and its root must be a
			// DefaultMutableTreeNode for the cast to hold.
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) Screens.find(frame.getContentPane(), JTree.class, null)
					.getModel().getRoot();
			List<String> children = new ArrayList<String>();
			for (int i = 0; i < root.getChildCount(); i++) {
				children.add(root.getChildAt(i).toString());
			}
			assertEquals("WebAgent Application", root.toString());
			// The whole list string is compared, so both the module names and their order must
			// match.
			assertEquals("[System Configuration, Voice Recording, Web Aspect Phone, Logout]",
					children.toString());
			// a module read from the database opens its screen
			WebAgentAppTest.open(Screens.find(frame.getContentPane(), JTree.class, null),
					Screens.find(frame.getContentPane(), MDIDesktopPane.class, null), "Web Aspect Phone");
		} finally {
			// The frame is disposed even when an assertion fails, so it does not stay open for
			// later tests.
			frame.dispose();
		}
	}

	@Test
	public void wrongPasswordLeavesNoConnection() {
		DBUtils dbUtils = DBUtils.getInstance();
		assertNull(dbUtils.getConnection(SQLDialect.MYSQL, "dFrameworkds", "root", "wrong"));
		// isConnected must also be false, so the failed attempt leaves no connection on the
		// instance getInstance returns.
		assertFalse(dbUtils.isConnected());
	}
}
