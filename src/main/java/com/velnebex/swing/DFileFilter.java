package com.velnebex.swing;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import com.velnebex.core.io.ExtFileFilter;

/**
 * File chooser filter that accepts directories and files ending in one of the given types; with no
 * types it accepts all files.
 */
public class DFileFilter extends FileFilter {
	private String[] fileTypes;
	private String description;

	public DFileFilter(String[] fileTypes, String description) {
		this.fileTypes = fileTypes;
		this.description = description;
	}

	@Override
	public boolean accept(File file) {
		if (fileTypes == null || fileTypes.length == 0) {
			return true;
		}
		// A new ExtFileFilter is made on every call, and it is given the parent directory, which
		// is null for a bare file name.
		return new ExtFileFilter(fileTypes).accept(file.getParentFile(), file.getName());
	}

	/**
	 * Answers the description, or the types when there is none.
	 */
	@Override
	public String getDescription() {
		if (description != null) {
			return description;
		}
		// Types txt and log give "txt, log"; an empty description is returned as it is.
		return fileTypes == null || fileTypes.length == 0 ? "All Files" : String.join(", ", fileTypes);
	}
}
