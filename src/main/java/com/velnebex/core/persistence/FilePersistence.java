/*
 * Opens a file-backed persistence store. Under the class monitor, the constructor requires exactly
 * one of a data file path or a DataManager from PersistenceProperties. When a path is given, it
 * locks that path through the FilePersistenceLock singleton. It then registers the instance in a
 * static map keyed by id and creates the directory. closeAll walks a snapshot of that map and
 * calls close on each entry. The opened flag starts true and feeds isOpened and isClosed. The
 * other Persistence operations return constant values (null, 0, false) or have empty bodies.
 */
package com.velnebex.core.persistence;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.Deflater;

public class FilePersistence extends AbstractPersistence {
	   
	/**
	 * Message of the Exception held in rootObjectMapNuller.
	 */
	public static final String ROOT_OBJECT_MAP_NULLER_TRACE = "rootObjectMap nuller trace";
	
	public static final String UNDEFINED_ROOT_OBJECT_MAP = "undefined root object map";
	public static final String FILE_PERSISTENCE_CREATION_FAILED = "file persistence creation failed";
	public static final String CAN_NOT_RE_OPEN_CLOSE_PENDING = "can not re-open, close pending";
	public static final String CAN_NOT_CLOSE_AGAIN_CLOSE_PENDING = "can not close again, close pending";
	public static final String FAILED_CANCEL_OBJECTS_MODIFICATION = "failed cancel objects modification";
	public static final String FAILED_SAVE_OBJECTS = "failed save objects";
	public static final String SESSION_NOT_OPENNED = "session is not openned";
	public static final String SESSION_ALREADY_OPENNED = "session already openned";
	public static final String FAILED_SET_ROOT_OBJECT = "failed set root object";


	
    /**
     * Next registration id. initialise post-increments it inside the constructor's class-wide
     * lock, so ids start at 0 and follow construction order.
     */
    private static int idCount = 0;
    /**
     * A TreeMap keyed by registration id, so closeAll visits instances in ascending id order,
     * oldest first. Reads and writes happen while holding the FilePersistence class monitor.
     */
    private static Map<Integer, FilePersistence> openedFilePersistenceMap = new TreeMap<Integer, FilePersistence>();

    private transient Map<String, Object> rootObjectMap;
    
    
    /**
     * Built as each instance is constructed, so its stack trace records the call path that created
     * this FilePersistence.
     */
    private Exception rootObjectMapNuller = new Exception(ROOT_OBJECT_MAP_NULLER_TRACE);
	/**
	 * Null when a DataManager is configured instead of a file path.
	 */
	private File path;
    
    private PersistenceProperties persistenceProperties;
	    

    /**
     * Aliases of the java.util.zip.Deflater levels, which run from 0 to 9 plus -1 for the default.
     */
    public  static final int NO_COMPRESSION = Deflater.NO_COMPRESSION; // 0
	public  static final int BEST_SPEED = Deflater.BEST_SPEED; // 1
	public  static final int BEST_COMPRESSION = Deflater.BEST_COMPRESSION; // 9
	public  static final int DEFAULT_COMPRESSION = Deflater.DEFAULT_COMPRESSION; // -1
    
    /**
     * Starts true when the instance is built. It is the single source for both isOpened and
     * isClosed.
     */
    private boolean opened = true;	
    
    // Session
  	private boolean previousSessionWasOpened;

  	private Exception closer;

	private boolean autoSaveEnable = true;
	

    /**
     * Creates a FilePersistence
     *
     * @param persistenceProperties : PersistenceProperties
     * @throws PersistenceException on persistence access failures
     */
    public FilePersistence (PersistenceProperties persistenceProperties) throws PersistenceException {
        // The class-wide lock makes construction mutually exclusive with other constructors and
        // with closeAll, which covers the id counter and the map update in initialise.
        synchronized (FilePersistence.class) {
            this.persistenceProperties = persistenceProperties;
            		
            final String pathName = persistenceProperties.getDataFilePath();
            
            final DataManager dataManager = persistenceProperties.getDataManager();
           
            // exactly one of data manager and file path must be set
            if (pathName == null) {
            	if (dataManager == null) {
            		throw new PersistenceException("data manager or path must be set");
            	}
            	// No file to lock. lock(File) records the null path and skips FilePersistenceLock.
            	lock((File) null);
            } else {
            	if (dataManager != null) {
            		throw new PersistenceException("both data manager and file path set");
            	}
            	path = new File(pathName);
            	// The lock is taken before initialise, so a lock failure throws before this
            	// instance is added to openedFilePersistenceMap.
            	lock(path);
            }
            
            initialise(persistenceProperties.isAllowedRemoveFile());
        }
    }
    
