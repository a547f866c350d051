package com.velnebex.testcases.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Generics are used to define parameters for the types of elements in a Collection (such as a List or a Set).This
 * not only allows your code to be more self-documenting and reveal its intentions, it also helps the compiler ensure
 * type safety.
 */
public class TestGenerics {

	interface HumanBeing {
		String getSex();
	}

	static abstract class Parent implements HumanBeing {

	}

	/**
	 * Child returns null, so plain Child instances report no sex.
	 */
	static class Child extends Parent {
		@Override
		public String getSex() {
			return null;
		}
	}

	static class Male extends Child {
		@Override
		public String getSex() {
			return "Male";
		}
	}

	static class Female extends Child {
		@Override
		public String getSex() {
			return "Female";
		}
	}

	public static void main(String[] args) {
		/*
		 * This works fine
		 */
		Map<String, HumanBeing> values = new HashMap<String, HumanBeing>();
		values.put("Male", new Male());
		values.put("Female", new Female());

		HumanBeing hBeing1 = values.get("Male");
		// An absent key yields null, which prints as "null".
		HumanBeing hBeing2 = values.get("Hello");
		System.out.println(hBeing1);
		System.out.println(hBeing2);

		/*
		 * Values of a subtype map are read back through the common interface
		 */
		Map<String, Parent> parents = new HashMap<>();
		parents.put("Male", new Male());
		parents.put("Female", new Female());

		HumanBeing child1 = parents.get("Female");
		// Missing key, so child2 is null.
		HumanBeing child2 = parents.get("Hello");
		System.out.println(child1);
		System.out.println(child2);
	}
}
