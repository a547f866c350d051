/*
 * Builds a Date from a slash-separated string, loads it into a non-lenient calendar, and prints
 * the date in month/day/year form.
 */
package com.velnebex.testcases.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TestDateFormat {

   public static void main(String[] args) {
      Calendar calendar = new GregorianCalendar();
      Date dd = new Date("13/12/2020");
      calendar.setLenient(false);
      calendar.setTime(dd);
      SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
      System.out.println(sdf.format(dd));
   }

}
