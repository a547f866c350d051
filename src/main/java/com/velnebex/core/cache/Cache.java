package com.velnebex.core.cache;

/**
 * An object cache that has the characteristics of equality and stability.
 * Implementations of this interface should not place constraints on the keys or
 * values added to the cache. The same object should not be added to the cache
 * more than once.
 * 
 */
public interface Cache {

    /**
     * Gets an object out of the cache.
     * 
     * @param key The key.
     * @return The object or <code>null</code> if there is no more object in the
     *         cache. 
     */
    public Object get( Object key );
    
    /**
     * Stores the object under the key. The interface sets no rule for a key that is already
     * present; SoftCache replaces the earlier entry.
     */
    public void put(Object key,Object object);

    /**
     * Removes an object from the cache.
     * 
     * @param key The key.
     */
    public void remove( Object key );

    /**
     * Clears the manager's map of objects.
     */
    public void clear();
}
