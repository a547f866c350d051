package com.velnebex.testcases.core.thread;

public class TestThreadPriority
{

    /**
     * Shared static counter read and reset by every OneThread, with no synchronization.
     */
    static int ctr = 0;

    /**
     * Inner class, so an instance needs an enclosing TestThreadPriority.
     */
    class OneThread extends Thread
    {

        public OneThread()
        {
            setPriority(Thread.MAX_PRIORITY);
        }

        @Override
        public void run()
        {
            System.out.println("OneThread.run(), ctr : " + ctr);
            // Resets only when the counter lies strictly between 50 and 100, e.g. 75 becomes 0 but
            // 50 and 100 stay as they are.
            if ((ctr > 50) && (ctr < 100))
            {
                ctr = 0;
            } // end if
        } // end run()

    } // end class OneThread

    public static void main(String[] args)
    {
        new TestThreadPriority().new OneThread().start();
    }

}
