/*
 * Main window of an MDI test application, with a tree of modules on the left, a desktop pane on
 * the right, and File and Window menus over the desktop. The tree comes from the Modules table
 * when the database connection succeeds, and otherwise from a fixed set of nodes; in both cases
 * screens pairs each node with the internal frame it opens. Double-clicking a node looks up that
 * frame, clears the desktop and adds the frame, which leaves only that screen on the desktop. A
 * splash window reports progress while the GUI is built and is hidden once the frame is maximized.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.awt.AWTUtility;
import com.velnebex.core.enums.QueryType;
import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.sql.DBUtils;
import com.velnebex.sql.SQLDialect;
import com.velnebex.swing.FileMenu;
import com.velnebex.swing.MDIDesktopPane;
import com.velnebex.swing.SplashWindow;
import com.velnebex.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class Apparatus extends JFrame
{

	private static final long serialVersionUID = 1L;

	private static Logger logger = LogManager.getLogger(Apparatus.class);

	private MDIDesktopPane desktop = new MDIDesktopPane();

	private JMenuBar menuBar = new JMenuBar();

	private I18NUtility resBundle = I18NUtility.getBundle(Apparatus.class);

	private DefaultMutableTreeNode root;

	private JTree tree;

	/**
	 * Keys are node instances, because DefaultMutableTreeNode keeps Object identity for equals and
	 * hashCode; the two nodes labelled "Voice Recording" in the fallback tree therefore map to
	 * different screens.
	 */
	private Map<DefaultMutableTreeNode, DInternalFrame> screens;
	/**
	 * Set before the null check in showCurrentNode, so after a failed lookup it holds null.
	 */
	private DInternalFrame currentScreen;

	private JScrollPane leftScrollPane;
	private JScrollPane rightScrollPane;

	public Apparatus()
	{
		createGui();
	}

	private void createGui()
	{
		logger.debug("+createGui()");

		int width = resBundle.getInteger("SplashMinWidth", 500);
		int height = resBundle.getInteger("SplashMinHeight", 350);
		SplashWindow splashWindow = new SplashWindow(width, height);
		splashWindow.setMessage("Initializing Application...", 0.1);

		setTitle(resBundle.getString("Title", "Apparatus"));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		width = resBundle.getInteger("MinWidth", 800);
		height = resBundle.getInteger("MinHeight", 600);
		setSize(width, height);

		setJMenuBar(menuBar);
		menuBar.add(new FileMenu(desktop));
		menuBar.add(new WindowMenu(desktop));

		screens = new HashMap<DefaultMutableTreeNode, DInternalFrame>();

		splashWindow.setMessage("Loading Look&Feel...", 0.2);
		SwingUtility.setSystemLookAndFeel();

		splashWindow.setMessage("Preparing Database Connection...", 0.3);
		// The return value is not used here; whether the connection came up is read back through
		// isConnected below.
		DBUtils.getInstance().getConnection(SQLDialect.MYSQL, "dFrameworkds",
				"root", "<password>");

		splashWindow.setMessage("Loading GUI...", 0.5);
		// With a database, the tree comes from the Modules table; createTreeNode puts each module's
		// screen into screens.
		if (DBUtils.getInstance().isConnected()) {
			try {
				ResultSet rs = DBUtils.getInstance().execute(
						DBUtils.getInstance()
								.createQuery(QueryType.SELECT, "Modules",
										new String[] { "Id, Name" },
										"ParentId IS NULL"));
				// If the root query yields no ResultSet, id stays -1 and the child query becomes
				// "ParentId = -1".
				long id = -1;
				String nodeValue = null;
				if (rs != null) {
					rs.next();
					// Only the first root-level row is read, and its Id becomes the parent id for
					// the second query.
					id = rs.getLong("Id");
					nodeValue = rs.getString("Name");
					root = createTreeNode(nodeValue);
				}
				rs = DBUtils.getInstance().execute(
						DBUtils.getInstance().createQuery(
								QueryType.SELECT,
								"Modules",
								new String[] { "Id, Name" },
								"ParentId = " + id));

				// "Logout" is held back so that it is always added as the last node
				String logout = null;
				while (rs.next()) {
					nodeValue = rs.getString("Name");
					if (nodeValue.equals("Logout")) {
						logout = nodeValue;
						continue;
					}
					root.add(createTreeNode(nodeValue));
				}
				if (logout != null) {
					root.add(createTreeNode(logout));
				}
			}
			catch (SQLException e) {
				// A failed query only prints its stack trace; the GUI is still built from the
				// nodes added up to that point.
				e.printStackTrace();
			}
		}
		else {
			// Fallback tree used without a database; each node's screen is constructed here
			// directly instead of through createScreen.
			root = new DefaultMutableTreeNode("WebAgent Application");
			DefaultMutableTreeNode systemConfiguration = new DefaultMutableTreeNode(
					"System Configuration");
			DefaultMutableTreeNode user = new DefaultMutableTreeNode("User");
			DefaultMutableTreeNode voiceRecordingServer = new DefaultMutableTreeNode(
					"Voice Recording");
			systemConfiguration.add(user);
			systemConfiguration.add(voiceRecordingServer);
			root.add(systemConfiguration);
			screens.put(systemConfiguration, new SystemConfiguration(
					systemConfiguration));
			screens.put(user, new User(user));
			screens.put(voiceRecordingServer, new VoiceRecordingServer(
					voiceRecordingServer));

			DefaultMutableTreeNode voiceRecording = new DefaultMutableTreeNode(
					"Voice Recording");
			DefaultMutableTreeNode callCoaching = new DefaultMutableTreeNode(
					"Call Coaching");
			voiceRecording.add(callCoaching);
			root.add(voiceRecording);
			screens.put(callCoaching, new CallCoaching(callCoaching));
			screens.put(voiceRecording, new VoiceRecording(voiceRecording));
			DefaultMutableTreeNode webAspectPhone = new DefaultMutableTreeNode(
					"Web Aspect Phone");
			DefaultMutableTreeNode keyPad = new DefaultMutableTreeNode("KeyPad");
			webAspectPhone.add(keyPad);
			root.add(webAspectPhone);
			screens.put(webAspectPhone, new WebAspectPhone(webAspectPhone));
			screens.put(keyPad, new KeyPad(keyPad));
			DefaultMutableTreeNode logout = new DefaultMutableTreeNode("Logout");
			root.add(logout);
			screens.put(logout, new Logout(logout));
		}

		tree = new JTree(root);

		tree.addMouseListener(new MouseAdapter()
		{

			@Override
			public void mouseClicked(MouseEvent event)
			{
				// Only a double click opens a screen; a single click just changes the selection.
				if (event.getClickCount() == 2) {
					// With nothing selected this is null; the HashMap then returns null for it,
					// and showCurrentNode throws.
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((JTree) event
							.getSource()).getLastSelectedPathComponent();
					showCurrentNode(node);
				}
			}

		});

		tree.addTreeSelectionListener(new TreeSelectionListener()
		{

			@Override
			public void valueChanged(TreeSelectionEvent event)
			{
			}

		});

		leftScrollPane = new JScrollPane(tree);
		rightScrollPane = new JScrollPane(desktop);

		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				leftScrollPane, rightScrollPane);
		getContentPane().add(splitPane, BorderLayout.CENTER);
		splitPane.setOneTouchExpandable(true);
		// The tree pane starts 200 pixels wide, and the one-touch arrows can collapse either side.
		splitPane.setDividerLocation(200);

		splashWindow.setMessage("Showing Main GUI...", 1.0);
		AWTUtility.getInstance().maximize(this, true);

		splashWindow.setVisible(false);

		logger.debug("-createGui()");
	}

	private DefaultMutableTreeNode createTreeNode(String nodeName)
	{
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(nodeName);
		// createScreen may return null, and the node is still mapped to that null, so
		// double-clicking the node makes showCurrentNode throw.
		screens.put(node, createScreen(node));
		return node;
	}

	/**
	 * The screen of a module read from the database: the class of this package named as the module
	 * without its spaces ("Web Aspect Phone" opens WebAspectPhone); null for a module without one.
	 */
	static DInternalFrame createScreen(DefaultMutableTreeNode node)
	{
		try {
			// Any reflective failure, such as a missing class, no constructor taking a
			// DefaultMutableTreeNode, or a constructor that throws, becomes null. A class that is
			// not a DInternalFrame fails the cast with ClassCastException instead.
			return (DInternalFrame) Class.forName(Apparatus.class.getPackage().getName() + "."
					+ node.toString().replace(" ", "")).getConstructor(DefaultMutableTreeNode.class).newInstance(node);
		}
		catch (ReflectiveOperationException ex) {
			return null;
		}
	}

	private void showCurrentNode(DefaultMutableTreeNode currentNode)
	{
		logger.debug("+showCurrentNode(" + currentNode + ")");

		// The same frame instance is reused each time a node is double-clicked, so any state it
		// holds carries over between showings.
		currentScreen = screens.get(currentNode);
		logger.debug("currentScreen: " + currentScreen);

		if (currentScreen == null) {
			throw new RuntimeException("No Screen available for node: "
					+ currentNode);
		}

		// Remove any screen already shown before adding the new one
		hideExistingNode();

		desktop.add(currentScreen);
		logger.debug("-showCurrentNode()");
	}

	public void hideExistingNode()
	{
		// getAllFrames returns an array that is separate from the desktop's children, so removing
		// frames inside the loop does not disturb the iteration.
		JInternalFrame[] array = desktop.getAllFrames();
		for (int i = 0; i < array.length; i++) {
			array[i].setVisible(false);
			array[i].toBack();
			desktop.remove(array[i]);
		}
	}

	public static void main(String[] args)
	{
		LogManager.configure("dLog4j.properties");
		new Apparatus();
	}

}
