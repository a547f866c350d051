/*
 * Holds an int set once by the constructor and returned by the package-private getValue.
 */
package com.velnebex.testcases.core;

public class TestInjection {

   private int value;

   public TestInjection(int value) {
      this.value = value;
   }

   int getValue() {
      return this.value;
   }
}
