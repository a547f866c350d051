package com.velnebex.core.i18n;

/**
 * Enum to represent the type of the resource bundle.
 */
public enum ResourceBundleType {
    /**
     * Marks the storage format a bundle is read from.
     */
    XML,
    PROPERTIES,
    CUSTOM
}
