/*
 * Converts a tab-separated file-type table into JSON. jsonConvertor skips the header row and turns
 * each non-blank line into a FileType map keyed by four column labels. It then writes the list as
 * JSON to the input path plus ".json" and prints it. FileType is an inner class, so it can only be
 * built through a Convertors instance.
 */
package com.velnebex.core;

import com.velnebex.core.json.JSONUtility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Convertors {

	private class FileType extends HashMap<String, String> {

		private static final long serialVersionUID = 1L;

		/**
		 * Columns 0 to 2 are required, or indexing throws ArrayIndexOutOfBoundsException; a
		 * missing fourth column stores an empty description. Example: "A\tb/c\td e" gives
		 * extensions "d e", which is printed because it holds two, and description "".
		 */
		FileType(String[] mimeElements) {

			if (mimeElements != null) {

				put(NAME, mimeElements[0].trim());

				put(MIME_TYPE, mimeElements[1].trim());

				String[] extensions = mimeElements[2].trim().split(" ");
				if (extensions.length > 1) {
					System.out.println(String.join(" ", extensions));
				}
				put(EXTENSIONS, String.join(" ", extensions));

				if (mimeElements.length > 3) {
					put(DESCRIPTION, mimeElements[3].trim());
				} else {
					put(DESCRIPTION, "");
				}
			}
		}

		@Override
		public String toString() {
			return super.toString();
		}
	}

	private static final String NAME = "Name";
	private static final String MIME_TYPE = "MIME Type / Internet Media Type";
	private static final String EXTENSIONS = "File Extensions";
	private static final String DESCRIPTION = "More Details/Description";

	public void jsonConvertor(String filePath) {

		List<FileType> fileTypes = new ArrayList<FileType>();

		FileReader fileReader;

		String sLine = null;
		BufferedReader bReader = null;

		try {
			fileReader = new FileReader(filePath);
			bReader = new BufferedReader(fileReader);

			String[] mimeElements = null;
			// Skips the header row.
			bReader.readLine();
			while ((sLine = bReader.readLine()) != null) {
				// A blank line, such as a trailing one, holds no file type.
				if (sLine.trim().length() == 0) {
					continue;
				}
				mimeElements = sLine.split("\t");
				FileType fileType = new FileType(mimeElements);
				fileTypes.add(fileType);

				mimeElements = null;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (bReader != null) {
					bReader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Runs in finally, so a read failure still writes and prints the rows parsed so far.
			// If the file could not be opened, an empty list is written.
			String jsonString = JSONUtility.toJSONString(fileTypes);
			IOUtility.writeToFile(filePath + ".json", new String[] { jsonString }, false);
			System.out.println(jsonString);
		}
	}

	public static void main(String[] args) {

		Convertors convertor = new Convertors();

		String userDir = CoreUtility.getUserDir();
		userDir = userDir + "/src/resources/FileTypes.txt";
		convertor.jsonConvertor(userDir);
	}
}
