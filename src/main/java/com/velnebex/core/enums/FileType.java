package com.velnebex.core.enums;

/**
 * The <code>FileType</code> enumeration describes all the file types supported by the
 * application.
 * 
 */
public enum FileType {
    
    /**
     * The first argument is the type label. AVI leaves it empty, and every description is empty.
     */
    AVI("", ".avi", ""),
    BMP("Bit Map Picture", ".bmp", ""),
    CLASS("Java Class", ".class", ""),
    CLASSPATH("XML", ".classpath", ""),
    CONF("Text", ".conf", ""),
    C("C", ".c", ""),
    CPP("C++", ".cpp", ""),
    CSS("Cascading Style Sheet", ".css", ""),
    DOC("Document", ".doc", ""),
    GIF("Image", ".gif", ""),
    HTM("Hypher-text Markup", ".htm", ""),
    HTML("Hypher-Text Markup Language", ".html", ""),
    JAVA("Java", ".java", ""),
    JPEG("Image", ".jpeg", ""),
    JPG("Image", ".jpg", ""),
    LCK("Lock", ".lck", ""),
    LOG("Log", ".log", ""),
    MP3("MP3", ".mp3", ""),
    PROJECT("Project", ".project", ""),
    PNG("Image", ".png", ""),
    PROPERTIES("Property", ".properties", ""),
    TXT("Text", ".txt", ""),
    XLS("Excel", ".xls", ""),
    XML("Extended Markup Language", ".xml", ""),
    WAV("WAV", ".wav", "");
    
    private String fileType;
    private String extension;
    private String description;
    
    /**
     * Constructor.
     * 
     * @param fileType Type of the file.
     * @param extension Extension of the file type.
     * @param description Description of the file type.
     */
    private FileType(String fileType, String extension, String description) {
        this.fileType = fileType;
        this.extension = extension;
        this.description = description;
    }

    public String getFileType() {
        return this.fileType;
    }
    
    public String getExtension() {
        return this.extension;
    }

    public String getDescription() {
        return this.description;
    }
    
    @Override
    public String toString() {
        // This joins the label and the extension with no separator, for example "Java.java".
        return getFileType() + getExtension();
    }
    
	/**
	 * Returns <code>true</code> if the extension of the <code>FileType</code>
	 * matches any of the extensions passed in.
	 * 
	 */
	public static final boolean isEquals(FileType fileType, String... extensions) {
	
		// A null array or a null type returns false. A null element inside the array throws a
		// NullPointerException.
		if(extensions == null || fileType == null) return false;
		
		for (int i = 0; i < extensions.length; i++) {
			// The suffix test matches whole file names, so "Main.java" matches JAVA. It is
			// case-sensitive, unlike the equality test.
			if (extensions[i].equalsIgnoreCase(fileType.getExtension()) || extensions[i].endsWith(fileType.getExtension())) return true;
		}
		return false;
	}
}
