package com.velnebex.core.interviews;

/**
 * Result from an iterator
 * */
interface Iterator<T>
{
	/**
	 * Callers are expected to check this before each call to next.
	 */
	public boolean hasNext();
	public T next();
}
