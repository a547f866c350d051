/*
 * Prints the working-directory entries that FileNameFilter accepts for the name b, with its two
 * flags set to false and true, as listed through IOUtility.
 */
package com.velnebex.testcases.core.io;

import com.velnebex.core.IOUtility;
import com.velnebex.core.io.FileNameFilter;

import java.io.File;

public class TestFileNameFilter {

    public static void main(String[] args) {
        String name = "b";
        String path = ".";

        FileNameFilter fileNameFilter = new FileNameFilter(name, false, true);
        File[] filteredFiles = IOUtility.listFilesAsArray(path, fileNameFilter, false);

        IOUtility.printFiles(filteredFiles);
    }

}
