/*
 * Prints the message it receives, as the target of TestCommandParser's first command.
 */
package com.velnebex.testcases.core.reflection;

public class SayHello
{

    public SayHello()
    {
        // EMPTY
    }

    public void sayHello(String message)
    {
        System.out.println("message:" + message);
    }
}
