/*
 * Drives JSONUtility with FolderImpl and DocumentImpl objects in two passes that differ in the
 * boolean argument. testReflection turns a hidden folder into a JSON string and parses it back
 * into a JSONFolder. It then converts a visible folder, two documents and a list of both folders
 * directly into their JSON types, passing true. testInheritance repeats the direct conversions
 * with false and uses the list overload that takes no flag. Each result is printed through its
 * toString.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.json.JSONUtility;
import com.velnebex.domain.bos.Document;
import com.velnebex.domain.bos.Folder;
import com.velnebex.domain.impl.DocumentImpl;
import com.velnebex.domain.impl.FolderImpl;
import com.velnebex.domain.json.JSONDocument;
import com.velnebex.domain.json.JSONFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * TestJSONUtility
 */
public class TestJSONUtility {

	public static void testReflection() {
		Folder hidden = new FolderImpl();
		hidden.setHidden(true);
		String jsonString = JSONUtility.toJSONString(hidden, true);
		System.out.println(jsonString);
		System.out.println();

		// Round trip: the string printed just above is parsed into the class given as the second
		// argument.
		JSONFolder voFolder = JSONUtility.toObject(jsonString, JSONFolder.class);
		System.out.println(voFolder);
		System.out.println();

		Folder visible = new FolderImpl();
		visible.setHidden(false);
		voFolder = JSONUtility.toJSONString(JSONFolder.class, visible, true);
		System.out.println(voFolder);
		System.out.println();

		System.out.println();
		Document wordFile = new DocumentImpl();
		wordFile.setType("doc");
		wordFile.setSize(100);
		JSONDocument voDocument = JSONUtility.toJSONString(JSONDocument.class, wordFile, true);
		System.out.println(voDocument);

		Document excelFile = new DocumentImpl();
		excelFile.setType("xls");
		excelFile.setSize(400);
		voDocument = JSONUtility.toJSONString(JSONDocument.class, excelFile, true);
		System.out.println(voDocument);

		System.out.println();
		System.out.println();
		// The list reuses the hidden and visible folders created above, so its output can be
		// compared with their single conversions.
		List<Folder> folders = new ArrayList<>();
		folders.add(hidden);
		folders.add(visible);
		List<JSONFolder> voFolders = JSONUtility.toJSONString(JSONFolder.class, folders, true);
		System.out.println(voFolders);
	}

	public static void testInheritance() {
		Folder hidden = new FolderImpl();
		hidden.setHidden(true);
		JSONFolder voFolder = JSONUtility.toJSONString(JSONFolder.class, hidden, false);
		System.out.println(voFolder);
		System.out.println();

		Folder visible = new FolderImpl();
		visible.setHidden(false);
		voFolder = JSONUtility.toJSONString(JSONFolder.class, visible, false);
		System.out.println(voFolder);
		System.out.println();

		System.out.println();
		Document wordFile = new DocumentImpl();
		wordFile.setType("doc");
		wordFile.setSize(100);
		JSONDocument voDocument = JSONUtility.toJSONString(JSONDocument.class, wordFile, false);
		System.out.println(voDocument);

		Document excelFile = new DocumentImpl();
		excelFile.setType("xls");
		excelFile.setSize(400);
		voDocument = JSONUtility.toJSONString(JSONDocument.class, excelFile, false);
		System.out.println(voDocument);

		System.out.println();
		System.out.println();
		List<Folder> folders = new ArrayList<>();
		folders.add(hidden);
		folders.add(visible);
		// This is the only call in the file that uses the two-argument list overload, which takes
		// no boolean.
		List<JSONFolder> voFolders = JSONUtility.toJSONString(JSONFolder.class, folders);
		System.out.println(voFolders);
	}

	public static void main(String[] args) {
		testReflection();
		System.out.println("---------------------------------------");
		testInheritance();
	}
}