	private void lock(String filePath) throws PersistenceException {
		// Turns a possibly null path string into a File, or null, and delegates.
		lock((filePath == null) ? null : new File(filePath));
       
	}

	private void lock(File path) throws PersistenceException {
		// Records the path even when it is null, because unlockIgnoreError tests it later. Only a
		// non-null path reaches the shared lock singleton.
		this.path = path;
		if (path != null) {
			FilePersistenceLock.getInstance().lock(path);
		}
	}
	
	private void unlock() throws PersistenceException {
		// Its one caller here, unlockIgnoreError, checks path for null first.
		FilePersistenceLock.getInstance().unlock(path);
	}

	/**
	 * Registers this persistence as opened and creates its directories.
	 *
	 * @param removeFiles currently unused
	 * @throws PersistenceException on file access failures
	 */
	private final void initialise(boolean removeFiles) throws PersistenceException {
		// Although the increment sits outside this synchronized block, the constructor already
		// holds the same class monitor, so no other constructor can interleave here.
		final int persistenceId = idCount++;
		synchronized (FilePersistence.class) {
			openedFilePersistenceMap.put(persistenceId, this);
		}
		
	    if (path != null) {
	        // Treats path as a directory, creating it and any missing parents.
	        path.mkdirs();
	    }
	}

	

	
	private void unlockIgnoreError() {
		// Best-effort release: a null path is skipped and any PersistenceException from unlock is
		// discarded.
		try {
			if (path != null) {
				unlock();
			}
		} catch (PersistenceException ex) {}
		
	}
	 
	 
	@Override
	public void close () throws PersistenceException {
	}

	   
	@Override
	public boolean isClosed() {
		// Always the negation of isOpened, since both read the one opened flag.
		return !opened;
	}

	
	@Override
	public boolean isOpened() {
		return opened;
	}
	
	
	public static void closeAll () {
		synchronized (FilePersistence.class) {
			// Iterates over a LinkedList copy of the values, so a close that changes
			// openedFilePersistenceMap does not disturb this loop. Each exception is swallowed, so
			// one failing instance does not stop the rest from being closed.
			for (FilePersistence filePersistence : new LinkedList<FilePersistence>(openedFilePersistenceMap.values())) {
				 try {
					 filePersistence.close();
				 } catch (Exception ex) {
					 
				 }
			}
		}
	}

	
	

	
	@Override
	public Object getLock () {
		return null;
	}

	
	
	@Override
	public int getZipCompressionLevel() {
		// Reports 0, the NO_COMPRESSION value, whatever was passed to setZipCompressionLevel.
		return 0;
	}

	@Override
	public void setZipCompressionLevel(int zipCompressionLevel) throws PersistenceException {
		
	}


	@Override
	public boolean isJavaGCSubstitutable () {
		return false;
	}

	@Override
	public void setJavaGCSubstitutable(boolean javaGCSubstitutable) throws PersistenceException {
		
	}

	@Override
	public void setGarbageCollectorListener(GarbageCollectorListener garbageCollectorListener) throws PersistenceException {
		
	}

	@Override
	public void loadClasses(boolean allowLazyLoading, @SuppressWarnings("unchecked") Class<?>... classes) throws PersistenceException {
		
	}

	@Override
	public void loadClasses(@SuppressWarnings("unchecked") Class<?>... classes) throws PersistenceException {
		
	}

	@Override
	public void loadClass(Class<?> klass) throws PersistenceException {
		
	}

