package com.velnebex.core.enums;

/**
 * The <code>Gender</code> enumeration; each constant carries a value that can be changed.
 */
public enum Gender {

    MALE("Male"),
    FEMALE("Female");

    private String value;

    private Gender(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * There is one value per constant, so setting it changes it for every use of that constant.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
