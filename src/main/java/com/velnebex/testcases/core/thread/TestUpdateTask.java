/*
 * Configures logging from dLog4j.properties, then asks the UpdateTask singleton to schedule work
 * with the value 5, logging before and after the call.
 */
package com.velnebex.testcases.core.thread;

import com.velnebex.core.thread.UpdateTask;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public class TestUpdateTask
{

    private static Logger logger = LogManager.getLogger(TestUpdateTask.class);

    public static void main(String[] args)
    {
        LogManager.configure("dLog4j.properties");
        logger.debug("Schedule something to do in 5 seconds.");
        UpdateTask.getInstance().init(5);
        logger.debug("Waiting.");
    }

}