	@Override
	public void loadLazily(@SuppressWarnings("unchecked") Class<?>... classes) throws PersistenceException {
		
	}

	@Override
	public void loadLazily(Class<?> klass) throws PersistenceException {
		
	}

	@Override
	public void saveWithSerialization(@SuppressWarnings("unchecked") Class<?>... classes) throws PersistenceException {
		
	}

	@Override
	public void saveWithSerialization(Class<?> klass) throws PersistenceException {
		
	}

	@Override
	public void saveWithExternalization(@SuppressWarnings("unchecked") Class<?>... classes) throws PersistenceException {
		
	}

	@Override
	public void saveWithExternalization(Class<?> klass) throws PersistenceException {
		
	}

	@Override
	public void markDirty(@SuppressWarnings("unchecked") Class<?>... classes) throws PersistenceException {
		
	}

	@Override
	public void markDirty (Class<?> klass) throws PersistenceException {
		
	}

	@Override
	public int getRecordCount() throws PersistenceException {
		// This statistic and the other size and count getters below all report 0.
		return 0;
	}

	@Override
	public long getRecordSize() throws PersistenceException {
		return 0;
	}

	@Override
	public long getFreeSize() throws PersistenceException {
		return 0;
	}

	@Override
	public long getTotalSize() throws PersistenceException {
		return 0;
	}

	@Override
	public int getWeakReferenceCount() throws PersistenceException {
		return 0;
	}

	@Override
	public int getDirtyRecordCount() throws PersistenceException {
		return 0;
	}

	@Override
	public String getHeapFileName() throws PersistenceException {
		return null;
	}

	@Override
	public void setAutoSaveEventListener (AutoSaveEventListener autoSaveEventListener) {
		
	}

	@Override
	public PersistenceSession createPersistenceSession() throws PersistenceException {
		// Returns null, so callers get no session object from this class.
		return null;
	}

	@Override
	public void clear() throws PersistenceException {
		
	}

	@Override
	public Object deepClone(Object sourceObject, boolean forceLoad) throws PersistenceException {
		return null;
	}

	@Override
	public void exportDataToXML(String directory, boolean encrypted) throws PersistenceException {
		
	}

	@Override
	public void importXMLData(String directory, boolean encrypted, boolean validate) throws PersistenceException {
		
	}

	@Override
	public void setClassLoader(ClassLoader classLoader) throws PersistenceException {
		
	}

	@Override
	public ClassLoader getClassLoader() throws PersistenceException {
		return null;
	}

	@Override
	public URL getResource(String resourceName) throws MalformedURLException {
		return null;
	}

	@Override
	public Object newInstance(Object object) throws PersistenceException {
		return null;
	}

	@Override
	public Object newInstance(Class<?> klass, @SuppressWarnings("unchecked") Class<?>[] dataTypes, Object[] arguments) throws PersistenceException {
		return null;
	}

	@Override
	public Object newInstance(Class<?> klass) throws PersistenceException {
		return null;
	}

	@Override
	public void setPersistentFields(Class<?> klass, String[] fieldNames) throws PersistenceException {
		
	}

	@Override
	public void setTransientFields(Class<?> klass, String[] fieldNames) throws PersistenceException {
		
	}

	@Override
	public long getIdentifier(Class<?> clazz) throws PersistenceException {
		return 0;
	}

	@Override
	public boolean isProxy(Object object) {
		return false;
	}

	@Override
	public boolean isCacheStorageEnabled() {
		return false;
	}

	@Override
	public void setCacheStorageEnabled(boolean cacheStorageEnabled) {
		
	}

	@Override
	public void cacheStorage(String key, Object object) throws PersistenceException {
		
	}

	@Override
	public String getCachedObjectKey(Object object) {
		return null;
	}

	@Override
	public boolean isAutoSaveEnabled() {
		// Reports false even though the autoSaveEnable field starts true.
		return false;
	}

	@Override
	public void setAutoSaveEnabled(boolean enabled) throws PersistenceException {
		
	}

	@Override
	public void autoSaveSetup(int maxInMemoryThreshold) {
		
	}

	@Override
	public void assertOpened() throws PersistenceException {
		
	}


}
