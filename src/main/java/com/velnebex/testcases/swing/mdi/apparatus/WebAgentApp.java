/*
 * Shows a fixed module tree beside a desktop pane and opens one screen at a time on double-click.
 * createGui builds four branches under the root and pairs each node with its own screen in the
 * screens map. It then wires the tree listeners, lays the tree and pane out in a split pane, adds
 * File and Window menus bound to the pane, and centers and shows the frame. showCurrentNode looks
 * up the clicked node's screen, clears the pane with hideExistingNode and adds that screen.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.awt.AWTUtility;
import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.FileMenu;
import com.velnebex.swing.MDIDesktopPane;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
 * WebAgentApp
 *
 */
public class WebAgentApp extends JFrame {

	private static final long serialVersionUID = 1L;

	private DefaultMutableTreeNode root;

	private JTree tree;

	/**
	 * Keyed by node object, so the two nodes labelled Voice Recording still map to different
	 * screens.
	 */
	private Map<DefaultMutableTreeNode, DInternalFrame> screens;

	private DInternalFrame currentScreen;

	private JScrollPane leftScrollPane;

	private JScrollPane rightScrollPane;

	private MDIDesktopPane desktopPane = new MDIDesktopPane();

	private JMenuBar menuBar = new JMenuBar();

	/**
	 * + WebAgentApp.WebAgentApp()
	 */
	public WebAgentApp() {
		createGui();
	}

	/**
	 * + WebAgentApp.createGui()
	 */
	private void createGui() {
		screens = new HashMap<DefaultMutableTreeNode, DInternalFrame>();
		root = new DefaultMutableTreeNode("WebAgent Application");
		DefaultMutableTreeNode systemConfiguration = new DefaultMutableTreeNode("System Configuration");
		DefaultMutableTreeNode user = new DefaultMutableTreeNode("User");
		// Same label as voiceRecording below, but a separate node with a separate screen.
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

		tree = new JTree(root);
		tree.addMouseListener(new MouseAdapter() {
			/**
			 * + WebAgentApp.mouseClicked(MouseEvent)
			 * 
			 * @param event
			 */
			@Override
			public void mouseClicked(MouseEvent event) {
				// Only a double click opens a screen.
				if (event.getClickCount() == 2) {
					// Null when nothing is selected, which makes showCurrentNode throw.
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((JTree) event.getSource())
							.getLastSelectedPathComponent();
					showCurrentNode(node);
				}
			}
		});
		tree.addTreeSelectionListener(new TreeSelectionListener() {

			/**
			 * + WebAgentApp.valueChanged(TreeSelectionEvent)
			 * 
			 * @param event
			 */
			@Override
			public void valueChanged(TreeSelectionEvent event) {
				// Selection changes are only printed.
				System.out.println("event: " + event);
			}

		});

		leftScrollPane = new JScrollPane(tree);
		rightScrollPane = new JScrollPane(desktopPane);
		// Tree on the left and desktop pane on the right, each in its own scroll pane. The divider
		// starts 200 pixels from the left and can be collapsed with one click.
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftScrollPane, rightScrollPane);
		getContentPane().add(splitPane, BorderLayout.CENTER);
		splitPane.setOneTouchExpandable(true);
		splitPane.setDividerLocation(200);
		setTitle("WebAgent");
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setJMenuBar(menuBar);
		menuBar.add(new FileMenu(desktopPane));
		menuBar.add(new WindowMenu(desktopPane));
		setSize(600, 450);
		AWTUtility.getInstance().center(this);
		setVisible(true);
	}

	/**
	 * + WebAgentApp.showCurrentNode(DefaultMutableTreeNode)
	 * 
	 * @param currentNode
	 */
	private void showCurrentNode(DefaultMutableTreeNode currentNode) {
		System.out.println("+showCurrentNode(" + currentNode + ")");
		// Looked up by node identity. An unknown or null node throws before the pane changes,
		// though currentScreen is already null by then.
		currentScreen = screens.get(currentNode);
		System.out.println("currentScreen: " + currentScreen);
		if (currentScreen == null) {
			throw new RuntimeException("No Screen available for node: " + currentNode);
		}
		// Clearing first leaves this screen as the pane's only frame. Reopening a node re-adds its
		// existing screen object.
		hideExistingNode();
		desktopPane.add(currentScreen);
		System.out.println("-showCurrentNode()");
	}

	/**
	 * + WebAgentApp.hideExistingNode()
	 */
	public void hideExistingNode() {
		// Hides, sends back and removes every frame on the pane. Screens stay in the map for later
		// reuse, and an empty pane means no work.
		JInternalFrame array[] = desktopPane.getAllFrames();
		for (int i = 0; i < array.length; i++) {
			array[i].setVisible(false);
			array[i].toBack();
			desktopPane.remove(array[i]);
		}
	}

	/**
	 * + WebAgentApp.main(String[])
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// All building and showing happens inside the constructor.
		new WebAgentApp();
	}

}
