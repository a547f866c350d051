/*
 * Prints the value of Gender.MALE, calls setValue on that constant with FEMALE's value, and then
 * prints MALE's value again.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.enums.Gender;

/**
 * Test cases for {@link Gender}
 */

public class TestGender {

   public static void main(String[] args) {
      System.out.println("Testing Enum");
      Gender gender = Gender.MALE;
      System.out.println("Gender : " + gender.getValue());

      // Changing enum value.
      gender.setValue(Gender.FEMALE.getValue());
      System.out.println("Gender : " + gender.getValue());
   }

}
