/*
 * Each length is that of the literal as written in source, so escape-like text counts character by
 * character.
 */
package com.velnebex.testcases.core;

/**
 * Prints the lengths of a few sample strings.
 */
public class TestStringDemo {

	public static void main(String[] args) {
		
		// length() counts UTF-16 code units; this literal is all ASCII, so that equals its letter
		// count.
		String cisl_name = "gggfffffffffffffffffffffffffffffffffuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuueeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeetttttttttttttttttttttttttttttttssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssssrsuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuutttttttttttttttttttttttttt";
		System.out.println("cisl_name length : "+ cisl_name.length());
		
		// The doubled apostrophe is two characters in a Java literal, so both count toward the
		// length.
		String msg_senderId = "Let''s test this OpenACircle deal before OSH so we can talk about there.";
		System.out.println("msg_senderId length : "+ msg_senderId.length());
	
		// The %u sequences are plain text, not Java escapes, so each counts as six characters.
		String assetname = "%u05D5%u05D9%u05D3%u05D0%u05D5 %u05E8%u05D0%u05E9%u05D5%u05DF - %u05D4%u05D6%u05DE%u05E0%u05D4 %u05DC%u05D0%u05EA%u05E8"; 
		System.out.println("assetname length : "+ assetname.length());
		
	}
}
