/*
 * Builds the main window, with a module tree on the left and a desktop pane on the right, plus
 * File and Window menus bound to that pane. When the database connection succeeds, the tree is
 * read from the Modules table; otherwise a fixed tree is built by hand. Either way, each node gets
 * a screen in the screens map. Double-clicking a node looks up its screen, clears every frame off
 * the desktop pane and adds that screen, so the pane holds one screen at a time. All of this runs
 * inside the constructor, which also makes the frame visible.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.awt.AWTUtility;
import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.sql.DBUtils;
import com.velnebex.sql.SQLDialect;
import com.velnebex.swing.FileMenu;
import com.velnebex.swing.MDIDesktopPane;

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
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * MDIApparatus
 *
 */
public class MDIApparatus extends JFrame {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogManager.getLogger(MDIApparatus.class);

	private DefaultMutableTreeNode root;

	private JTree tree;

	/**
	 * Keys are node objects, so two nodes with the same label, such as the two Voice Recording
	 * nodes, still map to separate screens.
	 */
	private Map<DefaultMutableTreeNode, DInternalFrame> screens;

	private DInternalFrame currentScreen;

	private JScrollPane leftScrollPane;

	private JScrollPane rightScrollPane;

	private DBUtils dbUtil = DBUtils.getInstance();

	private MDIDesktopPane desktopPane = new MDIDesktopPane();

	private JMenuBar menuBar = new JMenuBar();

	/**
	 * +MDIApparatus.MDIApparatus()
	 */
	public MDIApparatus() {
		createGui();
	}

	/**
	 * +MDIApparatus.createGui() - Creates GUI
	 */
	private void createGui() {
		logger.debug("+createGui()");
		setTitle("MainAppFramwork");
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setSize(600, 450);
		setJMenuBar(menuBar);
		menuBar.add(new FileMenu(desktopPane));
		menuBar.add(new WindowMenu(desktopPane));
		// Must exist before createTreeNode runs below, since each node it makes is registered
		// here.
		screens = new HashMap<DefaultMutableTreeNode, DInternalFrame>();
		dbUtil.getConnection(SQLDialect.MYSQL, "dFrameworkds", "root", "<DB_PASSWORD>");
		// The connection check picks the branch: a tree read from the database, or the fixed tree
		// in the else block.
		if (dbUtil.isConnected()) {
			try {
				// The first query fetches the top-level module (ParentId IS NULL), and its Id
				// becomes the parent filter for the second query. If rs is null, id stays -1.
				ResultSet rs = dbUtil.execute(dbUtil.createSelectQuery("Modules", new String[] { "Id, Name" },
						"ParentId IS NULL"));
				long id = -1;
				String nodeValue = null;
				if (rs != null) {
					rs.next();
					id = rs.getLong("Id");
					nodeValue = rs.getString("Name");
					root = createTreeNode(nodeValue);
				}
				rs = dbUtil.execute(dbUtil.createSelectQuery("Modules", new String[] { "Id, Name" }, "ParentId = "
						+ id));
				String logout = null;
				// Children are added in result order, except a row named Logout, which is held
				// back and appended after the loop; for example, rows A, Logout, B give children
				// A, B, Logout.
				while (rs.next()) {
					nodeValue = rs.getString("Name");
					// Move the Logout module to the last position
					if (nodeValue.equals("Logout")) {
						logout = nodeValue;
						continue;
					}
					root.add(createTreeNode(nodeValue));
				}
				if (logout != null) {
					root.add(createTreeNode(logout));
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else {
			// Fallback tree with four branches under the root. Each node is paired by hand with
			// its own screen, and createTreeNode is used only for the root.
			root = createTreeNode("MainAppFramwork");
			DefaultMutableTreeNode systemConfiguration = new DefaultMutableTreeNode("System Configuration");
			DefaultMutableTreeNode user = new DefaultMutableTreeNode("User");
			DefaultMutableTreeNode voiceRecordingServer = new DefaultMutableTreeNode("Voice Recording");
			systemConfiguration.add(user);
			systemConfiguration.add(voiceRecordingServer);
			root.add(systemConfiguration);
			screens.put(systemConfiguration, new SystemConfiguration(systemConfiguration));
			screens.put(user, new User(user));
			screens.put(voiceRecordingServer, new VoiceRecordingServer(voiceRecordingServer));

			DefaultMutableTreeNode voiceRecording = new DefaultMutableTreeNode("Voice Recording");
			DefaultMutableTreeNode callCoaching = new DefaultMutableTreeNode("Call Coaching");
			voiceRecording.add(callCoaching);
			root.add(voiceRecording);
			screens.put(callCoaching, new CallCoaching(callCoaching));
			screens.put(voiceRecording, new VoiceRecording(voiceRecording));

			DefaultMutableTreeNode webAspectPhone = new DefaultMutableTreeNode("Web Aspect Phone");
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
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				// Only a double click opens a screen; a single click just changes the selection.
				if (event.getClickCount() == 2) {
					// Null when nothing is selected, which makes showCurrentNode throw.
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((JTree) event.getSource())
							.getLastSelectedPathComponent();
					showCurrentNode(node);
				}
			}
		});
		tree.addTreeSelectionListener(new TreeSelectionListener() {

			@Override
			public void valueChanged(TreeSelectionEvent event) {
				// Selection changes are only printed; they never open a screen.
				System.out.println("event: " + event);
			}

		});

		leftScrollPane = new JScrollPane(tree);
		rightScrollPane = new JScrollPane(desktopPane);
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftScrollPane, rightScrollPane);
		getContentPane().add(splitPane, BorderLayout.CENTER);
		splitPane.setOneTouchExpandable(true);
		splitPane.setDividerLocation(200);
		AWTUtility.getInstance().maximize(this);
		setVisible(true);
		logger.debug("-createGui()");
	}

