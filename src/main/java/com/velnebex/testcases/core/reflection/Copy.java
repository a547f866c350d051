/*
 * Prints the two paths given to copy; TestCommandParser calls it by command.
 */
package com.velnebex.testcases.core.reflection;

public class Copy
{

    public Copy()
    {
        // EMPTY
    }

    public void copy(String source, String target)
    {
        System.out.println("Copy from:" + source + ", to:" + target);
    }
}
