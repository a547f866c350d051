/*
 * Declares a generic LinkedList subclass with no added behavior and an empty main.
 */
package com.velnebex.testcases.core;

import java.util.LinkedList;

public class TestSortedLinkedList<E> extends LinkedList<E>{

	private static final long serialVersionUID = 1L;

	public static void main(String[] args) {
	}
	
}
