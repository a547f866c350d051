/*
 * Plain data holder for a city, keeping a name and a numeric zip code that toString prints
 * together.
 */
package com.velnebex.examples.dataobjects;

/**
 * A city as the City DAO stores it.
 */
public class City {
    private String name;
    /**
     * An int, so a zip code written with leading zeros loses them, e.g. 01234 is kept as 1234.
     */
    private int zipCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getZipCode() {
        return zipCode;
    }

    public void setZipCode(int zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        return "City [name=" + name + ", zipCode=" + zipCode + "]";
    }
}
