/*
 * Fills a synchronized map with five entries and starts a thread that adds one entry every 100 ms.
 * It then walks a snapshot, removing each snapshot key from the shared map, and prints the
 * snapshot before and after.
 */
package com.velnebex.testcases.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TestConcurrentModificationException {

	public static void main(String[] args) {
		
		// Each call on this wrapper locks it, so a put from the adder thread and a remove from
		// main never overlap within one call.
		final Map<String, String> mp3ConvertionFailed = Collections.synchronizedMap(new HashMap<String, String>());

		mp3ConvertionFailed.put("One.wav", "One.mp3");
		mp3ConvertionFailed.put("Two.wav", "Two.mp3");
		mp3ConvertionFailed.put("Three.wav", "Three.mp3");
		mp3ConvertionFailed.put("Four.wav", "Four.mp3");
		mp3ConvertionFailed.put("Five.wav", "Five.mp3");
		
		new Thread("TestConcurrentModificationException"){			
			// Keys are counter followed by wav, such as 1wav and 2wav, so they never match the
			// five initial keys.
			int counter = 0;
			@Override
			public void run(){				
				while(true){
					try{
						Thread.sleep(100);
						counter++;
						System.out.println("Adding " + counter  + " into map");
						mp3ConvertionFailed.put(counter + "wav", counter + ".mp3");
					}catch (InterruptedException e) {
						
					}
				}
			}
		}.start();
		
		// The pause gives the adder a chance to put an entry before the snapshot, though the
		// timing is not guaranteed.
		try{
			Thread.sleep(100);
			System.out.println("Give chance to another thread...");
		}catch(InterruptedException e){
			
		}
		
		// Iterate over a copy, so that the other thread adding entries and the
		// removals below don't break the loop. Entries added to
		// mp3ConvertionFailed after this copy are not seen in mp3Conversions.
		Map<String, String> mp3Conversions = new HashMap<String, String>(mp3ConvertionFailed);	
		
		System.out.println("Before Loop, mp3Conversions: " + mp3Conversions);
		
		for(String wavFile : mp3Conversions.keySet()){			
			String mp3File = mp3Conversions.get(wavFile);
			System.out.println("Traversing " + wavFile + ", " + mp3File);
			try{
				Thread.sleep(100);
			System.out.println("Removed from mp3ConvertionFailed: " + wavFile + ", " + mp3File);
			mp3ConvertionFailed.remove(wavFile);
			}catch(InterruptedException e){
				
			}
		}
		
		System.out.println("After Loop, mp3Conversions: " + mp3Conversions);
	}	

}
