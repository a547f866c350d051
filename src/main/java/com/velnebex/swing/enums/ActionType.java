/*
 * Defines UI action kinds, each paired with a display string. getName returns the constant's
 * identifier, getValue returns its string, and main prints both for ABORT.
 */
package com.velnebex.swing.enums;

public enum ActionType {

	OK("Ok"),
	SAVE("Save"),
	SAVE_AS("SaveAs"),
	CANCEL("Cancel"),
	UPDATE("Update"),
	MODIFY("Modify"),
	EDIT("Edit"),
	DELETE("Delete"),
	RESET("Reset"),
	ABORT("Abort"),
	RETRY("Retry"),
	REFRESH("Refresh"),
	FIND("Find"),
	SEARCH("Search"),
	YES("Yes"),
	NO("No"),
	FIRST("First"),
	PREVIOUS("Previous"),
	BACK("Back"),
	NEXT("Next"),
	LAST("Last"),
	FINISH("Finish"),
	PRINT("Print"),
	HELP("Help"),
	ERROR("Error"),
	RESTART("Restart"),
	EXIT("Exit"),

	;

	private String value;

	ActionType(String value) {
		this.value= value;
	}

	/**
	 * Returns the constant identifier, for example SAVE_AS, while getValue gives SaveAs.
	 */
	public String getName() {
		return this.name();
	}

	public String getValue() {
		return this.value;
	} 

	public static void main(String[] args)	{
		System.out.println(ABORT.getName()+" : "+ABORT.getValue());
	}
}
