package com.velnebex.swing;

import java.util.Vector;

class ThreadPool2 {
    private final int NUM_THREADS = 8;
    private Vector cboxes = new  Vector();

	// amount of time to put a thread to sleep before changing
    // the color on a ColorBox2
    private int pause;
    
    /**
     * Each worker loops forever, recolouring a random registered box and then sleeping for pause
     * milliseconds.
     */
    class HandlerThread extends Thread {
        public void run() {
            while(true){
                //select at random a ColorBox2 and change it's color
                ((ColorBox2)cboxes.elementAt((int)(Math.random()*1000) % cboxes.size())).changeColor();
                try{
                    Thread.sleep(pause);
                }catch(InterruptedException ignore){}
            }
        }
    }
    
    public ThreadPool2(int p){
        pause = p;
    }
    
    public void register(ColorBox2 r){
        cboxes.addElement(r);
    }
    
    /**
     * Starts NUM_THREADS workers, and each call starts another batch; register boxes before
     * calling it.
     */
    public void start(){
        for(int i=0; i< NUM_THREADS; i++){
            new HandlerThread().start();
        }
    }
}
