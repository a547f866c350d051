package com.velnebex.testcases.core.net;

/**
 * <p>
 * Network test.
 * </p>
 *
 */
public class TestNetwork
{

    /**
     * Entry point with an empty body, so running this class does nothing.
     */
    public static void main(String[] args)
    {
    }
    
}
