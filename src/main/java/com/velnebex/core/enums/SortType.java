package com.velnebex.core.enums;

/**
 * The <code>SortType</code> enumeration used to return types of sorts supported by
 * the application.
 *
 */
public enum SortType {
    
    /**
     * The constants are in CamelCase, so name() and valueOf use these exact spellings.
     */
    BubbleSort,
    InsertionSort,
    MergeSort;

}
