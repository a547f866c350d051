/*
 * Prints the integer it is given; TestCommandParser drives show with "show 10".
 */
package com.velnebex.testcases.core.reflection;

public class Counter
{

    public Counter()
    {
        // EMPTY
    }

    public void show(int counter)
    {
        System.out.println("Counter:" + counter);
    }
}
