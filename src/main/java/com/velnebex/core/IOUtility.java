/*
 * Static helpers for file-system checks, path-string slicing, stream construction and copying,
 * reading whole files into strings, lists or line-numbered maps, object serialization with
 * optional GZIP, in-place charset conversion of files, properties loading and saving, and
 * recursive deletion. Many public methods are overload chains that wrap a String path in a File
 * and forward to one worker method, so a change in behavior belongs in that worker. The class is
 * also a lazily created singleton whose readResolve keeps deserialization to one instance, but
 * only getFiles(File), sortByTimeStamp and the two-argument printFiles need that instance. Error
 * handling differs by method: many read helpers log through the shared logger and return null or
 * an empty result, while the write and copy family lets IOException propagate.
 */
package com.velnebex.core;

import com.velnebex.core.enums.SizeUnit;
import com.velnebex.core.io.ExtFileFilter;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.LogUtility;
import com.velnebex.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class IOUtility implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared by the static helpers for debug tracing of entry and exit values and for error
     * logging of caught exceptions.
     */
    private static Logger logger = LogManager
            .getLogger(IOUtility.class, false);

    /**
     * Computed once, when the class is initialized, from the JVM default charset's display name;
     * isASCIIBytes passes this name back to Charset.forName to get its decoder.
     */
    public static final String DEFAULT_CHARSET = Charset.defaultCharset()
            .displayName();

    /**
     * Holds the lazily created singleton; it is assigned only inside getInstance, under the class
     * lock.
     */
    private static IOUtility instance;

    private IOUtility() {
        logger.info("IOUtility()");
    }

    /**
     * Java serialization calls this hook, so a deserialized IOUtility is swapped for the shared
     * instance and never exists as a second object.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }

    /**
     * The first null check runs without a lock for speed, and the second one runs under the
     * IOUtility.class lock, so two threads racing on the first call still create only one
     * instance.
     */
    public static IOUtility getInstance() {
        if (instance == null) {
            synchronized (IOUtility.class) {
                if (instance == null) {
                    instance = new IOUtility();
                }
            }
        }
        return instance;
    }

    public static String getDefaultCharset() {
        return DEFAULT_CHARSET;
    }

    /**
     * A null file yields false instead of a NullPointerException; isFile and isExists use the same
     * guard.
     */
    public static boolean isDirectory(File file) {
        return CoreUtility.isNull(file) ? false : file.isDirectory();
    }

    public static boolean isFile(File file) {
        return CoreUtility.isNull(file) ? false : file.isFile();
    }

    public static boolean isExists(File file) {
        return CoreUtility.isNotNull(file) && file.exists();
    }

    public static boolean isFolderAndExists(File file) {
        return isDirectory(file) && isExists(file);
    }

    /**
     * A null or empty path answers false before any File is built.
     */
    public static boolean isFolderAndExists(String path) {
        return CoreUtility.isNullOrEmpty(path) ? false : isFolderAndExists(new File(
                path));
    }

    public static boolean isFileAndExists(File file) {
        return isFile(file) && isExists(file);
    }

    public static boolean isFileAndExists(String path) {
        return CoreUtility.isNullOrEmpty(path) ? false : isFileAndExists(new File(
                path));
    }

    /**
     * The name is cut at its last dot. With withExtension false, "archive.tar.gz" gives
     * "archive.tar" and a name with no dot comes back whole, while ".profile" gives an empty
     * string because a dot at index 0 still counts. The file must be non-null, since getName is
     * called without a guard.
     */
    public static String getFileName(File file, boolean withExtension) {
        return withExtension || file.getName().lastIndexOf(".") < 0 ? file.getName()
                : file.getName().substring(0, file.getName().lastIndexOf("."));
    }

    public static String getFileName(File file) {
        return getFileName(file, true);
    }

    /**
     * Works only on the string and splits at the last platform File.separator, so a path written
     * with the other separator character is treated as one name. A null or empty path, or one that
     * ends in the separator, returns null.
     */
    public static String getFileName(String fullPath, boolean withExtension) {
        String fileName = null;
        if (!CoreUtility.isNullOrEmpty(fullPath)) {
            // When no separator is present, lastIndexOf gives -1, so the +1 below takes the whole
            // string as the name.
            int pathSeparatorIndex = fullPath.lastIndexOf(File.separator);

            if (pathSeparatorIndex < fullPath.length() - 1) {
                fileName = fullPath.substring(pathSeparatorIndex + 1);

                if (!withExtension) {
                    int dotIndex = fileName.lastIndexOf(".");
                    // The dot must exist and must not be the last character. On "/" systems,
                    // "/tmp/notes.txt" gives "notes", "/tmp/notes." keeps "notes.", and
                    // "/tmp/.profile" gives an empty string because the dot at index 0 qualifies.
                    fileName = dotIndex > -1 && dotIndex < fileName.length() - 1 ? fileName
                            .substring(0, dotIndex) : fileName;
                }
            }
        }
        return fileName;
    }

    public static String getFileName(String fullPath) {
        return getFileName(fullPath, true);
    }

    /**
     * Only the last name segments are compared, never the parents, so /a/x.txt and /b/x.txt match.
     * A null argument on either side returns false.
     */
    public static boolean hasIdenticalNames(File leftFilePath,
            File rightFilePath, boolean ignoreCase) {
        return CoreUtility.isNotNull(leftFilePath)
                && CoreUtility.isNotNull(rightFilePath)
                && (ignoreCase ? leftFilePath.getName().equalsIgnoreCase(
                        rightFilePath.getName()) : leftFilePath.getName()
                        .equals(rightFilePath.getName()));
    }

    public static boolean hasIdenticalNames(File leftFilePath,
            File rightFilePath) {
        return hasIdenticalNames(leftFilePath, rightFilePath, false);
    }

    /**
     * Both strings are wrapped in File objects first, so a null string here throws
     * NullPointerException from the File constructor instead of returning false.
     */
    public static boolean hasIdenticalNames(String leftFilePath,
            String rightFilePath) {
        return hasIdenticalNames(new File(leftFilePath),
                new File(rightFilePath), false);
    }

    public static String getExtension(String fileName) {
        logger.debug("+getExtension(" + fileName + ")");
        String extension = null;
        if (!CoreUtility.isNullOrEmpty(fileName)) {
            int dotIndex = fileName.lastIndexOf(".");
            logger.debug("dotIndex:" + dotIndex);
            // The dot must sit after index 0 and before the last character. So "a.b.c" yields "c",
            // while ".bashrc", "name." and "name" all yield null.
            if (dotIndex > 0 && dotIndex < fileName.length() - 1) {
                extension = fileName.substring(dotIndex + 1);
            }
        }
        logger.debug("-getExtension(), extension:" + extension);
        return extension;
    }

    /**
     * Only the final name is examined, so dots in the names of parent directories never count.
     */
    public static String getExtension(File file) {
        return CoreUtility.isNull(file) ? null : getExtension(file.getName());
    }

    public static File newFile(String path) {
        return new File(path);
    }

    public static boolean makeDir(File path) {
        return path.mkdir();
    }

    public static boolean makeDirs(File path) {
        return path.mkdirs();
    }

    /**
     * Returns the File for dirPath whether or not creation worked, and returns null only for a
     * null or empty path. Failures are printed to standard output instead of thrown, so a caller
     * must check the directory itself.
     */
    public static File makeDirectory(String dirPath, boolean override) {
        File temp = null;
        if (!CoreUtility.isNullOrEmpty(dirPath)) {
            temp = new File(dirPath);
            if (temp.exists()) {
                System.out.println("Directory '" + temp.getAbsolutePath() + "' already exists.");
                // An existing directory is wiped and recreated only when override is set. An
                // existing regular file at the path is left untouched and returned as it is.
                if (temp.isDirectory() && override) {
                    // The old tree is removed first because mkdirs on an existing directory
                    // returns false and would leave the old content in place.
                    if (!deleteRecursively(temp, override)) {
                        System.out.println("Unable to delete '" + temp.getAbsolutePath() + "' directory.");
                    }

                    if (!temp.mkdirs()) {
                        System.out.println("Unable to create '" + temp.getAbsolutePath() + "' directory.");
                    }
                }
            } else {
                if (!temp.mkdirs()) {
                    System.out.println("Unable to create '" + temp.getAbsolutePath() + "' directory.");
                }
            }
        }
        return temp;
    }

    public static File makeDirectory(String dirPath) {
        return makeDirectory(dirPath, false);
    }

    /**
     * Accepts any mix of objects. Nulls and any type other than Closeable, Socket or ServerSocket
     * fall through the instanceof checks. Every close failure, an Error included, is caught and
     * logged, so the remaining objects still get closed. That is why the finally blocks throughout
     * the class call this method instead of close().
     */
    public static void closeSilently(Object... closeables) {
        logger.debug("closeSilently(" + closeables + ")");
        if (!CoreUtility.isNullOrEmpty(closeables)) {
            for (Object closeable : closeables) {
                try {
                    if (closeable instanceof Closeable) {
                        ((Closeable) closeable).close();
                    } else if (closeable instanceof Socket) {
                        ((Socket) closeable).close();
                    } else if (closeable instanceof ServerSocket) {
                        ((ServerSocket) closeable).close();
                    }
                } catch (Throwable ex) {
                    logger.error(ex);
                }
            }
        }
    }

    /**
     * Decodes with the platform default charset, unlike newOutputStreamWriter.
     */
    public static Reader newInputStreamReader(InputStream inputStream)
            throws IOException {
        return new InputStreamReader(inputStream);
    }

    public static Reader newReader(File inputFile) throws IOException {
        return newInputStreamReader(newFileInputStream(inputFile));
    }

    /**
     * Encodes with the JDK charset named "Unicode", which writes UTF-16 preceded by a byte-order
     * mark. ansiToUnicode gets its output encoding from this writer.
     */
    public static Writer newOutputStreamWriter(OutputStream outputStream)
            throws IOException {
        return new OutputStreamWriter(outputStream, "Unicode");
    }

    public static Writer newWriter(File outputFile) throws IOException {
        return newOutputStreamWriter(newFileOutputStream(outputFile));
    }

    /**
     * autoFlush makes println, printf and format flush the stream; the one-argument overload turns
     * it on.
     */
    public static PrintWriter newPrintWriter(OutputStream outputStream,
            boolean autoFlush) {
        return new PrintWriter(outputStream, autoFlush);
    }

    public static PrintWriter newPrintWriter(OutputStream outputStream) {
        return newPrintWriter(outputStream, true);
    }

    /**
     * The socket writer auto-flushes, so each println is pushed to the socket's output stream
     * without an explicit flush.
     */
    public static PrintWriter newPrintWriter(Socket socket) throws IOException {
        return newPrintWriter(socket.getOutputStream());
    }

    public static FileReader newFileReader(File inputFile) throws IOException {
        return new FileReader(inputFile);
    }

    public static FileReader newFileReader(String filePath) throws IOException {
        return new FileReader(filePath);
    }

    public static FileWriter newFileWriter(File outputFile) throws IOException {
        return new FileWriter(outputFile);
    }

    public static BufferedReader newBufferedReader(Reader reader) {
        return new BufferedReader(reader);
    }

    public static BufferedReader newBufferedReader(InputStream inputStream)
            throws IOException {
        return newBufferedReader(newInputStreamReader(inputStream));
    }

    /**
     * Chains File to FileInputStream to a default-charset InputStreamReader to BufferedReader;
     * closing the returned reader closes the file as well.
     */
    public static BufferedReader newBufferedReader(File inputFile)
            throws IOException {
        return newBufferedReader(newFileInputStream(inputFile));
    }

    public static BufferedReader newBufferedReader(Socket socket)
            throws IOException {
        return newBufferedReader(newInputStreamReader(socket.getInputStream()));
    }

    public static InputStream newFileInputStream(File inputFile)
            throws IOException {
        return new FileInputStream(inputFile);
    }

    public static InputStream newFileInputStream(String filePath)
            throws IOException {
        return new FileInputStream(filePath);
    }

    public static FileOutputStream newFileOutputStream(File outputFile)
            throws IOException {
        return new FileOutputStream(outputFile);
    }

    public static FileOutputStream newFileOutputStream(String filePath)
            throws IOException {
        return new FileOutputStream(filePath);
    }

    public static BufferedInputStream newBufferedInputStream(File inputFile)
            throws IOException {
        return new BufferedInputStream(newFileInputStream(inputFile));
    }

    public static BufferedOutputStream newBufferedOutputStream(File outputFile)
            throws IOException {
        return new BufferedOutputStream(newFileOutputStream(outputFile));
    }

    /**
     * The buffer is as large as the bigger of the two values. Available 0 gives defaultSize, an
     * available larger than defaultSize gives available, and a negative available falls back to
     * defaultSize.
     */
    public static byte[] newBuffer(int available, int defaultSize) {
        return new byte[available >= defaultSize ? available : defaultSize];
    }

    /**
     * The stream copiers call this with available 0, which yields a buffer of
     * SizeUnit.MAX_BUFFER_SIZE length.
     */
    public static byte[] newBuffer(int available) {
        return newBuffer(available, SizeUnit.MAX_BUFFER_SIZE.getIntValue());
    }

    /**
     * Makes the same choice as newBuffer, but for chars. The strict comparison differs only when
     * the two values are equal, and then both branches give the same length.
     */
    public static char[] newCharBuffer(int available, int defaultSize) {
        return new char[available > defaultSize ? available : defaultSize];
    }

    public static char[] newCharBuffer(int available) {
        return newCharBuffer(available, SizeUnit.MAX_BUFFER_SIZE.getIntValue());
    }

    /**
     * With withFileName false, the absolute path is kept up to and including the last separator,
     * so on "/" systems /home/u/a.txt becomes "/home/u/". A null file returns null.
     */
    public static String pathString(File file, boolean withFileName) {
        String pathString = null;
        if (CoreUtility.isNotNull(file)) {
            pathString = file.getAbsolutePath();

            if (!withFileName) {
                pathString = pathString.substring(0,
                        pathString.lastIndexOf(File.separator) + 1);
            }
        }
        return pathString;
    }

    public static String pathString(File file) {
        return pathString(file, true);
    }

    /**
     * Works on the raw string. One trailing separator is dropped, then the text after the last
     * separator is returned. "/a/b/" gives "b", but "/a" comes back unchanged because the code
     * never splits at a separator at index 0.
     */
    public static String lastPathSegment(String pathSegment) {
        String lastPathSegment = pathSegment;

        if (!CoreUtility.isNullOrEmpty(lastPathSegment)) {
            if (lastPathSegment.endsWith(File.separator)) {
                lastPathSegment = lastPathSegment.substring(0,
                        lastPathSegment.length() - 1);
            }

            int lastIndex = lastPathSegment.lastIndexOf(File.separator);

            if (lastIndex > 0 && lastIndex < lastPathSegment.length() - 1) {
                lastPathSegment = lastPathSegment.substring(lastIndex + 1);
            }
        }
        return lastPathSegment;
    }

    public static String lastPathSegment(File file) {
        return file == null ? null
                : IOUtility.lastPathSegment(file.getAbsolutePath());
    }

    /**
     * Drops a trailing "/." segment and one trailing separator, then cuts at the last separator.
     * "/a/b/c" gives "/a/b", "/a/b/" gives "/a", and "/a/b/." also gives "/a" because the dot step
     * has already removed "/.". A separator at index 0 is never cut, so "/a" is returned
     * unchanged.
     */
    public static String parentPathString(String pathSegment) {
        String lastPathParent = pathSegment;

        if (!CoreUtility.isNullOrEmpty(lastPathParent)) {
            // A path that ends in a dot must contain a separator here, as an absolute path from
            // the File overload does; otherwise lastIndexOf returns -1 and substring throws.
            if (lastPathParent.endsWith(".")) {
                lastPathParent = lastPathParent.substring(0,
                        lastPathParent.lastIndexOf(File.separator));
            }

            if (lastPathParent.endsWith(File.separator)) {
                lastPathParent = lastPathParent.substring(0,
                        lastPathParent.length() - 1);
            }

            int lastIndex = lastPathParent.lastIndexOf(File.separator);

            if (lastIndex > 0 && lastIndex < lastPathParent.length() - 1) {
                lastPathParent = lastPathParent.substring(0, lastIndex);
            }
        }
        return lastPathParent;
    }

    public static String parentPathString(File file) {
        return file == null ? null
                : IOUtility.parentPathString(file.getAbsolutePath());
    }

    /**
     * Entries come back sorted within each directory. With recursive set, each subdirectory is
     * replaced by its own sorted contents, so directories never appear in the result; without it,
     * directories are listed like files. The filter also applies to directory entries, so a filter
     * that rejects a folder's name stops descent into that folder. A path that does not exist
     * yields an empty list.
     */
    public static List<File> listFiles(File file, FilenameFilter filter,
            boolean recursive) {
        logger.debug("+listFiles(" + file + ", " + filter + ", " + recursive
                + ")");
        List<File> files = new ArrayList<File>();

        if (isExists(file)) {
            File[] filesEntries = file.listFiles(filter);

            if (!CoreUtility.isNullOrEmpty(filesEntries)) {
                // File.compareTo orders by pathname, so siblings come out in lexicographic path
                // order, with case sensitivity that follows the platform.
                Arrays.sort(filesEntries);

                for (File fileEntry : filesEntries) {
                    if (recursive && fileEntry.isDirectory()) {
                        files.addAll(listFiles(fileEntry, filter, recursive));
                    } else {
                        files.add(fileEntry);
                    }
                }
            }
        }
        logger.debug("-listFiles(), files:" + files);
        return files;
    }

    public static List<File> listFiles(String path, FilenameFilter filter,
            boolean recursive) {
        return listFiles(new File(path), filter, recursive);
    }

    /**
     * Unlike listFiles, a path that does not exist gives null here rather than an empty array.
     */
    public static File[] listFilesAsArray(File directory,
            FilenameFilter filter, boolean recursive) {
        logger.debug("+listFilesAsArray(" + directory + ", " + filter + ", "
                + recursive + ")");
        File[] filesAsArray = null;
        if (isExists(directory)) {
            Collection<File> files = listFiles(directory, filter, recursive);

            filesAsArray = new File[files.size()];
            filesAsArray = files.toArray(filesAsArray);
        }
        logger.debug("-listFilesAsArray(), filesAsArray:" + filesAsArray);
        return filesAsArray;
    }

    /**
     * A null filter makes File.listFiles accept every entry.
     */
    public static File[] listFilesAsArray(File directory, boolean recursive) {
        return listFilesAsArray(directory, null, recursive);
    }

    public static File[] listFilesAsArray(File directory) {
        return listFilesAsArray(directory, false);
    }

    public static File[] listFilesAsArray(String directory, FilenameFilter filter,
            boolean recursive) {
        return listFilesAsArray(new File(directory), filter, recursive);
    }

    public static File[] listFilesAsArray(String path, FilenameFilter filter) {
        return listFilesAsArray(path, filter, false);
    }

    public static File[] listFilesAsArray(String directory, boolean recursive) {
        return listFilesAsArray(new File(directory), recursive);
    }

    public static File[] listFilesAsArray(String directory) {
        return listFilesAsArray(new File(directory));
    }

    /**
     * Keys are bare file names in a HashMap, so the map keeps no trace of the sort, and a name
     * found in several folders keeps only the last entry put. Recursion puts a subdirectory's
     * contents before the subdirectory itself. So if folder x contains a file named x, the key x
     * ends up mapped to the folder.
     */
    public static Map<String, File> listFilesAsMap(File file, boolean recursive) {
        logger.debug("+listFilesAsMap(" + file + ", " + recursive + ")");
        Map<String, File> mapSortedFiles = new HashMap<String, File>();
        if (isExists(file) && isDirectory(file)) {
            File[] files = file.listFiles();
            Arrays.sort(files);

            for (int i = 0; i < files.length; i++) {
                if (isDirectory(files[i]) && recursive) {
                    mapSortedFiles.putAll(listFilesAsMap(files[i], recursive));
                }
                mapSortedFiles.put(files[i].getName(), files[i]);
            }
        }
        logger.debug("-listFilesAsMap(), mapSortedFiles:" + mapSortedFiles);
        return mapSortedFiles;
    }

    public static Map<String, File> listFilesAsMap(File file) {
        return listFilesAsMap(file, false);
    }

    public static Map<String, File> listFilesAsMap(String path) {
        return listFilesAsMap(new File(path));
    }

    /**
     * Only logs each entry at debug level while traversing in sorted order; nothing is returned or
     * collected.
     */
    public static void walkFileTree(File file, boolean recursive) {
        if (isExists(file) && isDirectory(file)) {
            File[] files = file.listFiles();
            Arrays.sort(files);

            for (File fileEntry : files) {
                logger.debug("fileEntry:" + fileEntry);
                if (recursive && fileEntry.isDirectory()) {
                    IOUtility.walkFileTree(fileEntry, recursive);
                }
            }
        }
    }

    public static void walkFileTree(File file) {
        walkFileTree(file, false);
    }

    /**
     * Prints bare names, one per line, to standard output; a null array is ignored.
     */
    public static void printFiles(File[] files) {
        if (files != null) {
            for (File file : files) {
                System.out.println(file.getName());
            }
        }
    }

    public static void printFileDetails(File file) {
        printFileDetails(file, "|");
    }

    /**
     * Builds one row delimited by tabs and the separator. The row holds the absolute path, the
     * name, Directory, File or UnKnown, readability, writability, length in bytes, and
     * last-modified time formatted by TimeUtility.toString. The row is then printed through
     * LogUtility.print.
     */
    public static void printFileDetails(File file, String separator) {
        StringBuilder sBuilder = new StringBuilder("\n");
        sBuilder.append(file.getAbsolutePath());
        sBuilder.append("\t\t").append(file.getName()).append("\t")
                .append(separator);
        if (file.isDirectory()) {
            sBuilder.append("Directory");
        } else if (file.isFile()) {
            sBuilder.append("File");
        } else {
            sBuilder.append("UnKnown");
        }
        sBuilder.append("\t").append(separator).append(file.canRead());
        sBuilder.append("\t").append(separator).append(file.canWrite());
        sBuilder.append("\t").append(separator).append(file.length())
                .append(" Byte(s)");
        sBuilder.append("\t").append(separator)
                .append(TimeUtility.toString(file.lastModified()));

        LogUtility.print(sBuilder.toString());
    }

    /**
     * Prints a heading and a title row whose column order matches the rows built by
     * printFileDetails, then one row per file using the default "|" separator.
     */
    public static void printList(File[] list) {
        LogUtility.printLineWithHeading("File Details", '=',
                "File Details".length());
        String titles = "\nAbsolutePath \t\t\t|Name \t\t|Type \t\t|Readable \t|Writable \t|Length \t|LastModified";
        LogUtility.print(titles);
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                printFileDetails(list[i]);
            }
        }
    }

    /**
     * Reads every line with its terminator removed. An IOException midway is logged, and the lines
     * read so far are still returned. Closing the BufferedReader also closes the FileReader that
     * was passed in, so the caller cannot reuse it. A null reader gives an empty collection.
     */
    public static Collection<String> readFile(FileReader fileReader) {
        Collection<String> data = new ArrayList<String>();
        BufferedReader bReader = null;
        if (fileReader != null) {
            try {
                String sLine = null;
                bReader = new BufferedReader(fileReader);

                while ((sLine = bReader.readLine()) != null) {
                    data.add(sLine);
                }

            } catch (IOException ex) {
                logger.error(ex);
            } finally {
                closeSilently(bReader);
            }
        }
        return data;
    }

    /**
     * With addNewLine, "\n" follows every line, the last one included, so the original endings,
     * CRLF included, come out as single newlines. Without it, lines are joined with nothing
     * between them.
     */
    public static StringBuilder readFileAsString(FileReader fileReader,
            boolean addNewLine) {
        StringBuilder fileAsString = new StringBuilder();
        BufferedReader bReader = null;
        if (fileReader != null) {
            try {
                String sLine = null;
                bReader = new BufferedReader(fileReader);

                while ((sLine = bReader.readLine()) != null) {
                    fileAsString.append(sLine);
                    if (addNewLine) {
                        fileAsString.append("\n");
                    }
                }

            } catch (IOException ex) {
                logger.error(ex);
            } finally {
                closeSilently(bReader);
            }
        }
        return fileAsString;
    }

    public static StringBuilder readFileAsString(FileReader fileReader) {
        return readFileAsString(fileReader, true);
    }

    /**
     * A missing file is logged and an empty builder is returned. Otherwise the content is appended
     * from the inner builder into a new one.
     */
    public static StringBuilder readFileAsString(File file) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            stringBuilder.append(readFileAsString(new FileReader(file)));
        } catch (FileNotFoundException ex) {
            logger.error(ex);
        }
        return stringBuilder;
    }

    public static StringBuilder readFileAsString(String filePath) {
        StringBuilder fileAsString = null;
        try {
            fileAsString = readFileAsString(new FileReader(filePath));
        } catch (FileNotFoundException ex) {
            logger.error(ex);
            fileAsString = new StringBuilder();
        }
        return fileAsString;
    }

    /**
     * Uses the same line reading and error handling as readFile(FileReader), but returns the lines
     * as a List.
     */
    public static List<String> readFileAsList(FileReader fileReader) {
        List<String> fileAsList = new ArrayList<String>();
        BufferedReader bReader = null;
        if (fileReader != null) {
            try {
                String lineString = null;
                bReader = new BufferedReader(fileReader);

                while ((lineString = bReader.readLine()) != null) {
                    fileAsList.add(lineString);
                }

            } catch (IOException ex) {
                logger.error(ex);
            } finally {
                closeSilently(bReader);
            }
        }
        return fileAsList;
    }

    /**
     * A missing file is logged and gives an empty list instead of an exception.
     */
    public static List<String> readFileAsList(File file) {
        List<String> fileAsList = null;
        try {
            fileAsList = readFileAsList(new FileReader(file));
        } catch (FileNotFoundException ex) {
            logger.error(ex);
            fileAsList = new ArrayList<String>();
        }
        return fileAsList;
    }

    public static List<String> readFileAsList(String filePath) {
        return readFileAsList(new File(filePath));
    }

    /**
     * Keys are 1-based line numbers in a TreeMap, so iteration follows file order; a three-line
     * file maps 1, 2 and 3 to its lines.
     */
    public static Map<Integer, String> readFileAsMap(FileReader fileReader) {
        Map<Integer, String> fileAsMap = new TreeMap<Integer, String>();
        BufferedReader bufferedReader = null;
        if (fileReader != null) {
            try {
                int lineNumber = 0;
                String lineString = null;
                bufferedReader = newBufferedReader(fileReader);

                while ((lineString = bufferedReader.readLine()) != null) {
                    fileAsMap.put(new Integer(++lineNumber), lineString);
                }

            } catch (IOException ex) {
                logger.error(ex);
            } finally {
                closeSilently(bufferedReader);
            }
        }
        return fileAsMap;
    }

    public static Map<Integer, String> readFileAsMap(File file) {
        Map<Integer, String> map = null;
        try {
            map = readFileAsMap(new FileReader(file));
        } catch (FileNotFoundException ex) {
            logger.error(ex);
            map = new TreeMap<Integer, String>();
        }
        return map;
    }

    public static Map<Integer, String> readFileAsMap(String filePath) {
        return readFileAsMap(new File(filePath));
    }

    /**
     * Unlike the readFileAs variants, a missing file here surfaces as FileNotFoundException from
     * the FileReader constructor.
     */
    public static Collection<String> readFile(String fileName) throws IOException {
        return readFile(new FileReader(fileName));
    }

    public static Collection<String> readFile(File file) throws IOException {
        return readFile(new FileReader(file));
    }

    /**
     * Copies in buffer-sized chunks until read returns -1 and returns the number of bytes moved.
     * Streams are closed only after a successful copy and flush; if read or write throws, the
     * exception propagates and closing is left to the caller.
     */
    public static long write(InputStream inputStream, OutputStream outputStream,
            byte[] buffer, boolean flushOutput, boolean closeStreams) throws IOException {
        logger.debug("+write(" + inputStream + ", " + outputStream + ", "
                + buffer + ", " + flushOutput + ")");
        long totalBytes = 0;
        // A zero-length array would make read return 0 on every call, so a null or empty buffer is
        // replaced by a default-sized one from newBuffer(0).
        buffer = CoreUtility.isNullOrEmpty(buffer) ? newBuffer(0) : buffer;
        int readBytes = 0;
        while ((readBytes = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, readBytes);
            totalBytes += readBytes;
        }
        if (flushOutput) {
            outputStream.flush();
        }

        if (closeStreams) {
            closeSilently(inputStream, outputStream);
        }
        logger.debug("-write(), totalBytes:" + totalBytes);
        return totalBytes;
    }

    /**
     * Always flushes; whether the streams are closed follows the flag.
     */
    public static long write(InputStream inputStream, OutputStream outputStream,
            byte[] buffer, boolean closeStreams) throws IOException {
        return write(inputStream, outputStream, buffer, true, closeStreams);
    }

    public static long write(InputStream inputStream, OutputStream outputStream,
            boolean closeStreams) throws IOException {
        return write(inputStream, outputStream, newBuffer(0), true,
                closeStreams);
    }

    /**
     * This two-stream form flushes and closes both streams once the copy completes; copy(File,
     * File), copyFile, copy(InputStream, OutputStream) and readBytes all go through it.
     */
    public static long write(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        return write(inputStream, outputStream, true);
    }

    /**
     * Returns false without writing when either argument is null. A write failure is logged and
     * rethrown, and the finally block still closes the stream when closeStreams is set.
     */
    public static boolean writeBytes(byte[] dataBytes,
            OutputStream outputStream, boolean closeStreams) throws IOException {
        boolean result = false;
        if (dataBytes != null && outputStream != null) {
            try {
                outputStream.write(dataBytes);
                outputStream.flush();
                result = true;
            } catch (IOException ex) {
                logger.error(ex);
                throw ex;
            } finally {
                if (closeStreams) {
                    closeSilently(outputStream);
                }
            }
        }
        return result;
    }

    /**
     * Char counterpart of the stream write. The returned count is in chars, and the same buffer
     * substitution, flush and close rules apply.
     */
    public static long write(Reader source, Writer target, char[] buffer,
            boolean flushOutput, boolean closeStream) throws IOException {
        logger.debug("+write(" + source + ", " + target + ", "
                + ByteUtility.toBytes(buffer) + ", " + flushOutput + ")");
        long totalBytes = 0;
        buffer = CoreUtility.isNullOrEmpty(buffer) ? newCharBuffer(0) : buffer;
        int readBytes = 0;

        while ((readBytes = source.read(buffer)) != -1) {
            target.write(buffer, 0, readBytes);
            totalBytes += readBytes;
        }
        if (flushOutput) {
            target.flush();
        }
        if (closeStream) {
            closeSilently(source, target);
        }
        logger.debug("-write(), totalBytes:" + totalBytes);
        return totalBytes;
    }

    public static long write(Reader source, Writer target, char[] buffer,
            boolean closeStream) throws IOException {
        return write(source, target, buffer, true, closeStream);
    }

    public static long write(Reader source, Writer target, boolean closeStream)
            throws IOException {
        return write(source, target, newCharBuffer(0), closeStream);
    }

    public static long write(Reader source, Writer target) throws IOException {
        return write(source, target, true);
    }

    /**
     * Allocates exactly the file length cast to int, so the size must fit in an int, then fills
     * the array with one readFully call. Open and read failures are logged rather than thrown. A
     * null file, or one that cannot be opened, gives null.
     */
    public static byte[] readFully(File file) throws IOException {
        byte[] bytes = null;
        if (CoreUtility.isNotNull(file)) {
            RandomAccessFile fileObject = null;
            try {
                fileObject = new RandomAccessFile(file, "r");
                bytes = new byte[(int) fileObject.length()];
                fileObject.readFully(bytes);
            } catch (IOException ex) {
                logger.error(ex);
            } finally {
                closeSilently(fileObject);
            }
        }
        return bytes;
    }

    public static byte[] readFully(String pathString) throws IOException {
        return CoreUtility.isNullOrEmpty(pathString) ? null : readFully(new File(
                pathString));
    }

    /**
     * Drains the stream into an in-memory ByteArrayOutputStream through write, so the whole
     * content must fit in memory. Read failures are logged and rethrown, and a null stream returns
     * null.
     */
    public static byte[] readBytes(InputStream inputStream, boolean closeStream)
            throws IOException {
        logger.debug("+readBytes(" + inputStream + ", " + closeStream + ")");
        byte[] dataBytes = null;
        if (inputStream != null) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                write(inputStream, outputStream);
                dataBytes = outputStream.toByteArray();
            } catch (IOException ex) {
                logger.error(ex);
                throw ex;
            } finally {
                closeSilently(outputStream);
                if (closeStream) {
                    closeSilently(inputStream);
                }
            }
        }
        logger.debug("-readBytes(), dataBytes:" + dataBytes);
        return dataBytes;
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        return readBytes(inputStream, false);
    }

    /**
     * The file stream is opened here and passed on with closeStream true, since the caller never
     * holds a reference to it.
     */
    public static byte[] readBytes(File file) throws IOException {
        return readBytes(newFileInputStream(file), true);
    }

    public static byte[] readBytes(String fileName) throws IOException {
        return readBytes(newFileInputStream(fileName), true);
    }

    /**
     * compress must match the way the data was written: when true, the input is wrapped in a
     * GZIPInputStream before object decoding. Closing the ObjectInputStream in finally also closes
     * the caller's stream. Every failure, ClassNotFoundException included, is logged and rethrown.
     */
    public static Object readObject(InputStream inputStream, boolean compress)
            throws Exception {
        Object object = null;
        if (inputStream != null) {
            ObjectInputStream objInputStream = null;
            try {
                objInputStream = new ObjectInputStream(compress ? new GZIPInputStream(
                        inputStream) : inputStream);
                object = objInputStream.readObject();
            } catch (Exception ex) {
                logger.error(ex);
                throw ex;
            } finally {
                closeSilently(objInputStream);
            }
        }
        return object;
    }

    public static Object readObject(InputStream inputStream) throws Exception {
        return readObject(inputStream, false);
    }

    /**
     * With compress set, the GZIP trailer is written when the ObjectOutputStream is closed in
     * finally, so the output is complete only after this method returns. The caller's stream is
     * closed for both compress settings.
     */
    public static void writeObject(OutputStream outputStream, Object object,
            boolean compress) throws IOException {
        if (outputStream != null) {
            ObjectOutputStream objOutputStream = null;
            try {
                objOutputStream = new ObjectOutputStream(compress
                        ? new GZIPOutputStream(outputStream) : outputStream);
                objOutputStream.writeObject(object);
                objOutputStream.flush();
            } catch (IOException ex) {
                logger.error(ex);
                throw ex;
            } finally {
                closeSilently(objOutputStream);
            }
        }

    }

    public static void writeObject(OutputStream outputStream, Object object)
            throws IOException {
        writeObject(outputStream, object, false);
    }

    /**
     * Lines are appended with their terminators removed and nothing between them, so "a\nb"
     * becomes "ab"; decoding uses the default charset. The reader, and with it the stream, is
     * closed only when closeStreams is set and no exception occurred.
     */
    public static StringBuilder toStringBuilder(InputStream inputStream,
            boolean closeStreams) throws IOException {
        logger.debug("+toStringBuilder(" + inputStream + ", " + closeStreams
                + ")");
        StringBuilder streamString = new StringBuilder();
        if (inputStream != null) {
            BufferedReader bufferedReader = newBufferedReader(inputStream);
            String inputLine = null;

            while ((inputLine = bufferedReader.readLine()) != null) {
                streamString.append(inputLine);
            }

            if (closeStreams) {
                closeSilently(bufferedReader);
            }
        }
        logger.debug("-toStringBuilder(), streamString:" + streamString.toString());
        return streamString;
    }

    /**
     * Converts a file in place. The content is read with the default charset and written through
     * newWriter's UTF-16 encoding into a sibling file named after the original plus ".temp". Then
     * the original is deleted and the temp file is renamed onto its path. The return value is the
     * rename's result; the delete result is only logged and does not stop the rename attempt.
     */
    public static boolean ansiToUnicode(File inputFile) throws IOException {
        boolean result = false;

        String absPath = inputFile.getAbsolutePath();
        String parentPath = inputFile.getParent();

        // If a file with the .temp name already exists, the FileOutputStream opened by newWriter
        // overwrites it.
        File outputFile = new File(parentPath + File.separator
                + inputFile.getName() + ".temp");

        Reader reader = newReader(inputFile);

        Writer output = newWriter(outputFile);

        char[] buffer = new char[SizeUnit.NORMAL_BUFFER_SIZE.getIntValue()];

        int length;
        while ((length = reader.read(buffer)) != -1) {
            output.write(buffer, 0, length);
        }
        // Closing the writer flushes its buffered output into the temp file, which must happen
        // before the temp file replaces the original.
        closeSilently(reader, output);

        logger.debug("Deleting file:" + inputFile.getAbsolutePath());

        boolean success = inputFile.delete();
        logger.debug("File [" + inputFile + " Deletion: " + success);
        logger.debug("Renaming " + outputFile.getAbsolutePath() + " to "
                + absPath);

        File newFileName = new File(absPath);
        result = outputFile.renameTo(newFileName);

        return result;
    }

    /**
     * Walks every level below dir, converting each regular file in place; any entry that is not a
     * regular file is treated as a directory and descended into.
     */
    public static void convertAnsiToUnicode(File dir) throws IOException {
        if (dir != null) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    ansiToUnicode(file);
                } else {
                    convertAnsiToUnicode(file);
                }
            }
        }
    }

    /**
     * Follows the same temp-file, delete and rename sequence as ansiToUnicode, but reads with the
     * default charset and encodes to windows-1252. Characters that charset cannot represent are
     * written as the encoder's replacement, '?'.
     */
    public static boolean unicodeToAnsi(File inputFile) throws IOException {
        boolean result = false;

        String absPath = inputFile.getAbsolutePath();
        String parentPath = inputFile.getParent();

        File outputFile = new File(parentPath + File.separator
                + inputFile.getName() + ".temp");

        Reader reader = new InputStreamReader(new FileInputStream(inputFile));

        Writer output = new OutputStreamWriter(
                new FileOutputStream(outputFile), "windows-1252");

        char[] buffer = new char[SizeUnit.NORMAL_BUFFER_SIZE.getIntValue()];
        int charsRead;
        while ((charsRead = reader.read(buffer)) != -1) {
            output.write(buffer, 0, charsRead);
        }
        // Both streams are closed before the delete and rename so that the temp file holds all of
        // its content when it is moved onto the original path.
        reader.close();
        output.close();

        logger.debug("Deleting file:" + inputFile.getAbsolutePath());

        boolean success = inputFile.delete();
        logger.debug("File [" + inputFile + " Deletion: " + success);
        logger.debug("Renaming " + outputFile.getAbsolutePath() + " to "
                + absPath);
        File newFileName = new File(absPath);
        result = outputFile.renameTo(newFileName);

        return result;
    }

    public static void convertUnicodeToAnsi(File dir) throws IOException {
        if (dir != null) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    unicodeToAnsi(file);
                } else {
                    convertUnicodeToAnsi(file);
                }
            }
        }
    }

    /**
     * appendToFile chooses between adding to the end of the file and truncating it. println writes
     * each line with the platform line separator. An IOException is logged, not thrown.
     */
    public static void writeToFile(String filename, String[] linesToWrite,
            boolean appendToFile) {

        PrintWriter printWriter = null;

        try {
            if (appendToFile) {
                printWriter = new PrintWriter(new FileWriter(filename, true));
            } else {
                printWriter = new PrintWriter(new FileWriter(filename));
            }

            for (int i = 0; i < linesToWrite.length; i++) {
                printWriter.println(linesToWrite[i]);
            }
            printWriter.flush();
        } catch (IOException ex) {
            logger.error(ex);
        } finally {
            closeSilently(printWriter);
        }

    }

    /**
     * Delegates to write, which closes both streams after copying.
     */
    public static void copy(File source, File target) throws IOException {
        write(new FileInputStream(source), new FileOutputStream(target));
    }

    public static void copy(Reader source, Writer target) throws IOException {
        copy(source, target, true);
    }

    /**
     * Reads until end of input, flushes when asked, then closes both the input and the output. The
     * returned count is in chars.
     */
    public static int copy(Reader input, Writer output, boolean flush)
            throws IOException {
        int total = 0;
        char[] buffer = new char[SizeUnit.MAX_BUFFER_SIZE.getIntValue()];
        int chars;
        while ((chars = input.read(buffer)) != -1) {
            output.write(buffer, 0, chars);
            total += chars;
        }
        if (flush) {
            output.flush();
        }
        input.close();
        output.close();
        return total;
    }

    /**
     * Copies at most length chars. Each pass first writes and counts the chunk read on the
     * previous pass, starting with a zero-length write, so a read returning -1 is never counted.
     * For length 10 and a source holding 4 chars: read 4, the next pass subtracts 4 leaving 6 and
     * writes them, the following read returns -1 and ends the loop, and 10 - 6 = 4 is returned. A
     * length of 0 or less breaks before any read and returns 0. Both streams are closed
     * afterwards.
     */
    public static int copy(Reader input, Writer output, int length)
            throws IOException {
        int remaining = length;
        int chars = 0;
        char[] buf = new char[SizeUnit.MAX_BUFFER_SIZE.getIntValue()];
        do {
            remaining -= chars;
            output.write(buf, 0, chars);
            if (remaining <= 0) {
                break;
            }
            // Never requests more than the remaining count, so the last chunk ends exactly at
            // length.
            chars = input.read(buf, 0,
                    Math.min(SizeUnit.MAX_BUFFER_SIZE.getIntValue(), remaining));
        } while (chars != -1 && remaining > 0);
        input.close();
        output.close();
        return length - remaining;
    }

    /**
     * The long count from write is cast to int, so the return value is exact only below
     * Integer.MAX_VALUE bytes.
     */
    public static int copy(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        return (int) write(inputStream, outputStream);
    }

    /**
     * Byte counterpart of copy(Reader, Writer, int), with the same loop shape, count and close
     * behavior; length 10 over a 4-byte stream returns 4.
     */
    public static int copy(InputStream iStream, OutputStream oStream, int length)
            throws IOException {
        int remaining = length;
        int chars = 0;
        byte[] buffer = new byte[SizeUnit.MAX_BUFFER_SIZE.getIntValue()];
        do {
            remaining -= chars;
            oStream.write(buffer, 0, chars);
            if (remaining <= 0) {
                break;
            }
            chars = iStream
                    .read(buffer, 0, Math.min(
                            SizeUnit.MAX_BUFFER_SIZE.getIntValue(), remaining));
        } while (chars != -1 && remaining > 0);
        iStream.close();
        oStream.close();
        return length - remaining;
    }

    /**
     * A source that is not a directory is copied as a single file; a directory is mirrored one
     * child at a time. mkdir creates only one level, so the target's parent must already exist.
     * Each child name from list is resolved against both the source and the target folder.
     */
    public static void copyDirectory(File sourceFolder, File targetFolder)
            throws IOException {
        if (sourceFolder.isDirectory()) {
            if (!targetFolder.exists()) {
                targetFolder.mkdir();
            }

            String[] children = sourceFolder.list();
            for (int i = 0; i < children.length; i++) {
                copyDirectory(new File(sourceFolder, children[i]), new File(
                        targetFolder, children[i]));
            }
        } else {
            copyFile(sourceFolder, targetFolder);
        }
    }

    /**
     * Overwrites the destination; write closes both streams when the copy ends.
     */
    public static void copyFile(File source, File destination)
            throws IOException {
        write(new FileInputStream(source), new FileOutputStream(
                destination));
    }

    /**
     * Creates the target first if it is missing, copies with a single transferFrom starting at
     * offset 0, then copies the readable, writable and executable flags; the one-argument File
     * setters apply these for the owner. Failures are logged and rethrown, so the method either
     * returns true or throws.
     */
    public static boolean copyUsingFileChannel(File fromFile, File toFile)
            throws IOException {
        logger.debug("+copyUsingFileChannel(" + fromFile + ", " + toFile + ")");
        boolean fileCopied = false;
        if (!toFile.exists()) {
            if (!toFile.createNewFile()) {
                logger.warn("Unable to create a file:"
                        + toFile.getAbsolutePath());
            }
        }

        FileInputStream fromInputStream = null;
        FileOutputStream toOutputStream = null;

        FileChannel fromChannel = null;
        FileChannel toChannel = null;

        try {
            fromInputStream = new FileInputStream(fromFile);
            toOutputStream = new FileOutputStream(toFile);

            fromChannel = fromInputStream.getChannel();
            toChannel = toOutputStream.getChannel();

            toChannel.transferFrom(fromChannel, 0, fromChannel.size());
            toFile.setReadable(fromFile.canRead());
            toFile.setWritable(fromFile.canWrite());
            toFile.setExecutable(fromFile.canExecute());
            fileCopied = true;
        } catch (IOException ex) {
            logger.error("Error copying file!", ex);
            throw ex;
        } finally {
            // Streams and channels are all passed in; closing an already closed stream or channel
            // has no effect, so their order here does not matter.
            closeSilently(fromInputStream, toOutputStream, fromChannel,
                    toChannel);
        }
        logger.debug("-copyUsingFileChannel(), fileCopied:" + fileCopied);
        return fileCopied;
    }

    /**
     * Reads until -1 into a growing ByteArrayOutputStream. The do-while writes the previous chunk
     * at the top of each pass, beginning with a zero-length write. The input stream is left open.
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int count = 0;
        byte[] bytes = new byte[SizeUnit.MAX_BUFFER_SIZE.getIntValue()];
        do {
            outputStream.write(bytes, 0, count);
            count = inputStream.read(bytes);
        } while (count != -1);
        bytes = outputStream.toByteArray();
        outputStream.close();

        return bytes;
    }

    /**
     * Reads until size bytes have arrived or the stream ends, then trims the array: asking for 100
     * bytes from a stream holding 60 returns a 60-byte array. Size 0 returns an empty array
     * without reading, and a negative size throws NegativeArraySizeException at allocation. The
     * stream is not closed.
     */
    public static byte[] toByteArray(InputStream inputStream, int size)
            throws IOException {
        byte[] bytes = new byte[size];
        int count = 0;
        int totalRead = 0;
        // A read that returns 0 adds nothing, and the loop keeps going until data arrives or the
        // stream ends.
        while (count != -1 && totalRead < size) {
            count = inputStream
                    .read(bytes, totalRead, bytes.length - totalRead);
            totalRead += (count == -1) ? 0 : count;
        }

        if (totalRead != size) {
            byte[] tmpBytes = new byte[totalRead];
            System.arraycopy(bytes, 0, tmpBytes, 0, totalRead);
            bytes = tmpBytes;
        }

        return bytes;
    }

    /**
     * Maps six extensions, case-insensitively, to display names; any other non-blank value comes
     * back upper-cased and trimmed. The comparisons use the untrimmed value, so " txt" yields
     * "TXT" rather than "Text". Null or blank input gives null.
     */
    public static String getFileTypeByExt(String extension) {
        if (extension != null && extension.trim().length() > 0) {
            if (extension.equalsIgnoreCase("txt")) {
                return "Text";
            } else if (extension.equalsIgnoreCase("java")) {
                return "Java";
            } else if (extension.equalsIgnoreCase("html")) {
                return "HTML";
            } else if (extension.equalsIgnoreCase("cpp")) {
                return "C Plus Plus";
            } else if (extension.equalsIgnoreCase("c")) {
                return "C";
            } else if (extension.equalsIgnoreCase("bmp")) {
                return "Bit Map Picture";
            }
            return extension.toUpperCase().trim();
        }
        return null;
    }

    /**
     * A null root gives null. A null or empty extension lists every entry; otherwise entries are
     * filtered by an ExtFileFilter built from the extension. A root that is not a directory makes
     * File.listFiles return null.
     */
    public static File[] getFiles(File root, String extension) {
        return root == null ? null
                : CoreUtility.isNullOrEmpty(extension) ? root.listFiles() : root
                        .listFiles(new ExtFileFilter(extension, false));
    }

    /**
     * This is an instance method, so it is reached through getInstance(); it lists all entries of
     * root.
     */
    public File[] getFiles(File root) {
        return getFiles(root, null);
    }

    /**
     * The extension from getExtension is matched exactly with List.contains, so the check is
     * case-sensitive, and a name without an extension matches only a list that holds null.
     */
    public static boolean containsExtension(File file,
            List<String> fileExtensions) {
        return file != null && !CoreUtility.isNullOrEmpty(fileExtensions)
                && fileExtensions.contains(getExtension(file));
    }

    /**
     * The stream is closed in every case once loading is tried. On a load error, the partly filled
     * Properties is returned rather than null; only a null stream gives null.
     */
    public static Properties loadProperties(InputStream inputStream) {
        Properties properties = null;
        if (inputStream != null) {
            try {
                properties = new Properties();
                properties.load(inputStream);
                logger.info("Properties Loaded Successfully! size:"
                        + properties.size());
            } catch (IOException ex) {
                logger.error(ex);
            } finally {
                closeSilently(inputStream);
            }
        }
        return properties;
    }

    /**
     * A file that cannot be opened is logged and gives null.
     */
    public static Properties loadProperties(File file) {
        try {
            return loadProperties(newFileInputStream(file));
        } catch (IOException ex) {
            logger.error(ex);
        }
        return null;
    }

    public static Properties loadProperties(String propFileName) {
        return CoreUtility.isNullOrEmpty(propFileName) ? null : loadProperties(newFile(propFileName));
    }

    /**
     * A null or empty path is ignored. A missing file is created before writing, and store errors
     * are logged, not thrown.
     */
    public static void saveProperties(Properties properties, String filePath) {
        if (!CoreUtility.isNullOrEmpty(filePath)) {

            OutputStream outputStream = null;
            try {
                File file = new File(filePath);
                if (!file.exists()) {
                    boolean fileCreated = file.createNewFile();
                    if (!fileCreated) {
                        logger.warn("Unable to create the file:" + filePath);
                    }
                }

                outputStream = newFileOutputStream(file);
                properties.store(outputStream, null);
                outputStream.flush();
                logger.debug("File saved at:" + filePath);
            } catch (IOException ex) {
                logger.error(ex);
            } finally {
                closeSilently(outputStream);
            }
        }
    }

    /**
     * Deletes the files directly inside a directory, descends into subdirectories only when
     * recursively is set, then deletes the directory itself. The result is that of the last
     * delete, so for a directory only its own removal counts. Without recursion, a directory
     * holding subdirectories is not emptied and its delete returns false. A null or missing path
     * returns false.
     */
    public static boolean deleteRecursively(File filePath, boolean recursively) {
        boolean deleted = false;
        if (filePath != null && filePath.exists()) {
            if (filePath.isDirectory()) {
                File[] files = filePath.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory() && recursively) {
                            deleted = deleteRecursively(file, recursively);
                        } else if (file.isFile() && file.exists()) {
                            deleted = file.delete();
                        }
                    }
                }

                // Runs after the loop, so the directory is already emptied, as far as the loop
                // could, when its own delete is tried.
                deleted = filePath.delete();
            } else if (filePath.isFile() && filePath.exists()) {
                deleted = filePath.delete();
            }
        }
        return deleted;
    }

    public static boolean deleteRecursively(String filePath, boolean recursively) {
        return deleteRecursively(newFile(filePath), recursively);
    }

    /**
     * Always deletes recursively; the boolean result is dropped, so the caller learns nothing
     * about failure.
     */
    public static void delete(String filePath) {
        if (CoreUtility.isNotNullOrEmpty(filePath)) {
            deleteRecursively(filePath, true);
        }
    }

    public static final String toString(Throwable throwable) {
        return LogUtility.toString(throwable);
    }

    /**
     * Returns true if the bytes decode with the default charset.
     */
    private static boolean isASCIIBytes(byte[] fileBytes) {
        // A decoder from newDecoder reports malformed or unmappable input by throwing
        // CharacterCodingException, which turns decoding into a yes or no check.
        final CharsetDecoder charsetDecoder = Charset.forName(
                getDefaultCharset()).newDecoder();
        try {
            final CharBuffer charBuffer = charsetDecoder.decode(ByteBuffer
                    .wrap(fileBytes));
            charBuffer.toString();
            return true;
        } catch (CharacterCodingException ex) {
            logger.error(ex);
            return false;
        }
    }

    /**
     * Loads the whole file into memory first; a file that cannot be read counts as false.
     */
    public static boolean isASCIIFile(File file) {
        try {
            return isASCIIBytes(readBytes(file));
        } catch (IOException ex) {
            logger.error(ex);
        }
        return false;
    }

    public static boolean isASCIIFile(String filePath) {

        try {
            return isASCIIBytes(readBytes(filePath));
        } catch (IOException ex) {
            logger.error(ex);
        }
        return false;
    }

    /**
     * Reads the first three chars through a default-charset FileReader, so they are decoded
     * characters, not raw bytes; past end of file, the -1 from read becomes the char value 0xFFFF.
     * Only c[0] and c[1] form the type string, which is compared with three fixed two-char
     * prefixes and then tested against a name-like pattern. The verdict is printed to standard
     * output, not returned.
     */
    public static void isBinary(File file) throws IOException {
        FileReader reader = new FileReader(file);
        String type = null;

        int data = reader.read();
        char c[] = new char[3];

        for (int i = 0; i < 3; i++) {
            // will store the data in char array
            c[i] = (char) data;
            data = reader.read();
        }
        reader.close();

        System.out.println();

        type = Character.toString(c[0]);

        for (int i = 1; i < 2; i++) {
            type = type + Character.toString(c[i]);
        }

        System.out.println("type:" + type);

        if (type.equals("\u00fe\u00ff")) {
            System.out.println("file is UTF-32 text file");
        }

        else if (type.equals("\u00ff\u00fe")) {
            System.out.println("file is UTF-16 text file");
        }

        else if (type.equals("\u00ef\u00bb")) {
            System.out.println("file is UTF-8 text file");
        }

        else if (!type.matches("[_a-zA-Z0-9\\-\\.]*")) {
            System.out.println("file appears to be a binary file");
        } else {
            System.out.println("file appears to be ansi text file");
        }
    }

    /**
     * An IOException is printed to standard error instead of propagating.
     */
    public static void isBinary(String filePath) {
        try {
            isBinary(new File(filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the given array in place by ascending last-modified time with a pairwise exchange
     * sort, calling lastModified O(n^2) times, and returns the same array; null gives null. A
     * missing file reports 0 and sorts first, and files with equal times end up in no guaranteed
     * order.
     */
    public File[] sortByTimeStamp(File[] files) {
        if (files != null && files.length >= 0) {
            for (int i = 0; i < files.length; i++) {
                for (int j = i + 1; j < files.length; j++) {
                    if (files[i].lastModified() > files[j].lastModified()) {
                        File tempFile = files[j];
                        files[j] = files[i];
                        files[i] = tempFile;
                    }
                }
            }
            return files;
        }
        return null;
    }

    /**
     * Instance counterpart of printFiles that can add the last-modified time, shown through
     * Date.toString, after a tab-colon separator.
     */
    public void printFiles(File[] files, boolean printCreatedOn) {
        if (files != null && files.length >= 0) {
            for (int i = 0; i < files.length; i++) {
                String fileName = getFileName(files[i]);
                if (printCreatedOn) {
                    fileName += "\t:\t" + new Date(files[i].lastModified());
                }
                System.out.println(fileName);
            }
            return;
        }
    }

}
