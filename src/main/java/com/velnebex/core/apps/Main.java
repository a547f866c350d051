/*
 * Builds the main window: a tree with a single root named Crocus on the left and a desktop pane on
 * the right, inside a split pane. A toolbar above and a button panel below each hold Add, Show and
 * Exit items. Add and Exit run AddNodeAction and ExitAction. A click on the tree goes to
 * NodeSelectionListener, which opens or restores an internal frame for the selected node on the
 * same desktop pane.
 */
package com.velnebex.core.apps;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

public class Main extends JFrame {

    private GridBagLayout gbLayout = new GridBagLayout();

    private CrocusGridBagConstraints gbConstraints = new CrocusGridBagConstraints();

    private CrocusNode root;

    private CrocusTreeModel cTreeModel;

    private CrocusTree cTree;

    private JSplitPane jSplitPane;

    private JScrollPane leftJScrollPane;

    private JScrollPane rightJScrollPane;

    private JPanel buttonPanel;

    private JDesktopPane jDesktopPane = new JDesktopPane();


    public Main() {
        super("Main Application");
        root = new CrocusNode("Crocus");
        cTreeModel = new CrocusTreeModel(root);
        cTree = new CrocusTree(cTreeModel);
        // The listener gets the same desktop pane that is later placed in the right scroll pane,
        // so its frames appear in this window.
        cTree.addMouseListener(new NodeSelectionListener(cTree, jDesktopPane));
        
        // Selecting row 0, the root, means a selection path exists before the user first clicks.
        cTree.setSelectionRow(0);

        leftJScrollPane = new JScrollPane(cTree);
        rightJScrollPane = new JScrollPane(jDesktopPane);
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftJScrollPane, rightJScrollPane);
        jSplitPane.setOneTouchExpandable(true);

        JToolBar jToolBar = new JToolBar();
        jToolBar.setFloatable(false);
        JMenuItem addJMenuItem = new JMenuItem("Add");
        // Each Add control gets its own AddNodeAction, and all of them share one tree and model.
        addJMenuItem.addActionListener(new AddNodeAction(cTree));
        jToolBar.add(addJMenuItem);
        jToolBar.add(new JMenuItem("Show"));

        JMenuItem exitJMenuItem = new JMenuItem("Exit");
        exitJMenuItem.addActionListener(new ExitAction());
        jToolBar.add(exitJMenuItem);

        buttonPanel = new JPanel();
        JButton add = new JButton("Add");
        add.addActionListener(new AddNodeAction(cTree));
        buttonPanel.add(add, gbConstraints);
        JButton show = new JButton("Show");
        gbConstraints.gridx = 1;
        gbConstraints.gridx = 0;
        buttonPanel.add(show, gbConstraints);
        JButton exit = new JButton("Exit");
        exit.addActionListener(new ExitAction());
        gbConstraints.gridx = 2;
        gbConstraints.gridx = 0;
        buttonPanel.add(exit, gbConstraints);

        getContentPane().add(jToolBar, BorderLayout.NORTH);
        getContentPane().add(jSplitPane, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(500, 300);
        // Shown only after all parts are added and the size is set, so the first layout includes
        // everything.
        setVisible(true);
    }

    public static void main(String[] args) {
        new Main();
    }

}