	/**
	 * MDIApparatus().createTreeNode(String) - creates node, with its module's screen
	 *
	 * @param nodeName
	 * @return returns DefaultMutableTreeNode
	 */
	private DefaultMutableTreeNode createTreeNode(String nodeName) {
		// Registers whatever Apparatus.createScreen returns under the new node, so every node made
		// here has a map entry.
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(nodeName);
		screens.put(node, Apparatus.createScreen(node));
		return node;
	}

	/**
	 * MDIApparatus().showCurrentNode(DefaultMutableTreeNode) - shows what node
	 * is selected
	 *
	 * @param currentNode
	 */
	private void showCurrentNode(DefaultMutableTreeNode currentNode) {
		System.out.println("+showCurrentNode(" + currentNode + ")");
		// Looked up by node identity. An unknown or null node ends in a RuntimeException before
		// the pane is touched, though currentScreen has already been set to null by then.
		currentScreen = screens.get(currentNode);
		System.out.println("currentScreen: " + currentScreen);
		if (currentScreen == null) {
			throw new RuntimeException("No Screen available for node: " + currentNode);
		}
		// Clearing first leaves this screen as the pane's only frame. Reopening a node re-adds its
		// existing screen object rather than building a new one.
		hideExistingNode();
		desktopPane.add(currentScreen);
		System.out.println("-showCurrentNode()");
	}

	/**
	 * MDIApparatus().hideExistingNode() - this method is used to hide Existing
	 * node
	 */
	public void hideExistingNode() {
		// Each frame on the pane is hidden, sent to back and removed. Screens taken from the map
		// stay there for later reuse, and an empty pane means no work.
		JInternalFrame array[] = desktopPane.getAllFrames();
		for (int i = 0; i < array.length; i++) {
			array[i].setVisible(false);
			array[i].toBack();
			desktopPane.remove(array[i]);
		}
	}

	/**
	 * MDIApparatus.main(String[])
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Logging is configured before the window is built, so the debug lines in createGui follow
		// this setup.
		LogManager.configure("dLog4j.properties");
		new MDIApparatus();
	}

}
