/*
 * Fills 100 slots with random ints from 0 to 99, duplicates allowed, prints them, then sorts the
 * array and prints it again.
 */
package com.velnebex.testcases.core;

import java.util.Arrays;
import java.util.Random;

public class TestMissingNumber {

   public static void main(String[] args) {
      int MAX_VALUES = 100;
      int[] values = new int[MAX_VALUES];
      Random random = new Random();

      for(int i = 0; i < values.length; i++) {
         values[i] = random.nextInt(MAX_VALUES);
      }

      print(values);
      System.out.println();
      sort(values);
      System.out.println();
   }

   public static void print(int[] values) {
      String space = null;
      for(int i = 0; i < values.length; i++) {
         // No separator follows the last element, so {3, 1} prints "3, 1".
         space = (i < values.length - 1 ? ", " : "");
         System.out.print(values[i] + space);
      }
   }

   /**
    * Sorts the array, then prints it with the same formatting as print.
    */
   public static void sort(int[] values) {
      // Sorts the caller's array in place, so values stays sorted after sort returns.
      Arrays.sort(values);
      String space = null;
      for(int i = 0; i < values.length; i++) {
         space = (i < values.length - 1 ? ", " : "");
         System.out.print(values[i] + space);
      }
   }

}
