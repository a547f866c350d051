/*
 * Declares an entry point whose main method does nothing.
 */
package com.velnebex.core.vm;

public class FileTypeDetector {
    public static void main(String[] args) {
    }

}
