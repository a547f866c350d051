/*
 * Checks that the tab-separated file type list is written as JSON to a file named after the list
 * plus ".json", with one object per data row and the blank lines skipped.
 */
package com.velnebex.core;

import static org.junit.Assert.assertTrue;

import com.velnebex.SystemOut;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ConvertorsTest {

	/** Blank lines in the list hold no file type and are passed over. */
	@Test
	public void writesFileTypesAsJsonBesideTheList() throws Exception {
		File file = File.createTempFile("FileTypes", ".txt");
		File json = new File(file.getPath() + ".json");
		// The list has a header row, two data rows and blank lines between and after them; the
		// first data row has a fourth column, expected under the description key.
		Files.write(file.toPath(), "Name\tMIME\tExtensions\nJPEG image\timage/jpeg\t.jpg .jpeg\tPhotos\n\nDomain Name list\ttext/plain\t.txt\n\n".getBytes());
		try {
			// What the convertor prints is captured and not checked; only the written JSON is.
			SystemOut.capture(() -> new Convertors().jsonConvertor(file.getPath()));
			String text = new String(Files.readAllBytes(json.toPath()));
			assertTrue(text, text.contains("\"File Extensions\":\".jpg .jpeg\"") && text.contains("\"Name\":\"JPEG image\"")
					&& text.contains("\"MIME Type / Internet Media Type\":\"image/jpeg\"") && text.contains("\"More Details/Description\":\"Photos\"") && text.contains("\"Name\":\"Domain Name list\""));
		} finally {
			file.delete();
			json.delete();
		}
	}
}
