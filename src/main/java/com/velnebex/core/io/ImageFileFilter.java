package com.velnebex.core.io;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.IOUtility;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.filechooser.FileFilter;

public final class ImageFileFilter extends FileFilter {
	private List<String> fileExtensions;
	private String description;
	
	public ImageFileFilter(){
		// Defaults to the extensions "gif" and "jpg", without the dot as IOUtility.getExtension gives them.
		this(Arrays.asList("gif,jpg".split(",")));
	}
	public ImageFileFilter(List<String> fileExtensions){
		this.fileExtensions = fileExtensions;
		// For a null or empty list the description stays null.
		if(!CoreUtility.isNullOrEmpty(fileExtensions)){
			StringBuilder sBuilder = new StringBuilder();
			int size = fileExtensions.size();
			for(int i = 0; i < size; i++){
				// Builds the pattern list for the description, for example "gif,jpg" gives
				// "*.gif;*.jpg".
				sBuilder.append("*.").append(fileExtensions.get(i));
				if(i<(size-1)) sBuilder.append(";");
			}
			this.description = sBuilder.toString(); 
		}
	}
	@Override
	public boolean accept(File f) {
		// Directories are always accepted so the user can browse into them.
		return f.isDirectory() || IOUtility.containsExtension(f, fileExtensions);
	}
	@Override
	public String getDescription() {
		// With no extensions this shows "Image Files (null)".
		return "Image Files ("+this.description+")";
	}
}
