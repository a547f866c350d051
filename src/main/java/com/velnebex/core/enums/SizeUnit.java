/*
 * Fixed long sizes: units from KB upward multiply by 1024 at each step, and three buffer sizes are
 * derived from them.
 */
package com.velnebex.core.enums;

/**
 * Representation of a size of something in binary units.
 */
public enum SizeUnit {
    
    /**
     * Constants here are built from constants declared above them, and enum constants are created
     * top to bottom, so this order must be kept.
     */
    BIT(1),
    NIBBLE(4 * BIT.getValue()),
    BYTE(8 * BIT.getValue()),
    KB(1024),
    MB(KB.getValue() * KB.getValue()),
    GB(MB.getValue() * KB.getValue()),
    TB(GB.getValue() * KB.getValue()),
    PB(TB.getValue() * KB.getValue()),
    EB(PB.getValue() * KB.getValue()),
    ZB(EB.getValue() * KB.getValue()),
    YB(ZB.getValue() * KB.getValue()),
    MIN_BUFFER_SIZE(KB.getValue()),
    /**
     * 1024 × 4 = 4096; MAX_BUFFER_SIZE is 1024 × 8 = 8192.
     */
    NORMAL_BUFFER_SIZE(KB.getValue() * NIBBLE.getValue()),
    MAX_BUFFER_SIZE(KB.getValue() * BYTE.getValue());
    
    private long value;
    
    /**
     * Constructor.
     * 
     * @param value Value of the unit.
     */
    private SizeUnit(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }
    
    public int getIntValue() {
        return (int) getValue();
    }
}
