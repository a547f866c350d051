/*
 * Collects persistence settings in one PersistenceProperties object and hands that object to a new
 * FilePersistence when build is called.
 */
package com.velnebex.core.persistence;

/**
 * Builds a file-backed {@link Persistence} instance.
 */
public class PersistenceBuilder {

	private final PersistenceProperties persistenceProperties = new PersistenceProperties();
	
	public void setAutoSaveEnabled(boolean autoSaveEnabled) {
		// The flag is stored under the fixed key "AutoSaveEnabled".
		persistenceProperties.setValue("AutoSaveEnabled", autoSaveEnabled);
	}
	
	public void setDataManager(DataManager dataManager) {
		// A null manager is ignored; otherwise it is stored under the key its own getType returns.
		if (dataManager != null)
			persistenceProperties.setValue(dataManager.getType(), dataManager);
	}
	
	/**
	 * Return Persistence instance.
	 * @return instance
	 */
	public Persistence build() throws PersistenceException, PersistenceClassNotFoundException, InvalidPersistenceClassException, CorruptedDataException, PersistenceSerializationException {
		// Each call creates a new FilePersistence from the same properties instance this builder
		// holds.
		return new FilePersistence(persistenceProperties);
	}
	

}
