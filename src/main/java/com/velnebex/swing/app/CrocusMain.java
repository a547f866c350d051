/*
 * Builds the main window. A tree of IconNodes sits on the left of a split pane and a desktop pane
 * for internal frames sits on the right. A toolbar and a bottom panel each hold Add, Show and Exit
 * controls. Add inserts tree nodes through AddNodeAction, clicking a node opens or raises its
 * internal frame through NodeSelectionListener, and Exit ends the JVM. The constructor builds all
 * components first, then maximizes the frame, then shows a splash screen.
 */
package com.velnebex.swing.app;

import com.velnebex.swing.SwingUtility;
import com.velnebex.swing.splash.SplashScreen;
import com.velnebex.swing.tree.IconNode;
import com.velnebex.swing.tree.IconNodeRenderer;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.tree.DefaultTreeModel;

public class CrocusMain extends JFrame {

    private final static String ROOT_NODE = "Crocus";

    private CrocusGridBagConstraints gbConstraints;

    private IconNode rootNode;

    private DefaultTreeModel dTreeModel;

    private JTree nodesTree;

    private JSplitPane jSplitPane;

    private JScrollPane leftJScrollPane;

    private JScrollPane rightJScrollPane;

    private JPanel buttonPanel;

    private JDesktopPane jDesktopPane;

    public CrocusMain() {
        super("Crocus Application");

        // init runs first, so every component exists before the frame is maximized and the splash
        // appears.
        init();

        SwingUtility.maximize(this);

        new SplashScreen(this, "Crocus.gif");
    }

    private void init() {
        gbConstraints = new CrocusGridBagConstraints();
        jDesktopPane = new JDesktopPane();
        // An opaque desktop pane paints its own background behind the internal frames.
        jDesktopPane.setOpaque(true);

        rootNode = new IconNode(ROOT_NODE);
        rootNode.setIcon(MetalIconFactory.getFileChooserHomeFolderIcon());
        // AddNodeAction reaches this model again through JTree.getModel and casts it to
        // DefaultTreeModel, so the tree must keep this model type.
        dTreeModel = new DefaultTreeModel(rootNode);

        nodesTree = new JTree(dTreeModel);
        // The listener gets the same desktop pane that fills the right side, so frames for clicked
        // nodes open there.
        nodesTree.addMouseListener(new NodeSelectionListener(jDesktopPane));

        nodesTree.setCellRenderer(new IconNodeRenderer());

        // Row 0 is the root, so the tree starts with the root selected and new nodes go under it
        // until another node is chosen.
        nodesTree.setSelectionRow(0);

        leftJScrollPane = new JScrollPane(nodesTree);
        rightJScrollPane = new JScrollPane(jDesktopPane);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftJScrollPane, rightJScrollPane);
        jSplitPane.setOneTouchExpandable(true);

        JToolBar jToolBar = new JToolBar();
        jToolBar.setFloatable(false);

        JMenuItem addJMenuItem = new JMenuItem("Add");
        // The toolbar item and the Add button each get their own AddNodeAction on the same tree,
        // so both behave the same way.
        addJMenuItem.addActionListener(new AddNodeAction(nodesTree));
        jToolBar.add(addJMenuItem);

        JMenuItem showJMenuItem = new JMenuItem("Show");
        jToolBar.add(showJMenuItem);

        JMenuItem exitJMenuItem = new JMenuItem("Exit");
        exitJMenuItem.addActionListener(new ExitAction());
        jToolBar.add(exitJMenuItem);

        // A plain JPanel lays its buttons out left to right in the order they are added: Add,
        // Show, Exit.
        buttonPanel = new JPanel();

        JButton add = new JButton("Add");
        add.addActionListener(new AddNodeAction(nodesTree));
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

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    }

    public static void main(String[] args) {
        // All setup happens in the constructor, so creating the instance is enough and no
        // reference is kept.
        new CrocusMain();
    }

}
