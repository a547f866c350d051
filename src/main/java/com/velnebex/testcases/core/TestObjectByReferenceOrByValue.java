/*
 * Fills a list with five domain Name objects named "1" to "5", shows them, renames each one to
 * "!11" through an iterator, and shows them again.
 */
package com.velnebex.testcases.core;

import java.util.ArrayList;
import java.util.Iterator;

import com.velnebex.domain.bos.Name;

/**
 * Shows that changes made to objects reached through an iterator are visible through the list.
 */

public class TestObjectByReferenceOrByValue {

   private ArrayList<Name> list = new ArrayList<>();

   public void init() {
      Name name = null;
      for (int i = 0; i < 5; i++) {
         name = new Name();
         name.setName("" + (i + 1));
         list.add(name);
      }
   }

   public void modify() {
      // iter.next returns the list's own element objects, so setName here changes what show reads
      // afterwards.
      for (Iterator<Name> iter = list.iterator(); iter.hasNext(); ) {
         Name name = iter.next();
         name.setName("!11");
      }
   }

   public void show() {
      for (int i = 0; i < list.size(); i++) {
         Name name = list.get(i);
         System.out.println(name.getName());
      }
   }

   public static void main(String[] args) {
      TestObjectByReferenceOrByValue r = new TestObjectByReferenceOrByValue();
      r.init();
      r.show();

      r.modify();
      r.show();
   }

}
