/*
 * Builds five Name objects named "1" to "5", prints them, renames each one to "!11" through an
 * iterator, and prints them again. The iterator yields the same objects the list holds, so the
 * second show prints "!11" five times.
 */
package com.velnebex.testcases.core;

import java.util.ArrayList;
import java.util.Iterator;

public class TestIterator {
	private ArrayList<Name> list = new ArrayList<Name>();

	public void init() {
		Name name = null;
		for(int i = 0; i < 5; i++) {
			name = new Name();
			name.setName("" + (i + 1));
			list.add(name);
		}
	}

	public void modify() {
		Name name = null;
		for(Iterator<Name> iter = list.iterator(); iter.hasNext(); ) {
			name = iter.next();
			name.setName("!11");
		}
	}

	public void show() {
		for(int i = 0; i < list.size(); i++) {
			Name name = list.get(i);
			System.out.println(name.getName());
		}
	}

	public static void main(String[] args) {
		TestIterator itr = new TestIterator();
		itr.init();
		itr.show();

		itr.modify();
		itr.show();
	}

	/**
	 * An inner, non-static class, so each Name is tied to the enclosing TestIterator instance.
	 */
	private class Name {
		private String name;

		public String getName() {
			return this.name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
