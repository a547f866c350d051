/*
 * Tries to create temp files in a fixed drive root, in the JVM temp directory, and then in that
 * directory's canonical form, printing any IOException. The first two calls share one try block,
 * so a failure on the first skips the second.
 */
package com.velnebex.testcases.core;

import java.io.File;
import java.io.IOException;

public class TestIOException {

   public static void main(String[] args) {
      File dir = new File(System.getProperty("java.io.tmpdir"));

      try {
         File.createTempFile("try_again", ".txt", new File("C:\\"));
         File.createTempFile("fails", ".txt", dir);
      } catch (IOException e) {
         e.printStackTrace();
      }

      try {
         File.createTempFile("works", ".txt", dir.getCanonicalFile());
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

}
