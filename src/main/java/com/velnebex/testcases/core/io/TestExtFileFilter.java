/*
 * Lists and prints working-directory files twice: first with a filter for the single extension
 * xml, then with a filter for txt and xml plus two boolean options. Both passes reuse the same
 * variables.
 */
package com.velnebex.testcases.core.io;

import com.velnebex.core.IOUtility;
import com.velnebex.core.io.ExtFileFilter;

import java.io.File;

public class TestExtFileFilter {

    public static void main(String[] args) {
        String extension = "xml";
        String path = ".";

        ExtFileFilter extFileFilter = new ExtFileFilter(extension);
        File[] filteredFiles = IOUtility.listFilesAsArray(path, extFileFilter, false);
        IOUtility.printFiles(filteredFiles);

        extFileFilter = new ExtFileFilter(new String[] {"txt", "xml"}, false, true);
        filteredFiles = IOUtility.listFilesAsArray(path, extFileFilter, false);
        IOUtility.printFiles(filteredFiles);

    }

}
