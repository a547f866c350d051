/*
 * Declares one query telling whether an implementer has been interrupted.
 */
package com.velnebex.examples.webclient;

public interface Interruptible 
{
	boolean isInterrupted();
}
