/*
 * Static collection helpers: copying a collection into an ArrayList, printing or building
 * Enumerations over arrays, indexing files by name, and sorting int arrays in place by SortType.
 * The class is also a lazily created singleton, and readResolve returns that shared instance. sort
 * dispatches to one of three private sorts. For merge sort it sizes one scratch array once, and
 * every recursive merge call shares it.
 */
package com.velnebex.core;

import com.velnebex.core.enums.SortType;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.File;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

public final class CollectionUtility implements Serializable {

	private static final long serialVersionUID = 1L;
	private static Logger logger = LogManager.getLogger(CollectionUtility.class, false);

	private static CollectionUtility instance;

	private CollectionUtility() {
		logger.info("CollectionUtility()");
	}

	/**
	 * Deserialization returns the shared instance instead of the freshly read object, so callers
	 * get the same object that getInstance gives.
	 */
	private Object readResolve() throws ObjectStreamException {
		return getInstance();
	}

	/**
	 * Double-checked locking. The unsynchronized check skips the lock once the instance exists.
	 * The second check, inside the lock, stops two racing threads from both constructing one.
	 */
	public static CollectionUtility getInstance() {
		if (instance == null) {
			synchronized (CollectionUtility.class) {
				if (instance == null) {
					instance = new CollectionUtility();
				}
			}
		}
		return instance;
	}

	/**
	 * Converts the given collection to a new list. The iteration order of the returned list is the same as the
	 * iteration order of the original collection.
	 * 
	 * @param collection the collection to be converted
	 * @return The returned list, or null if the collection is null
	 */
	public static <T> List<T> asList(Collection<T> collection) {
		if (collection != null) {
			return new ArrayList<T>(collection);
		}
		return null;
	}

	public static void printEnumeration(Enumeration<?> enumeration) {
		if (enumeration != null) {
			System.out.println();

			while (enumeration.hasMoreElements()) {
				System.out.println(enumeration.nextElement());
			}
		}
	}

	/**
	 * Keys come from File.getName() only. Two files with the same name in different directories
	 * therefore collide, and the later one in the array replaces the earlier. A null array throws
	 * NullPointerException.
	 */
	public static void addFilesToMap(File[] files, Map<String, File> filesMap) {
		for (int i = 0; i < files.length; i++) {
			filesMap.put(files[i].getName(), files[i]);
		}
	}

	public static final Enumeration<?> getEnumeration(Object[] objects) {
		if (!objects.getClass().isArray()) {
			throw new IllegalArgumentException("Parameter '" + objects.getClass().toString() + "' is not an array!");
		}
		return new ArrayEnumerator<Object>(objects);
	}

	public static final Enumeration<?> makeEnumeration(final Object[] objects) {

		logger.debug("+makeEnumeration(" + objects + ")");

		// Build an anonymous class
		Enumeration<?> objEnum = new Enumeration<Object>() {
			// The length is read once, when the enumeration is built. Calling nextElement past
			// that end makes Array.get throw ArrayIndexOutOfBoundsException.
			int size = Array.getLength(objects);
			int cursor;

			public boolean hasMoreElements() {
				return cursor < size;
			}

			public Object nextElement() {
				return Array.get(objects, cursor++);
			}
		};

		logger.debug("-makeEnumeration(), objEnum: " + objEnum);

		return objEnum;
	}

	static final class ArrayEnumerator<E> implements Enumeration<E> {

		final E source;
		int cursor = 0;
		int size;

		public ArrayEnumerator(E source) {
			this.source = source;
			this.size = Array.getLength(source);
		}

		public boolean hasMoreElements() {
			return cursor < size;
		}

		@SuppressWarnings("unchecked")
		public E nextElement() {
			return (E) Array.get(source, cursor++);
		}
	}

	private static void bubbleSort(int[] sortArray) {
		int pass;
		int temp, i;

		if (!CoreUtility.isNullOrEmpty(sortArray)) {

			// Each pass moves the largest remaining value to the end, so the inner loop stops one
			// position earlier per pass.
			for (pass = 0; pass < sortArray.length - 1; pass++) {

				for (i = 0; i < sortArray.length - 1 - pass; i++) {
					if (sortArray[i] > sortArray[i + 1]) {

						temp = sortArray[i];
						sortArray[i] = sortArray[i + 1];
						sortArray[i + 1] = temp;
					}
				}
			}
		}
	}

	private static void insertionSort(int[] sortArray) {

		int temp;
		int i, j;

		if (!CoreUtility.isNullOrEmpty(sortArray)) {

			// Example with {3, 1, 2}. At i = 1, 3 shifts right and 1 lands at 0, giving {1, 3, 2}.
			// At i = 2, 3 shifts right; 1 is not greater than 2, so the loop breaks and 2 lands at
			// 1, giving {1, 2, 3}.
			for (i = 0; i < sortArray.length; i++) {
				temp = sortArray[i];
				for (j = i; j > 0; j--) {
					if (sortArray[j - 1] > temp) {
						sortArray[j] = sortArray[j - 1];
					} else {
						break;
					}
				}
				sortArray[j] = temp;
			}
		}
	}

	private static void merge(int[] sortArray, int lowIndex, int midIndex, int highIndex, int tempArray[]) {

		int i = lowIndex, j = midIndex + 1, k = lowIndex;

		// Copies the whole array, not just lowIndex..highIndex, so tempArray must be at least as
		// long as sortArray. The merge then reads only from this snapshot while writing back into
		// sortArray.
		System.arraycopy(sortArray, 0, tempArray, 0, sortArray.length);

		while (i <= midIndex && j <= highIndex) {
			// On equal values the right-hand element is taken first.
			if (tempArray[i] < tempArray[j]) {
				sortArray[k] = tempArray[i];
				k++;
				i++;
			} else {
				sortArray[k] = tempArray[j];
				k++;
				j++;
			}
		}

		while (i <= midIndex) {
			sortArray[k] = tempArray[i];
			k++;
			i++;
		}

		while (j <= highIndex) {
			sortArray[k] = tempArray[j];
			k++;
			j++;
		}
	}

	private static void mergeSort(int[] sortArray, int lowIndex, int highIndex, int tempArray[]) {
		if (highIndex > lowIndex) {
			// Example: lowIndex 0 and highIndex 4 give midIndex 2, which splits the range into
			// 0..2 and 3..4. A one-element range stops the recursion.
			int midIndex = (highIndex + lowIndex) / 2;
			mergeSort(sortArray, lowIndex, midIndex, tempArray);
			mergeSort(sortArray, midIndex + 1, highIndex, tempArray);
			merge(sortArray, lowIndex, midIndex, highIndex, tempArray);
		}
	}

	public static void sort(final SortType sortType, int[] sortArray) {
		switch (sortType) {
		case BubbleSort:
			bubbleSort(sortArray);
			break;
		case InsertionSort:
			insertionSort(sortArray);
			break;
		case MergeSort:
			// An empty array gives highIndex -1, so mergeSort does nothing. A null sortType fails
			// at the switch with NullPointerException.
			int[] tempArray = new int[sortArray.length];
			mergeSort(sortArray, 0, sortArray.length - 1, tempArray);
			break;
		default:
			throw new UnsupportedOperationException("Unsupported sortType:" + sortType);
		}
	}

	public static void main(String[] args) {

	}
}
