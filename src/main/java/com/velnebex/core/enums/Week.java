package com.velnebex.core.enums;

/**
 * Seven day constants starting at SUNDAY, so ordinal() runs from 0 to 6.
 */
public enum Week {
    
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FIRDAY,
    SATURDAY;

}
