/*
 * Three alignments, each mapped to a fraction from 0 for left to 1 for right.
 */
package com.velnebex.swing.enums;

public enum LineNumberAlignment {

	LEFT(0f),
	CENTER(0.5f),
	RIGHT(1f),

	;

	private float value;

	LineNumberAlignment(float value) {
		this.value= value;
	}


	public float getValue() {
		return this.value;
	} 

	public static void main(String[] args)	{
		System.out.println(LEFT+" : "+RIGHT);
	}
}
