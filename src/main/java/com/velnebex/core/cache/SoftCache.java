package com.velnebex.core.cache;

import com.velnebex.core.CoreUtility;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A <code>SoftReference</code>-based cache implementation. The garbage collector
 * does not guarantee that it will collect SoftReferences.
 * 
 */
public class SoftCache implements Cache {

    /** Reference queue. */
    private final ReferenceQueue<Object> refQueue = new ReferenceQueue<Object>();

    /** Soft values references map. */
    private final Map<Object,SoftValueReference<Object>> softValueReferences;

    /**
     * Default constructor.
     */
    public SoftCache() {
        // The default map is an unsynchronized HashMap, so callers that share one instance across
        // threads must lock it themselves.
        this(new HashMap<Object,SoftValueReference<Object>>());
    }

    /**
     * Constructor.
     * 
     * @param softValueReferences Soft values references map.
     */
    public SoftCache( final Map<Object,SoftValueReference<Object>> softValueReferences ) {
        // The map is kept as given and not copied, so later changes made through the caller's
        // reference show up in this cache.
        this.softValueReferences = softValueReferences;
    }

    /**
     * Gets the soft value for the key.
     * 
     * @return The soft value for the key.
     */
    private SoftValueReference<Object> getSoftValueFor( final Object key ) {
        return this.softValueReferences.get(key);
    }

    /**
     * Gets the object from the soft reference for the key.
     * 
     * @param key Key.
     * @return The object from the soft reference for the key, or
     *         <code>null</code> if one has not been cached for that key.
     */
    public Object get( final Object key ) {
        // Stale entries are purged before every operation, so the map only shrinks while the cache
        // is in use.
        processQueue();
        final SoftValueReference<Object> softValue = getSoftValueFor( key );
        return softValue == null ? null : softValue.getValue();
    }

    /**
     * Puts the object in the cache using the key.
     * 
     * @param key Key.
     * @param value Object.
     */
    public void put( final Object key, final Object value ) {
        processQueue();
        // A put on an existing key replaces its reference, and processQueue later keeps the new
        // entry because of its identity check.
        this.softValueReferences.put( key, new SoftValueReference<Object>( key, value, this.refQueue ) );
    }

    /**
     * Removes the object with the key from the cache.
     * 
     * @param key Key.
     */
    public void remove( final Object key ) {
        processQueue();
        this.softValueReferences.remove(key);
    }

    /**
     * Clears the cache.
     */
    public void clear() {
        // The map is cleared first, so the queue drain that follows finds no entries and just
        // empties the queue.
        this.softValueReferences.clear();
        processQueue();
    }

    /**
     * Processes the queue of objects garbage collected but still in the cache.
     */
    private void processQueue() {
        while ( true ) {
            final Object refObject = this.refQueue.poll();
            // poll() does not block and returns null once the queue is empty, which ends the loop.
            if ( CoreUtility.isNull(refObject) ) break;
            else if ( CoreUtility.isInstanceOf(refObject,SoftValueReference.class)) {
                final SoftValueReference<Object> softValueReference = (SoftValueReference<Object>) refObject;
                final Object key = softValueReference.getKey();
                // Is this the same object from the queue or was it replaced?
                if ( this.softValueReferences.get(key) == refObject ) this.softValueReferences.remove(key);
            }
        }
    }

    /**
     * Private <code>SoftReference</code>-based value subclass that contains the
     * key from the entry for processing the reference queue.
     */
    private static final class SoftValueReference<T> extends SoftReference<T> {

        /** Key of the entry. */
        private final Object key;

        /**
         * Constructor.
         * 
         * @param key Key of the entry.
         * @param value Value of the entry.
         * @param refQueue Queue the reference is registered with.
         */
        SoftValueReference( final Object key, final T value, final ReferenceQueue<? super T> refQueue ) {
            super(value, refQueue);
            this.key = key;
        }

        /**
         * Gets the key of the entry.
         * 
         * @return The key of the entry.
         */
        public Object getKey() {
            return this.key;
        }

		public Object getValue() {
			return get();
		}
        
    }

}
