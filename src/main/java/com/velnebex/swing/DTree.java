/*
 * JTree subclass whose constructors all delegate to JTree, plus a static helper that returns a
 * child folder's path relative to a parent folder. The File overload turns both folders into
 * absolute paths and calls the String overload, which does the work. main runs the helper on two
 * sample parent and child pairs and prints each result.
 */
package com.velnebex.swing;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class DTree extends JTree
{
	private static final long serialVersionUID = 1L;
	
	private static final Logger logger = LogManager.getLogger(DTree.class);
	
	public static String getFolderPathExcludingParent(String parentFolderPath, String childFolderPath)
	{
		logger.debug("+getFolderPathExcludingParent(" + parentFolderPath + ", " + childFolderPath + ")");
		String folderPath = "";
		// Returns an empty string when either path is null or empty, when the child does not start
		// with the parent, or when both have the same length.
		if(!CoreUtility.isNullOrEmpty(parentFolderPath) && !CoreUtility.isNullOrEmpty(childFolderPath))
		{
			if( childFolderPath.startsWith( parentFolderPath ) )
			{
				if( childFolderPath.length() > parentFolderPath.length() )
				{
					// Skipping one character past the parent drops the separator: parent "/a/b"
					// (length 4) and child "/a/b/c" give substring(5), which is "c".
					logger.debug("parentFolder:" + parentFolderPath.length());
					// From Next Character after Separator '/' 
					folderPath = childFolderPath.substring(parentFolderPath.length()+1);
				}
			}
		}
		logger.debug("-getFolderPathExcludingParent(), folderPathExcludingParent:"  + folderPath );
		return folderPath;
	}
	
	public static String getFolderPathExcludingParent(File parentFolderPath, File childFolderPath	)
	{
		// Absolute paths give both arguments the same form before the prefix comparison.
		return getFolderPathExcludingParent(parentFolderPath.getAbsolutePath(), childFolderPath.getAbsolutePath());
	}
	
	public DTree()
	{
		super();
	}

	public DTree(Object[] value)
	{
		super(value);
	}

	public DTree(Vector<?> value)
	{
		super(value);
	}

	public DTree(Hashtable<?, ?> value)
	{
		super(value);
	}

	public DTree(TreeNode root)
	{
		super(root);
	}

	public DTree(TreeNode root, boolean asksAllowsChildren)
	{
		super(root, asksAllowsChildren);
	}

	public DTree(TreeModel newModel)
	{
		super(newModel);
	}
	
	public static void main(String[] args) 
	{
		String folderPath		  = "/Users/sampleuser/Downloads/ToBeDeleted/CompareTest/LeftFolder";
		String subfolderPath	  = "/Users/sampleuser/Downloads/ToBeDeleted/CompareTest/LeftFolder/Logs1";
		// The child here is the parent plus "/Logs1", so this prints "Logs1"; the second pair does
		// the same.
		String folderPathRelative = getFolderPathExcludingParent(folderPath, subfolderPath);
		System.out.println("childLeftFolder:" + folderPathRelative);
		
		folderPath = "/Users/sampleuser/Downloads/ToBeDeleted/CompareTest/RightFolder";		 
		subfolderPath = "/Users/sampleuser/Downloads/ToBeDeleted/CompareTest/RightFolder/Logs1";

		folderPathRelative = getFolderPathExcludingParent(folderPath, subfolderPath);
		System.out.println("childRightFolder:" + folderPathRelative);
		
		folderPath = "/Users/sampleuser/Downloads/ToBeDeleted/CompareFolders";	
	}	
}
