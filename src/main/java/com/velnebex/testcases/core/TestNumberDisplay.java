/*
 * Runs an endless minutes:seconds display from two NumberDisplay objects built with 60, printing
 * once a second and then ticking.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.NumberDisplay;

public class TestNumberDisplay {

    public static void main(String[] args) {
        NumberDisplay minutes = new NumberDisplay(60);
        NumberDisplay seconds = new NumberDisplay(60);

        while (true) {
            System.out.println(minutes.getDisplayValue() + ":" + seconds.getDisplayValue());
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interruption is printed and the loop keeps going.
                e.printStackTrace();
            }

            timeTick(minutes, seconds);
        }
    }

    private static void timeTick(NumberDisplay minutes, NumberDisplay seconds) {
        seconds.increment();
        // Minutes advance only when seconds reads 0 after its increment; that reading serves as
        // the carry.
        if (seconds.getValue() == 0) {
            minutes.increment();
        }
    }
}
