/*
 * Singleton that holds a map from Short keys to Short ids and a lazily created list of inner Test
 * objects. main stores five keys mapped to themselves, reads them back, looks up a missing key and
 * then prints the test list. getId and addId print entry and exit traces around each map access.
 */
package com.velnebex.testcases.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestGeneric {

	private static TestGeneric instance = null;
	private Map<Short, Short> ids;

	private TestGeneric() {
		ids = new HashMap<>();
	}

	public static TestGeneric getInstance() {
		if (instance == null) {
			instance = new TestGeneric();
		}
		return instance;
	}

	public Short getId(Short key) {
		System.out.println("+getId(" + key + ")");

		// A missing key yields -1. The short is autoboxed on return, so getId never returns null.
		short value = -1;
		Short sTrunk = ids.get(key);
		if (sTrunk != null) {
			value = sTrunk.shortValue();
		}

		System.out.println("-getId(), value: " + value);
		return value;
	}

	public void addId(Short key, Short id) {
		System.out.println("+addValue(" + key + ", " + id + ")");

		ids.put(key, id);

		System.out.println("-addValue()");
	}

	private List<Test> tests = null;

	class Test {
		String number;

		public Test(String number) {
			this.number = number;
		}

		public String getNumber() {
			return number;
		}
	}

	public void populateTests() {
		if (tests == null) {
			tests = new ArrayList<>();
		}

		for (int i = 0; i < 5; i++) {
			tests.add(new Test("TC00" + (i + 1)));
		}
	}

	public List<Test> getTests() {
		return tests;
	}

	public static void main(String[] args) {
		TestGeneric tGeneric = TestGeneric.getInstance();

		Short values[] = new Short[5];
		Short value = 100;
		for (int i = 0; i < values.length; i++) {
			// value is 100, so the keys and their ids are 101 through 105.
			values[i] = new Short((short) (value + (i + 1)));
			tGeneric.addId(values[i], values[i]);
		}

		for (int i = 0; i < values.length; i++) {
			System.out.println("Key: " + values[i] + ", Value: " + tGeneric.getId(values[i]));
		}

		Short key = 200;
		System.out.println("No NPE should come here");
		// Key 200 was never added, so getId returns -1 and the non-null branch prints -1.
		Short sValue = tGeneric.getId(key);
		if (sValue != null) {
			short s = sValue.shortValue();
			System.out.println(s);
		} else {
			System.out.println(sValue);
		}

		System.out.println("NPE must come here");
		System.out.println("Key: " + key + ", Value: " + tGeneric.getId(key));

		// tests is filled only by populateTests, which main does not call, so this prints "tests:
		// null" and skips the loop.
		List<Test> tests = tGeneric.getTests();
		System.out.println("tests: " + tests);
		if (tests != null) {
			for (Test test : tests) {
				System.out.println(test.getNumber());
			}
		}

	}

}
