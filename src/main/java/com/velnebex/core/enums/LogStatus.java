/*
 * Pairs each status with a boolean; toString() prints "true" or "false", not the constant name.
 */
package com.velnebex.core.enums;

public enum LogStatus {
    
    ENABLED(true),
    DISABLED(false);
    
    private boolean logStatus;
    private LogStatus (boolean logStatus) {
        this.logStatus = logStatus;
    }
    
    public boolean getLogStatus() {
        return this.logStatus;
    }
    
    @Override
    public String toString() {
        return Boolean.toString(getLogStatus());
    }
    
}
