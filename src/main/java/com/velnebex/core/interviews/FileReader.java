package com.velnebex.core.interviews;

/**
 * Read numbers from a file
 * */
class FileReader {
	public FileReader(String fileName){}
	
	/**
	 * Always reports no further values, so a read loop driven by this method never runs its body.
	 */
	public boolean hasNext(){
		return false;
	}
	
	/**
	 * Returns Double.MIN_VALUE, the smallest positive double and not the most negative one.
	 */
	public double next(){
		return Double.MIN_VALUE;
	}
	
	public void close(){}
}
