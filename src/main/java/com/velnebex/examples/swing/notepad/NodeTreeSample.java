/*
 * Shows a fixed tree of labels, with four branches under the root, in a scrolling JTree inside a
 * 600 by 450 window. Nodes are built bottom-up: each child is attached to its parent before that
 * parent joins the root, and the JTree is created only after the whole structure exists.
 */
package com.velnebex.examples.swing.notepad;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class NodeTreeSample {
    public static void main(String[] args) {
        JFrame frame = new JFrame("WebAgent");
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("WebAgent Application");
        DefaultMutableTreeNode cVoiceRecording;

        DefaultMutableTreeNode systemConfiguration = new DefaultMutableTreeNode("System Configuration");
        DefaultMutableTreeNode user = new DefaultMutableTreeNode("User");
        // Same label as the top-level Voice Recording node below, but a separate node object under
        // System Configuration.
        cVoiceRecording = new DefaultMutableTreeNode("Voice Recording");
        systemConfiguration.add(user);
        systemConfiguration.add(cVoiceRecording);
        root.add(systemConfiguration);

        // This node has its own Call Coaching child, while its namesake under System Configuration
        // has none.
        DefaultMutableTreeNode voiceRecording = new DefaultMutableTreeNode("Voice Recording");
        DefaultMutableTreeNode callCoaching = new DefaultMutableTreeNode("Call Coaching");
        voiceRecording.add(callCoaching);
        root.add(voiceRecording);

        DefaultMutableTreeNode webAspectPhone = new DefaultMutableTreeNode("Web Aspect Phone");
        DefaultMutableTreeNode keyPad = new DefaultMutableTreeNode("KeyPad");
        webAspectPhone.add(keyPad);
        root.add(webAspectPhone);
        
        DefaultMutableTreeNode logout = new DefaultMutableTreeNode("Logout");
        root.add(logout);

        JTree tree = new JTree(root);
        // The scroll pane lets the tree extend past the window once its nodes are expanded.
        JScrollPane scrollPane = new JScrollPane(tree);
        frame.getContentPane().add(scrollPane, BorderLayout.CENTER);

        frame.setSize(600, 450);
        frame.setVisible(true);
    }
}
