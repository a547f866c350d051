/*
 * Abstract base for DataManager implementations that adds no members of its own.
 */
package com.velnebex.core.persistence;

public abstract class AbstractDataManager implements DataManager {}
