/*
 * DataManager whose type string is its own fully qualified class name.
 */
package com.velnebex.core.persistence;

public class FileDataManager extends AbstractDataManager {

	@Override
	public String getType() {
		return FileDataManager.class.getName();
	}

}
