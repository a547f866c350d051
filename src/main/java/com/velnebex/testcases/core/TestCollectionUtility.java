/*
 * Exercises CollectionUtility by turning String, Double and Integer arrays into Enumerations and
 * printing them, then sorting the same ten integers by bubble, insertion and merge sort. Each
 * result is printed so it can be checked by eye.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.CollectionUtility;
import com.velnebex.core.enums.SortType;

import java.util.Arrays;
import java.util.Enumeration;

public class TestCollectionUtility {
	public static void main(String[] args) {
		/* CollectionUtility.makeEnumeration() and
		 * CollectionUtility.printEnumeration() tests
		 */
		String[] strs = { "One", "Two", "Three" };
		Enumeration<?> objEnum = CollectionUtility.makeEnumeration(strs);
		CollectionUtility.printEnumeration(objEnum);

		Double[] dDouble = { 10.1, 20.2, 30.3 };

		objEnum = CollectionUtility.makeEnumeration(dDouble);
		CollectionUtility.printEnumeration(objEnum);

		Integer[] iInteger = { 10, 20, 30 };

		objEnum = CollectionUtility.getEnumeration(iInteger);
		CollectionUtility.printEnumeration(objEnum);
		
		Double objDouble = new Double(Math.PI);
		
		// An IllegalArgumentException here is reported on stderr with its message, and the run
		// continues.
		try{
			objEnum = CollectionUtility.makeEnumeration(new Double [] { objDouble });
		}catch(IllegalArgumentException e){
			System.err.println("Can't enumerate it: " +
					e.getMessage());
		}
		
		System.out.println("\nEnumeration using 'ArrayEnumerator' ...\n");
		objEnum = CollectionUtility.getEnumeration(strs);
		CollectionUtility.printEnumeration(objEnum);

		objEnum = CollectionUtility.getEnumeration(dDouble);
		CollectionUtility.printEnumeration(objEnum);

		objEnum = CollectionUtility.getEnumeration(iInteger);
		CollectionUtility.printEnumeration(objEnum);
		
		/*
		 * Sorting tests
		 */
		int [] values = {3, 2, 6, 4, 7, 5, 1, 0, 9, 8};
		System.out.println("Unsorted Values:" + Arrays.toString(values));
		CollectionUtility.sort(SortType.BubbleSort, values);
		System.out.println("Bubble Sort Values:" + Arrays.toString(values));
		
		// The array is rebuilt with the same ten values, so each algorithm starts from the
		// identical unsorted order.
		values = new int [] {3, 2, 6, 4, 7, 5, 1, 0, 9, 8};
		CollectionUtility.sort(SortType.InsertionSort, values);
		System.out.println("Insertion Sort Values:" + Arrays.toString(values));
		
		values = new int [] {3, 2, 6, 4, 7, 5, 1, 0, 9, 8};
		CollectionUtility.sort(SortType.MergeSort, values);
		System.out.println("Merge Sort Values:" + Arrays.toString(values));
	}
}
