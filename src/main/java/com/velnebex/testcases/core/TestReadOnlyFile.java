/*
 * Echoes standard input one character per line until end of stream or the first newline, then
 * closes both streams through IOUtility.closeSilently.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.IOUtility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TestReadOnlyFile {

	public static void main(String[] args) throws IOException {
		
		File sourceFile = new File("SourceFile.txt");
		BufferedInputStream bin = new BufferedInputStream(System.in);
		FileOutputStream fout = new FileOutputStream(sourceFile, true);
		
		int c;		
		// The -1 test runs first, so end of stream ends the loop; a carriage return ahead of the
		// newline is still printed.
		while((c=bin.read()) != -1 && c != '\n') {
			System.out.println((char)c);			
		}
		
		IOUtility.closeSilently(bin,fout);		
	}
}
