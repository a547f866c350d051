/*
 * Prints the entries of the working directory that ExpressionFileFilter accepts for the pattern
 * b*.*, as listed by IOUtility.
 */
package com.velnebex.testcases.core.io;

import com.velnebex.core.IOUtility;
import com.velnebex.core.io.ExpressionFileFilter;

import java.io.File;

public class TestExpressionFileFilter {

    public static void main(String[] args) {
        String filter = "b*.*";
        // "." resolves against the JVM working directory, so the output depends on where the
        // program is launched.
        String path = ".";

        ExpressionFileFilter expFileFilter = new ExpressionFileFilter(filter);
        File[] filteredFiles = IOUtility.listFilesAsArray(path, expFileFilter, false);
        IOUtility.printFiles(filteredFiles);
    }

}
