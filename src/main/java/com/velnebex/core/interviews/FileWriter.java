package com.velnebex.core.interviews;

/**
 * Write numbers to a file
 * */
class FileWriter {
	/**
	 * The name is accepted but never stored; write and close do nothing with it.
	 */
	public FileWriter(String fileName){}
	
	public void write(double value){}
	
	public void close(){}
}
