/*
 * Builds a fixed tree with four top-level branches and shows it in a scrollable 600 by 450 frame.
 * All nodes are linked with add before the root is handed to JTree.
 */
package com.velnebex.testcases.swing;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class TestNodeTree {
	public static void main(String[] s) { 		
		DefaultMutableTreeNode root = null, systemConfiguration = null, user = null, cVoiceRecording = null, voiceRecording = null, childNode = null, webAspectPhone = null;
		
		JFrame frame = new JFrame("WebAgent");		
		root = new DefaultMutableTreeNode("WebAgent Application");
		systemConfiguration = new DefaultMutableTreeNode("System Configuration");
		user = new DefaultMutableTreeNode("User");
		cVoiceRecording = new DefaultMutableTreeNode("Voice Recording");
		systemConfiguration.add(user);
		systemConfiguration.add(cVoiceRecording);
		root.add(systemConfiguration);
		
		// This is a separate node from cVoiceRecording, so the two equal labels do not share
		// children.
		voiceRecording = new DefaultMutableTreeNode("Voice Recording");
		childNode = new DefaultMutableTreeNode("Call Coaching");
		voiceRecording.add(childNode);
		root.add(voiceRecording);
		
		webAspectPhone = new DefaultMutableTreeNode("Web Aspect Phone");
		// childNode is reassigned only after its earlier value has been added, so each reuse makes
		// a new leaf.
		childNode = new DefaultMutableTreeNode("KeyPad");
		webAspectPhone.add(childNode);
		root.add(webAspectPhone);
		
		childNode = new DefaultMutableTreeNode("Logout");
		root.add(childNode);
		
		JTree tree = new JTree(root);
		
		JScrollPane scrollPane = new JScrollPane(tree);
		frame.getContentPane().add(scrollPane, BorderLayout.CENTER);
		frame.setSize(600, 450);       
		frame.setVisible(true);	
		 
	}	
}
