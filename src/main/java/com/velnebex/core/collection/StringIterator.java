/*
 * Splits a string into tokens on one delimiter character, using a position cursor that next()
 * moves past each delimiter it finds. toList() and split() drain the remaining tokens through
 * hasNext() and next(), optionally dropping empty ones, so they consume the iterator. Only
 * setString(), reached through the constructors and split(String, ...), rewinds it to zero.
 */
package com.velnebex.core.collection;

import com.velnebex.core.CoreUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StringIterator implements Iterator<String> {
    
    /**
     * Zero-length array passed to toArray so the result is typed String[].
     */
    private static final String[] EMPTY_STRING = new String[0];
    
    private String string;
    private char delimiter;
    private boolean excludeEmptyStrings;

    private int position;
    private int length;

    public StringIterator(String string, char delimiter, boolean excludeEmptyStrings) {
        this.delimiter = delimiter;
        setString(string, excludeEmptyStrings);
    }

    public StringIterator(String string, char delimiter) {
        this(string, delimiter, false);
    }

    public StringIterator(char delimiter, boolean excludeEmptyStrings) {
        this(null, delimiter, excludeEmptyStrings);
    }

    public StringIterator(char delimiter) {
        this(delimiter, false);
    }

    private void setString(String string, boolean excludeEmptyStrings) {
        this.string = string;
        this.excludeEmptyStrings = excludeEmptyStrings;
        this.position = 0;
        // A null or empty string gives length zero, so hasNext() is false at once and next() never
        // reads a null string.
        this.length = CoreUtility.isNullOrEmpty(this.string)? 0: this.string.length();
    }

    public String getString() {
        return this.string;
    }

    public boolean isExcludeEmptyStrings() {
        return this.excludeEmptyStrings;
    }

    public char getDelimiter() {
        return this.delimiter;
    }

    public int getPosition() {
        return this.position;
    }

    public int getLength() {
        return this.length;
    }

    public List<String> toList() {
        String stringToken;
        List<String> stringTokens = new ArrayList<>();
        while (hasNext()) {
            stringToken = next();
            if(isExcludeEmptyStrings()) {
                if(!CoreUtility.isNullOrEmpty(stringToken)) stringTokens.add(stringToken);
            } else stringTokens.add(stringToken);
        }
        return stringTokens;
    }

    public List<String> toList(boolean excludeEmptyStrings) {
        this.excludeEmptyStrings = excludeEmptyStrings;
        return toList();
    }

    public String[] split() {
        // Returns null, not an empty array, for a null or empty string; otherwise returns the
        // tokens from the current position onward.
        return CoreUtility.isNullOrEmpty(getString())? null: toList().toArray(EMPTY_STRING);
    }

    public String[] split(boolean excludeEmptyStrings) {
        this.excludeEmptyStrings = excludeEmptyStrings;
        return split();
    }

    public String[] split(String string, boolean excludeEmptyStrings) {
        setString(string, excludeEmptyStrings);
        return split();
    }

    public String[] split(String string) {
        return split(string, false);
    }

    public Iterator<String> iterator() {
        return this;
    }

    public boolean hasNext() {
        return getPosition() < getLength();
    }

    /**
     * Takes the text from position up to the next delimiter, or to the end if there is none, then
     * steps past it. For "a,,b" this gives "a" (position 2), "" (3), "b" (5). A trailing delimiter
     * yields no final empty token, because position then equals length.
     */
    public String next() {
        int end = getString().indexOf(getDelimiter(), getPosition());
        String nextString;

        if (end == -1) end = getLength();
        nextString = getString().substring(getPosition(), end);
        this.position = end + 1;

        return nextString;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
