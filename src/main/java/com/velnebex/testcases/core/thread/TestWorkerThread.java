/*
 * Feeds five timed tasks to a started WorkerThread to show how it handles queued Runnables.
 * createRunnable builds each task: it logs on entry, sleeps for its own wait time, logs again,
 * sleeps a fixed 2000 ms and logs on exit, and every message carries the task's name.
 * testWorkerThread starts the worker before queuing the tasks with addEvent. main configures
 * logging first, so the test's messages use that setup.
 */
package com.velnebex.testcases.core.thread;

import com.velnebex.core.thread.WorkerThread;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

/**
 * WorkerThread Test.
 *
 */
public class TestWorkerThread
{

    private static Logger logger = LogManager.getLogger(TestWorkerThread.class);

    /**
     * A task takes waitTime plus 2000 ms; for One, 2500 + 2000 gives 4500 ms. An interrupt during
     * either sleep logs an error and ends the task early.
     */
    public static Runnable createRunnable(final String name, final long waitTime)
    {
        final Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    logger.debug("[" + name + "] starting up.");

                    Thread.sleep(waitTime);

                    logger.debug("[" + name + "] processsing ...");

                    Thread.sleep(2000);
                    logger.debug("[" + name + "] leaving.");
                } catch (InterruptedException ie)
                {
                    logger.error("[" + name + "] interrupted!");
                } catch (Exception ex)
                {
                    logger.error(ex);
                }
            }

            // Returns the task name, so any printout of the task shows it by that name.
            @Override
            public String toString()
            {
                return name;
            }
        };
        return runnable;
    }

    public void testWorkerThread()
    {
        logger.debug("WorkerThread test has started!");

        // create an instance of the WorkerThread
        WorkerThread<Runnable> workerThread = new WorkerThread<Runnable>("WorkerThreadTest");
        workerThread.start();

        // Create the waitable tasks
        Runnable one = createRunnable("One", 2500);
        Runnable two = createRunnable("Two", 1000);
        Runnable three = createRunnable("Three", 1500);
        Runnable four = createRunnable("Four", 3000);
        Runnable five = createRunnable("Five", 800);

        // Tasks are queued in the order One to Five, while their wait times of 2500, 1000, 1500,
        // 3000 and 800 ms follow a different order.
        workerThread.addEvent(one);
        workerThread.addEvent(two);
        workerThread.addEvent(three);
        workerThread.addEvent(four);
        workerThread.addEvent(five);

        logger.debug("WorkerThread test has finished!");
    }

    public static void main(String[] args)
    {
        LogManager.configure("dLog4j.properties");

        TestWorkerThread workerThreadTest = new TestWorkerThread();
        workerThreadTest.testWorkerThread();
    }
}
