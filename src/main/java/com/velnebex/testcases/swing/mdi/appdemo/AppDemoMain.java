/*
 * Main window with a tree on the left and a desktop pane on the right of a split pane, a toolbar
 * above and a button panel below. Clicks on the tree go to NodeSelectionListener, which opens or
 * restores an internal frame named after the selected node. The Add entry prompts for a new node
 * under the root through AddNodeAction, and the Exit entries run ExitAction. The constructor
 * builds everything and shows the window, so main only needs to create the instance.
 */
package com.velnebex.testcases.swing.mdi.appdemo;

import com.velnebex.swing.LayoutUtility;
import com.velnebex.swing.app.ExitAction;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyVetoException;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

public final class AppDemoMain extends JFrame {


	private static final long serialVersionUID = 1L;

	private CrocusNode root;
	private CrocusTreeModel cTreeModel;
	private CrocusTree cTree;
	private JSplitPane jSplitPane;
	private JScrollPane leftJScrollPane;
	private JScrollPane rightJScrollPane;
    private JPanel buttonPanel;
	private JDesktopPane jDesktopPane;

	public AppDemoMain() {

		super("Main Application");
        setLayout(new GridBagLayout());
		// Created before the tree so that the same desktop can be handed to the tree's mouse
		// listener.
		jDesktopPane = new JDesktopPane();

		//Create the root node and the tree.
        root = new CrocusNode("Crocus");
        cTreeModel = new CrocusTreeModel(root);
        cTree = new CrocusTree(cTreeModel);
        cTree.addMouseListener(new NodeSelectionListener(cTree, jDesktopPane));
        // Selecting the root row up front gives the click listener and AddNodeAction's expandPath
        // a path before the user picks a node.
        cTree.setSelectionRow(0);
        leftJScrollPane  = new JScrollPane(cTree);
        rightJScrollPane = new JScrollPane(jDesktopPane);

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // The one-touch arrows let the user collapse either side completely.
        jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,leftJScrollPane, rightJScrollPane);
        jSplitPane.setOneTouchExpandable(true);

        JToolBar jToolBar = new JToolBar();
		jToolBar.setFloatable(false);

        JMenuItem addJMenuItem = new JMenuItem("Add");
        addJMenuItem.addActionListener(new AddNodeAction(cTree));
        jToolBar.add(addJMenuItem);

        JMenuItem showJMenuItem = new JMenuItem("Show");
        jToolBar.add(showJMenuItem);

        JMenuItem exitJMenuItem = new JMenuItem("Exit");
        exitJMenuItem.addActionListener(new ExitAction());
        jToolBar.add(exitJMenuItem);

        buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        // Replaces the GridBagLayout set earlier, since JFrame.setLayout applies to the content
        // pane.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(jToolBar, BorderLayout.NORTH);
        getContentPane().add(jSplitPane, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setSize(640,480);

        JButton add = new JButton("Add");
        add.addActionListener(new AddNodeAction(cTree));

        JButton show = new JButton("Show");
        LayoutUtility.add(0,1, show, buttonPanel);

        JButton exit = new JButton("Exit");
        exit.addActionListener(new ExitAction());
        LayoutUtility.add(0,2, exit, buttonPanel);
	    setVisible(true);
	}

	/**
	 * Builds a resizable, closable and maximizable 200 by 200 frame at (20,20) with a fixed title,
	 * shows that title in a scrolled label and adds the frame to the given desktop.
	 */
	public void newFrame(JDesktopPane jDesktopPane) {
		JInternalFrame newJInternalFrame = new JInternalFrame("FrameName true", true, true, true);
		jSplitPane.add(newJInternalFrame);
		newJInternalFrame.setBounds(20,20,200,200);

		JLabel label = new JLabel(newJInternalFrame.getTitle());
		newJInternalFrame.getContentPane().add(new JScrollPane(label));

		jDesktopPane.add(newJInternalFrame);

		try {
			newJInternalFrame.setSelected(true);
			newJInternalFrame.setVisible(true);
		} catch(PropertyVetoException pve) {
			System.out.println("Could not select "+newJInternalFrame.getTitle());
		}
	}

	public static void main(String[] args) {
		new AppDemoMain();
	}
}
