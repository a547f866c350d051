/*
 * Runs three commands through CommandParser. Each is paired with an object whose public method has
 * the command's first word as its name: a quoted string for SayHello, two quoted paths for Copy
 * and a bare number for Counter.
 */
package com.velnebex.testcases.core.reflection;

import com.velnebex.core.CommandParser;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class TestCommandParser
{

    public static void main(String[] args) throws IOException
    {
        String cmdString = null;

        CommandParser cmdParser = null;

        cmdString = "sayHello (\"Alex Sample\")";
        cmdString = "sayHello \"Alex Sample\"";
        cmdParser = CommandParser.parse(new SayHello(), cmdString);
        try
        {
            // Each invoke has its own catch, so a failed reflective call prints its trace and the
            // next command still runs.
            cmdParser.invoke();
        } catch (IllegalAccessException | InvocationTargetException ex)
        {
            ex.printStackTrace();
        }

        // Test: copy command
        cmdString = "copy \"/Users/admin/Downloads/Info.txt\" \"/Users/admin/Downloads/Info.log\"";
        cmdParser = CommandParser.parse(new Copy(), cmdString);
        try
        {
            cmdParser.invoke();
        } catch (IllegalAccessException | InvocationTargetException ex)
        {
            ex.printStackTrace();
        }

        // Test: counter command
        cmdString = "show 10";
        // The argument is unquoted text while show takes an int.
        cmdParser = CommandParser.parse(new Counter(), cmdString);
        try
        {
            cmdParser.invoke();
        } catch (IllegalAccessException | InvocationTargetException ex)
        {
            ex.printStackTrace();
        }
    }

}
