/*
 * Tests the file helpers against real files in a temporary folder: object serialization with and
 * without gzip, printing file names, trimming names and paths, re-encoding text, listing with
 * filters, and zipping and unzipping a folder.
 */
package com.velnebex.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.velnebex.SystemOut;
import com.velnebex.core.io.ExpressionFileFilter;
import com.velnebex.core.io.ExtFileFilter;
import com.velnebex.core.io.ImageFileFilter;

public class IOUtilityTest {

	/**
	 * TemporaryFolder makes a fresh folder before each test and deletes it afterwards, so files
	 * never carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static String[] names(File[] files) {
		String[] names = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			names[i] = files[i].getName();
		}
		// Sorted so that assertions do not depend on the order in which the file system lists
		// files.
		Arrays.sort(names);
		return names;
	}

	@Test
	public void objectsRoundTripWithAndWithoutGzip() throws Exception {
		for (boolean compress : new boolean[] { false, true }) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			IOUtility.writeObject(bytes, "payload", compress);
			byte[] written = bytes.toByteArray();
			// A gzip stream starts with the bytes 0x1f 0x8b, so they must appear in the compressed
			// run and be absent from the plain one.
			assertEquals(compress, written[0] == (byte) 0x1f && written[1] == (byte) 0x8b);
			assertEquals("payload", IOUtility.readObject(new ByteArrayInputStream(written), compress));
		}
	}

	@Test
	public void printFilesPrintsEachFileOnce() throws Exception {
		File[] files = { new File("f1"), new File("f2"), new File("f3") };
		String out = SystemOut.capture(() -> IOUtility.getInstance().printFiles(files, false));
		// Three files give three lines in input order, none repeated.
		assertEquals("f1\nf2\nf3\n", out);
	}

	/** Without extension a name keeps what it has before its last dot; without file name a path keeps its folder. */
	@Test
	public void namesAndPathsWithoutTheirEnds() throws Exception {
		assertEquals("README", IOUtility.getFileName(new File("docs/README"), false));
		// Only the last dot splits, so "notes.v2.txt" keeps "notes.v2".
		assertEquals("notes.v2", IOUtility.getFileName(new File("notes.v2.txt"), false));
		File file = folder.newFile("file");
		// The folder path comes back ending with the platform separator.
		assertEquals(folder.getRoot().getAbsolutePath() + File.separator, IOUtility.pathString(file, false));
	}

	@Test
	public void unicodeToAnsiRewritesTheFile() throws Exception {
		File file = folder.newFile("text.txt");
		Files.write(file.toPath(), "caf\u00e9".getBytes("UTF-8"));
		// é takes two bytes in UTF-8 and one in windows-1252, so the five-byte file is rewritten
		// as four bytes.
		assertTrue(IOUtility.unicodeToAnsi(file));
		assertArrayEquals("caf\u00e9".getBytes("windows-1252"), Files.readAllBytes(file.toPath()));
	}

	@Test
	public void filtersSelectByWildcardAndExtension() throws Exception {
		for (String name : new String[] { "build.xml", "b.txt", "ab.xml", "pic.gif" }) {
			folder.newFile(name);
		}
		String dir = folder.getRoot().getPath();
		// b*.* takes names starting with b that have a dot, which leaves out ab.xml and pic.gif; ?
		// stands for one character, so only b.txt fits ?.txt.
		assertArrayEquals(new String[] { "b.txt", "build.xml" }, names(IOUtility.listFilesAsArray(dir, new ExpressionFileFilter("b*.*"), false)));
		assertArrayEquals(new String[] { "b.txt" }, names(IOUtility.listFilesAsArray(dir, new ExpressionFileFilter("?.txt"), false)));
		// The extension filter goes by the ending alone, so both xml files pass whatever their
		// prefix.
		assertArrayEquals(new String[] { "ab.xml", "build.xml" }, names(IOUtility.listFilesAsArray(dir, new ExtFileFilter("xml"), false)));
		assertTrue(new ImageFileFilter().accept(new File(dir, "pic.gif")));
	}

	@Test
	public void zipAndUnzipEveryEntry() throws Exception {
		File source = folder.newFolder("source");
		new File(source, "sub").mkdir();
		for (String name : new String[] { "a.txt", "b.txt", "sub/c.txt" }) {
			Files.write(new File(source, name).toPath(), name.getBytes());
		}
		// The zip is written beside the folder, at its path plus ".zip", which the next calls
		// read.
		ZipUtility.zipDirectory(source.getPath());
		File target = folder.newFolder("target");
		ZipUtility.unZip(source.getPath() + ".zip", target.getPath());
		// entries are named relative to the zipped directory
		assertArrayEquals(new String[] { "a.txt", "b.txt", "sub/c.txt" }, ZipUtility.listZipEntries(source.getPath() + ".zip"));
		assertEquals("sub/c.txt", new String(Files.readAllBytes(new File(target, "sub/c.txt").toPath())));
		// A missing archive must raise IOException rather than return quietly.
		try {
			ZipUtility.unZip(source.getPath() + "-missing.zip", target.getPath());
			fail("a missing zip file unzipped");
		} catch (IOException expected) {
		}
	}
}
