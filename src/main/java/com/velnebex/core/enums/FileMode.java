package com.velnebex.core.enums;

/**
 * The <code>FileMode</code> enumeration is used to specified the mode of a file.
 * 
 */
public enum FileMode {
    
    /**
     * The values are single bits, so modes can be ORed into a mask. The value 0x0008 is not used.
     */
    NONE(0x0000),
    NORMAL(0x0001),
    READ_ONLY(0x0002),
    MODIFIED(0x0004),
    COMMAND_LINE(0x0010),
    PROJECT(0x0020);
    
    private int fileMode;    

    /**
     * Constructor.
     * 
     * @param fileMode Gets the code of representing the file's mode.
     */
    private FileMode(int fileMode) {
        this.fileMode = fileMode;
    }
    
    /**
     * Returns the file's mode.
     * 
     * @return File's mode.
     */
    public int getFileMode() {
        return this.fileMode;
    }
}
