/*
 * Declares the contract that FilePersistence overrides in full. It covers lifecycle queries,
 * per-class loading and save-format choices, storage statistics, sessions, XML export and import,
 * object creation and deep cloning, a key-based object cache and auto-save control. Nearly every
 * operation reports failure through the checked PersistenceException. getResource instead throws
 * MalformedURLException. Listener setters attach AutoSaveEventListener and
 * GarbageCollectorListener callbacks.
 */
package com.velnebex.core.persistence;

import java.net.MalformedURLException;
import java.net.URL;

 /**
 * The Persistence interface provides accessor methods to storage and
 * retrieval of Java objects.
 */
public interface Persistence {

	public Object getLock ();

	public int getZipCompressionLevel();

	/**
	 * FilePersistence offers Deflater-based level constants: 0 for none, 1 for fastest, 9 for best
	 * and -1 for the default.
	 */
	public void setZipCompressionLevel(int zipCompressionLevel) throws PersistenceException;

	public boolean isJavaGCSubstitutable ();

	public void setJavaGCSubstitutable(boolean javaGCSubstitutable) throws PersistenceException;

	public void setGarbageCollectorListener (GarbageCollectorListener garbageCollectorListener) throws PersistenceException;

	void loadClasses(boolean allowLazyLoading, Class<?>... classes) throws PersistenceException;

	/**
	 * Each per-class operation below comes as a varargs overload plus a single-class overload.
	 */
	void loadClasses(Class<?>... classes) throws PersistenceException;

	void loadClass(Class<?> klass) throws PersistenceException;

	void loadLazily(Class<?>... classes) throws PersistenceException;

	void loadLazily(Class<?> klass) throws PersistenceException;

	/**
	 * Serialization and externalization are the two per-class save formats declared here.
	 */
	void saveWithSerialization(Class<?>... classes) throws PersistenceException;

	void saveWithSerialization(Class<?> klass) throws PersistenceException;

	void saveWithExternalization(Class<?>... classes) throws PersistenceException;

	void saveWithExternalization(Class<?> type) throws PersistenceException;

	void markDirty(Class<?>... classes) throws PersistenceException;

	void markDirty(Class<?> type) throws PersistenceException;

	public int getRecordCount () throws PersistenceException;

	public long getRecordSize() throws PersistenceException;

	public long getFreeSize() throws PersistenceException;

	public long getTotalSize() throws PersistenceException;

	public int getWeakReferenceCount() throws PersistenceException;

	public int getDirtyRecordCount() throws PersistenceException;

	public String getHeapFileName() throws PersistenceException;

	public void setAutoSaveEventListener (AutoSaveEventListener autoSaveEventListener);

	public PersistenceSession createPersistenceSession () throws PersistenceException;

	public void clear() throws PersistenceException;

    /**
     * FilePersistence.closeAll calls this on every registered instance and ignores any exception
     * thrown.
     */
    public void close () throws PersistenceException ;

	public void assertOpened() throws PersistenceException;

	public Object deepClone (Object sourceObject, boolean forceLoad) throws PersistenceException;

	public void exportDataToXML (String directory, boolean encrypted) throws PersistenceException ;

	public void importXMLData (String directory, boolean encrypted, boolean validate) throws PersistenceException ;

	public void setClassLoader (ClassLoader classLoader) throws PersistenceException;

	public ClassLoader getClassLoader () throws PersistenceException;

	public URL getResource (String name) throws MalformedURLException;

	Object newInstance (Object object) throws PersistenceException ;

	/**
	 * dataTypes and values are passed as two separate arrays.
	 */
	Object newInstance (Class<?> klass, Class<?>[] dataTypes, Object[] values)throws PersistenceException ;

	Object newInstance (Class<?> klass) throws PersistenceException;

	public void setPersistentFields (Class<?> klass, String[] fieldNames) throws PersistenceException;

	void setTransientFields (Class<?> klass, String[] fieldNames) throws PersistenceException;

	long getIdentifier (Class<?> clazz) throws PersistenceException;

	public boolean isProxy (Object object);
	public boolean isCacheStorageEnabled ();
	public void setCacheStorageEnabled (boolean cacheStorageEnabled);
	/**
	 * The cache maps a String key to an object, and getCachedObjectKey looks in the reverse
	 * direction, from the object to its key.
	 */
	void cacheStorage (String key, Object object) throws PersistenceException;
	public String getCachedObjectKey (Object object);


	boolean isAutoSaveEnabled ();

	/**
	 * isAutoSaveEnabled reads this setting, while autoSaveSetup takes an int threshold separately.
	 */
	void setAutoSaveEnabled(boolean enabled) throws PersistenceException;
	public void autoSaveSetup(int maxInMemoryThreshold);

	/**
	 * In FilePersistence these two are always opposites, both derived from one flag.
	 */
	public boolean isClosed ();
	public boolean isOpened ();

}
