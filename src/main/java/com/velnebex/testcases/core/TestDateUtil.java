/*
 * Entry point whose main method is empty, so running it does nothing.
 */
package com.velnebex.testcases.core;

public class TestDateUtil {

   public static void main(String[] args) {
   }

}
