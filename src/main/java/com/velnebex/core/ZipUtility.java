package com.velnebex.core;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip utility class which supports archiving tasks like zip a folder, unzip a singlular zip file into folder etc. 
 */
public final class ZipUtility
		implements Serializable {

	/** Unique serial version identifier.  */
	private static final long serialVersionUID = 1L;
	
	/** Logger object. */
	private static Logger logger = LogManager.getLogger(ZipUtility.class);
	
	/** Indicator string - entire archive content. */
	public static final String ENTIRE_ARCHIVE = "";
	
	/** Path separator used inside zip archives. */
	private static final String SLASH = "/";

	/** Default instance. */
	private static ZipUtility instance;

	private ZipUtility() {
		logger.info("ZipUtility()");
	}//end method
	
	@SuppressWarnings("unused")
	private Object readResolve()
		throws ObjectStreamException {
		// Deserialization returns the shared instance, so there is still only one ZipUtility.
		return getInstance();
	}//end method
	
	public static ZipUtility getInstance() {
		// The instance is checked a second time inside the lock so that two threads cannot both
		// create it.
		if (instance == null) {
			synchronized (ZipUtility.class) {
				if (instance == null) {
					instance = new ZipUtility();
				}//end if
			}//end synchronized block
		}//end if
		return instance;
	}// end getInstance method

	/**
	 * Check given file is a zip file or not.
	 * 
	 * @param file
	 *            given zip archive file.
	 * @return true - this zip file is valid, false otherwise.
	 */
	public static boolean isZipFile(File file) {
		logger.debug("+isZipFile(" + file + ")");
		boolean isZipFile = false;
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(file);
			logger.debug("zipFile:" + zipFile);
			// Once the constructor returns, zipFile cannot be null, so any file that opens as a
			// ZipFile counts as a zip. Any IOException, including a missing file, gives false.
			isZipFile = (zipFile == null) ? false : true;
		} catch (IOException ex) {
			isZipFile = false;
			logger.error(ex);
		} finally {
			// The archive is opened only as a check, so it is closed right away.
			IOUtility.closeSilently(zipFile);
		}// end try/catch/finally
		logger.debug("-isZipFile(), isZipFile:" + isZipFile);
		return isZipFile;
	}

	/**
	 * Check given zip file is valid zip archive or not.
	 * 
	 * @param filePath
	 *            given zip archive file path.
	 * @return true - this zip file is valid, false otherwise.
	 */
	public static boolean isZipFile(String filePath) {
		return isZipFile(new File(filePath));
	}
	
	public static String trimLeadingSlash(String path) {
		return ((!CoreUtility.isNullOrEmpty(path)) && path.startsWith(SLASH)) ? path.substring(1) : path;
	}

	public static String trimTrailingSlash(String path) {
		return ((!CoreUtility.isNullOrEmpty(path)) && path.endsWith(SLASH)) ? path.substring(0, path.length() - 1) : path;
	}

	public static String addTrailingSlash(String path) {
		return ((!CoreUtility.isNullOrEmpty(path)) && path.endsWith(SLASH)) ? path : path + SLASH;
	}
	
	private static String pathAsZipDir(String path) {
		// Null, empty or "/" all mean the whole archive and map to ENTIRE_ARCHIVE; any other path
		// is turned into zip directory form, for example "/docs" becomes "docs/".
		return ((CoreUtility.isNullOrEmpty(path)) || (SLASH.equals(path))) ? ENTIRE_ARCHIVE : addTrailingSlash(trimLeadingSlash(path));
	}
	
	/**
	 * Returns the file for the given entry name resolved against the given base
	 * directory, making sure it stays inside that directory.
	 * 
	 * @param baseDir
	 *            given base directory.
	 * @param name
	 *            given entry name.
	 * @return file handle of the entry inside the base directory.
	 * @throws IOException
	 *             if the entry resolves outside of the base directory.
	 */
	private static File newEntryFile(String baseDir, String name)
			throws IOException {
		// The entry name is resolved against baseDir and both paths are made canonical, so ".."
		// segments and symbolic links are followed before the containment check.
		File file = new File(baseDir, name);
		String basePath = new File(baseDir, "").getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// The separator is appended so that a sibling such as "/data/out2" is not accepted as
		// being inside "/data/out" just by sharing a string prefix.
		String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		// An entry that resolves to the base directory itself is allowed; anything else must begin
		// with the base path plus a separator, otherwise an IOException is thrown and nothing is
		// written.
		if (!filePath.equals(basePath) && !filePath.startsWith(basePrefix)) {
			throw new IOException("Entry is outside of the target directory:" + name);
		}//end if
		return file;
	}//end method
	
	private static boolean isAncestor(String ancestor, String descendant) {
	  // A path is never its own ancestor; otherwise the descendant must start with the ancestor in
	  // zip directory form, so "docs" matches "docs/a.txt" but not "docsx/a.txt". With an empty
	  // ancestor every other name matches.
	  return (!descendant.equals(ancestor) && descendant.startsWith(pathAsZipDir(ancestor)));
	}

	/**
	 * Zips the source (input) directory content into the given target (output) zip
	 * file stream.
	 * 
	 * Note: This method will not close the given output zip stream, caller needs
	 * to close it if they no longer use it.
	 * 
	 * @param sourceDirectory
	 *            given source directory.
	 * @param zipFile
	 *            given output zip file stream.
	 * @param recursive
	 *            true - if it should be traversed recursively, false otherwise,
	 *            means skip adding sub folders (i.e. folders within the
	 *            sourceDirectory) into output zip.
	 * @param entryPrefix
	 *            the path of sourceDirectory inside the zip, empty for the zipped
	 *            directory itself.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	private static final void zipDirectory(File sourceDirectory,
			ZipOutputStream zipFile, boolean recursive, String entryPrefix)
			throws IOException {
		logger.debug("+zipDirectory(" + sourceDirectory + ", " + zipFile
				+ ", " + recursive + ")");
		// Get a listing of the directory contents.
		String[] zipEntryContents = sourceDirectory.list();

		if (!CoreUtility.isNullOrEmpty(zipEntryContents)) {
			// Loop over all and add children for pending further traversal (if
			// recursive and it is a directory).
			for (int i = 0; i < zipEntryContents.length; i++) {
				// Create a File object for each entry.
				File srcDirFile = new File(sourceDirectory, zipEntryContents[i]);

				// Recurse into sub folders only when recursive, otherwise skip them.
				if (srcDirFile.isDirectory()) {
					// When recursive is false, sub folders are skipped entirely, with neither
					// their files nor a directory entry added.
					if (recursive) {
						zipDirectory(srcDirFile, zipFile, recursive, entryPrefix + zipEntryContents[i] + SLASH);
					}// end if
				} else {
					// Write out/zip this entry.
					logger.debug("Writing:" + srcDirFile.getAbsolutePath());
					InputStream inputStream = IOUtility.newFileInputStream(srcDirFile);
					// The entry name is the file's path relative to the zipped directory.
					zipFile.putNextEntry(new ZipEntry(entryPrefix + zipEntryContents[i]));
					// The false argument is passed so the shared zip stream stays open for the
					// entries that follow.
					IOUtility.write(inputStream, zipFile, false);
					// Close the file stream silently, to read the next one.
					IOUtility.closeSilently(inputStream);
				}// end if
			}// end for
		}// end if
		logger.debug("-zipDirectory()");
	}

	/**
	 * Zip the source (input) directory content and output into the given target
	 * (output) zip file name.
	 * 
	 * @param sourceDirectory
	 *            given source directory.
	 * @param zipFilePath
	 *            given target (output) zip file path.
	 * @param recursive
	 *            true - if it should be traversed recursively, false otherwise,
	 *            means skip adding sub folders (i.e. folders within the
	 *            sourceDirectory) into output zip.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static final void zipDirectory(String sourceDirectory,
			String zipFilePath, boolean recursive)
			throws IOException {
		logger.debug("+zipDirectory(" + sourceDirectory + ", " + zipFilePath
				+ ", " + recursive + ")");
		File srcDirFile = new File(sourceDirectory);
		// The check fails before the output file is created, so no empty zip file is left behind
		// for a bad source path.
		if (!srcDirFile.isDirectory()) {
			throw new IllegalArgumentException("Not a directory:"
					+ sourceDirectory);
		}// end if
		ZipOutputStream zipFile = new ZipOutputStream(new FileOutputStream(zipFilePath));
		// Actually zip the directories and files.
		zipDirectory(srcDirFile, zipFile, recursive, "");
		// Closing the stream finishes the zip by writing its central directory; without this step
		// the output file is not a readable archive.
		IOUtility.closeSilently(zipFile);
		logger.debug("-zipDirectory()");
	}// end method

	/**
	 * Zip the source (input) directory content and output into the given target
	 * (output) zip file name, with a recursive traversal.
	 * 
	 * @param sourceDirectory
	 *            given source directory.
	 * @param zipFileName
	 *            given target (output) zip file name.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static final void zipDirectory(String sourceDirectory,
			String zipFileName)
			throws IOException {
		zipDirectory(sourceDirectory, zipFileName, true);
	}// end method

	/**
	 * Creates the output zip file (sourceDirectory + ".zip") for the given
	 * source directory, with a recursive traversal.
	 * 
	 * @param sourceDirectory
	 *            given source directory.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static final void zipDirectory(String sourceDirectory)
			throws IOException {
		zipDirectory(sourceDirectory, sourceDirectory + ".zip", true);
	}// end method

	/**
	 * Create GZIP file for the given source file name.
	 * 
	 * @param sourceDirectory
	 *            given source directory.
	 * @param targetDirectory
	 *            given target directory.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static final void gzipFile(String sourceDirectory, String targetDirectory)
			throws IOException {
		logger.debug("+gzipFile(" + sourceDirectory + ", " + targetDirectory
				+ ")");
		InputStream inputStream = IOUtility.newFileInputStream(sourceDirectory);
		OutputStream outputStream = new GZIPOutputStream(
				new FileOutputStream(targetDirectory));
		// Write the compressed data to a disk.
		long writeBytes = IOUtility.write(inputStream, outputStream);
		logger.debug("writeBytes:" + writeBytes);
		// Lets close the input stream gracefully!
		IOUtility.closeSilently(inputStream);
		// Lets close the GZIP output stream!
		IOUtility.closeSilently(outputStream);
		logger.debug("-gzipFile()");
	}//end method
	
	//Methods related to extract action.

	/**
	 * Creates the zip input stream right on top of the buffered stream to read
	 * faster.
	 * 
	 * @param inputFile
	 *            given input zip file.
	 * @return created zip input stream instance.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static ZipInputStream createZipInputStream(File inputFile)
			throws IOException {
		return new ZipInputStream(new BufferedInputStream(new FileInputStream(inputFile)));
	}
	
	/**
	 * Creates the zip input stream right on top of the buffered stream to read
	 * faster.
	 * 
	 * @param zipFilePath
	 *            given input zip file path.
	 * @return created zip input stream instance.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static ZipInputStream createZipInputStream(String zipFilePath)
			throws IOException {
		return new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFilePath)));
	}//end method

	/**
	 * Unzip the given input zip file name into given target directory name.
	 * 
	 * @param zipFileName
	 *            given input zip file name.
	 * @param targetDirectory
	 *            given target directory.
	 * @throws IOException
	 *             when the zip file can't be read or an entry can't be written.
	 */
	public static void unZip(String zipFileName, String targetDirectory) throws IOException {
		logger.debug("+unZip(" + zipFileName + ", " + targetDirectory + ")");
		// If target directory is not specified, then use the folder which
		// contains the zip file.
		String unZipDirPath = targetDirectory;
		if (CoreUtility.isNullOrEmpty(unZipDirPath)) {
			// Without a target directory, the files are extracted next to the zip file; a bare
			// file name with no separator falls back to the current directory ".".
			int separatorIndex = zipFileName.lastIndexOf(File.separator);
			unZipDirPath = (separatorIndex < 0) ? "." : zipFileName.substring(0, separatorIndex);
		}//end if
		logger.debug("UnZipping '" + zipFileName
				+ "' file at '" + unZipDirPath + "' folder ...");
		ZipInputStream zipInputStream = null;
		try {
			// Create the zip input stream of the zip file.
			zipInputStream = createZipInputStream(zipFileName);
			// Lets read and extract one by one until it completes whole stream!
			ZipEntry zipEntry = null;
			OutputStream outputStream = null;
			while ((zipEntry = zipInputStream.getNextEntry()) != null) {
				try {
					logger.debug("Extracting:" + zipEntry);
					// A simple placeholder that represents where a file or
					// directory can be.
					File entryFile = newEntryFile(unZipDirPath, zipEntry.getName());
					// Make sure the parent folders of this entry exist.
					entryFile.getParentFile().mkdirs();
					// Directory entries are skipped, only files are written.
					if (zipEntry.isDirectory()) {
						// The parent directories were already created above, so directory entries
						// need no further work here.
						continue;
					}//end if
					// Set up output stream to extract
					outputStream = IOUtility.newBufferedOutputStream(entryFile);
					// Write the contents from the ZIP to the file created on
					// the disk.
					IOUtility.write(zipInputStream, outputStream, false);
				} catch (IOException ex) {
					logger.error(ex);
					throw ex;
				} finally {
					// Lets close the OutputStream gracefully!
					IOUtility.closeSilently(outputStream);
				}//end try/catch/finally
			}//end while
		} catch (Exception ex) {
			logger.error(ex);
			throw ex;
		} finally {
			// Lets close the ZipInputStream gracefully!
			IOUtility.closeSilently(zipInputStream);
		}//end try/catch/finally
		logger.info("UnZipped to '" + unZipDirPath + "' folder.");
		logger.debug("-unZip()");
	}//end method

	/**
	 * Unzip the given input zip file name into the folder which contains the
	 * zip file.
	 * 
	 * @param zipFileName
	 *            given input zip file name.
	 * @throws IOException
	 *             when the zip file can't be read or an entry can't be written.
	 */
	public static void unZip(String zipFileName) throws IOException {
		unZip(zipFileName, null);
	}//end method

	//Methods related to list action.
	
	/**
	 * Returns the stripped path (only the portion after the base).
	 * 
	 * @param path
	 *            given path string.
	 * @param prefix
	 *            given prefix string.
	 * @return stripped path (only the portion after the base).
	 */
	private static String stripPrefix(String path, String prefix) {
		path = trimLeadingSlash(path);
		prefix = pathAsZipDir(prefix);
		// The prefix is only removed when the path starts with it, for example "docs/a/b.txt" with
		// prefix "docs" gives "a/b.txt"; any other path is returned with just its leading slash
		// trimmed.
		return (path.startsWith(prefix)) ? path.substring(prefix.length()) : path;
	}//end method
	
	/**
	 * List all the zip entries in a singular zip archive used by the given zip
	 * file input stream.
	 * 
	 * @param zipFile
	 *            given input zip file stream.
	 * @return sorted array of all zip entries.
	 */
	public static String[] listZipEntries(ZipFile zipFile, String directory) {
		logger.debug("+listZipEntries(" + zipFile + ", " + directory + ")");
		Set<String> setZipEntries = new TreeSet<String>();
		directory = pathAsZipDir(directory);
		Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
		while (zipEntries.hasMoreElements()) {
			ZipEntry zipEntry = zipEntries.nextElement();
			String zipEntryName = zipEntry.getName();
			logger.debug("zipEntryName:" + zipEntryName);
			// Only entries under the requested directory are listed, never the directory entry
			// itself. The TreeSet sorts names and drops duplicates that are left after the prefix
			// is stripped.
			if ((isAncestor(directory, zipEntryName)) && (!zipEntryName.equals(directory))) {
				zipEntryName = stripPrefix(zipEntryName, directory);
				setZipEntries.add(zipEntryName);
			}//end if
		}//end while
		String[] result = ArrayUtility.toArray(setZipEntries, String.class);
		logger.debug("-listZipEntries(), result:" + result);
		return result;
	}//end method
	
	/**
	 * List all the zip entries in a singular zip archive whose path is given.
	 * 
	 * @param zipFilePath
	 *            given input zip file path.
	 * @return sorted array of all zip entries.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static String[] listZipEntries(String zipFilePath, String directory)
			throws IOException {
		logger.debug("+listZipEntries(" + zipFilePath + ", " + directory + ")");
		String[] zipEntries = null;
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(zipFilePath);
			zipEntries = listZipEntries(zipFile, directory);
		} finally {
			// Close the input zip file stream silently.
			IOUtility.closeSilently(zipFile);
		}//end try/catch/finally
		logger.debug("-listZipEntries(), zipEntries:" + zipEntries);
		return zipEntries;
	}//end method
	
	public static String[] listZipEntries(String zipFilePath)
			throws IOException {
		return listZipEntries(zipFilePath, null);
	}//end method
	
	//Methods related to extract tree action.
	
	public static String unixDirName(String path) {
		logger.debug("+unixDirName(" + path + ")");		
		int slashIndex = path.lastIndexOf(SLASH);
		// The trailing slash is kept, so "a/b/c.txt" gives "a/b/"; a path with no slash is
		// returned unchanged, and this makes extractTree use the whole name as the prefix.
		path = (slashIndex < 0) ? path : path.substring(0, slashIndex + 1);
		logger.debug("-unixDirName(), path:" + path);
		return path;
	}//end method
	
	public static String unixBaseName(String path) {
		// Only the exact path "/" is returned as it is. Otherwise the part after the last slash is
		// returned, so "a/b/" gives an empty string and "a/b.txt" gives "b.txt".
		return ( (path.lastIndexOf(SLASH) <= 0) && (SLASH.equals(path)) ) ? path : path.substring(path.lastIndexOf(SLASH) + 1);
	}//end method
	
	private static void extractFileInternal(ZipFile zipOrJarFile, ZipEntry zipEntry, File zipFile, byte[] buffer)
			throws IOException {
		logger.debug("+extractFileInternal(" + zipOrJarFile + ", "
				+ zipEntry + ", " + zipFile + ", " + buffer + ")");
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			inputStream = zipOrJarFile.getInputStream(zipEntry);
			outputStream = new FileOutputStream(zipFile);
			// Write the contents from the ZIP to the file created on the disk.
			IOUtility.write(inputStream, outputStream, buffer, true);
		} finally {
			IOUtility.closeSilently(inputStream, outputStream);
		}//end try/finally
		logger.debug("-extractFileInternal()");
	}//end method
	
	/**
	 * Reads file(s) from the given zip file (object) and dump it to the given
	 * target (output) file location.
	 * 
	 * @param zipFile
	 *            given input zip file.
	 * @param zipEntry
	 *            given input zip entry to be read.
	 * @param targetDirectory
	 *            given target (output) directory.
	 * @param prefix
	 *            given prefix string.
	 * @param buffer
	 *            byte array buffer to hold the intermediate read operation data.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	private static void extractFile(ZipFile zipFile, ZipEntry zipEntry, String targetDirectory, String prefix, byte[] buffer)
			throws IOException {
		logger.debug("+extractFile(" + zipFile + ", " + zipEntry + ", " + targetDirectory + ", " + prefix + ", " + buffer + ")");
		// Set prefix string to empty if the provided value is null, blank or empty.
		prefix = (CoreUtility.isNullOrEmpty(prefix)) ? Constants.EMPTY_STRING : prefix;
		// Create new file holding targetDirectory path.
		File file = new File(targetDirectory);
		// Create the actual new file handle on top of targetDirectory path.
		if (CoreUtility.isNotNull(zipEntry)) {
			// The entry name is stripped of the prefix before it is resolved, so the selected
			// subtree lands directly under targetDirectory instead of being nested under its
			// archive path.
			file = newEntryFile(targetDirectory, stripPrefix(zipEntry.getName(), prefix));			
			if (zipEntry.isDirectory()) {
				file.mkdirs();
				return;
			}//end if
		}//end if

		// Create the parent directory.
		new File(file.getParent()).mkdirs();
		
		extractFileInternal(zipFile, zipEntry, file, buffer);
		logger.debug("-extractFile()");
	}//end method
	
	/**
	 * Extract contents of a zip file into individual files in a tree.
	 * 
	 * @param zipFile
	 *            given input zip file.
	 * @param zipEntryString
	 *            given input zip entry to be read.
	 * @param targetDirectory
	 *            given target (output) directory.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static void extractTree(ZipFile zipFile, String zipEntryString, String targetDirectory)
			throws IOException {
		logger.debug("+extractTree(" + zipFile + ", " + zipEntryString + ", " + targetDirectory + ")");
		zipEntryString = trimLeadingSlash(zipEntryString);
		String prefix = unixDirName(zipEntryString);
		logger.debug("prefix:" + prefix);		
		
		ZipEntry zipEntry = null;
		// Buffer for holding data from one source while waiting for it to be
		// stored someplace else.
		byte[] buffer = IOUtility.newBuffer(0);
		// Enumerate all the existing entries of the zip file.
		Enumeration<? extends ZipEntry> entries = zipFile.entries();
		while (entries.hasMoreElements()) {
			zipEntry = entries.nextElement();
			// Matching is by plain string prefix on entry names, so "lib" also selects
			// "library/x.txt".
			if (!zipEntry.getName().startsWith(zipEntryString)) {
				continue;
			}//end if
			extractFile(zipFile, zipEntry, targetDirectory, prefix, buffer);
		}//end while
		logger.debug("-extractTree()");
	}//end method
	
	/**
	 * Extract contents of a zip file into individual files in a tree.
	 * 
	 * @param zipFilePath
	 *            given input zip file path.
	 * @param zipEntryName
	 *            given input zip entry to be read.
	 * @param targetDirectory
	 *            given target (output) directory.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static void extractTree(String zipFilePath, String zipEntryName, String targetDirectory) throws IOException {
		logger.debug("+extractTree(" + zipFilePath + ", " + zipEntryName + ", " + targetDirectory + ")");
		ZipFile zipFile = null;
		try {			
			zipFile = new ZipFile(zipFilePath);
			extractTree(zipFile, zipEntryName, targetDirectory);
		} catch (IOException ex) {
			logger.error("Error while extracting zip file tree!", ex);
			throw ex;
		} finally {
			IOUtility.closeSilently(zipFile);
		}//end try/catch/finally
		logger.debug("-extractTree()");
	}//end method
	
	/**
	 * Extract a single entry of a zip file into an individual file in the
	 * given target directory.
	 * 
	 * @param zipFile
	 *            given input zip file.
	 * @param zipEntry
	 *            given input zip entry (file).
	 * @param targetDirectory
	 *            given target (output) directory.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static void extractFile(ZipFile zipFile, String zipEntry, String targetDirectory)
			throws IOException {
		// A leading slash is trimmed before lookup, because archive entry names are stored without
		// one.
		extractFile(zipFile, zipFile.getEntry(trimLeadingSlash(zipEntry)), targetDirectory, unixDirName(zipEntry), null);
	}//end method
	
	/**
	 * Extract a single entry of a zip file into an individual file in the
	 * given target directory.
	 * 
	 * @param zipFilePath
	 *            given input zip file path.
	 * @param zipEntry
	 *            given input zip entry (file).
	 * @param targetDirectory
	 *            given target (output) directory.
	 * @throws IOException
	 *             happens due to various IO reasons.
	 */
	public static void extractFile(String zipFilePath, String zipEntry, String targetDirectory)
			throws IOException {
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(zipFilePath);
			extractFile(zipFile, zipEntry, targetDirectory);
		} catch (IOException ex) {
			logger.error("Error while extracting zip file!", ex);
			throw ex;
		} finally {
			IOUtility.closeSilently(zipFile);
		}//end try/catch/finally
	}//end method
	
}//end class
