package com.velnebex.core.enums;

/**
 * The <code>Status</code> enumeration is used to track if object have files.
 * 
 */
public enum Status {
    /**
     * There are no constants, so values() is empty.
     */
    ;
}
