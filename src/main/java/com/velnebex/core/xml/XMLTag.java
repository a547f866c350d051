package com.velnebex.core.xml;

import com.velnebex.core.w3c.W3CTag;
import com.velnebex.core.w3c.dom.HTMLEntity;

import java.io.Serializable;

/**
 * This class file is good as need to be required instance or static. 
 * 
 * XMLTag	:	xml tags.
 * 
 */
public interface XMLTag extends W3CTag, Serializable {
	/**
	 * Default error tag.
	 */
	String TAG_ERROR							=	"Error";
	/**
	 * Default error code tag.
	 */
	String TAG_ERROR_CODE						=	"ErrorCode";
	/**
	 * Default error message tag.
	 */
	String TAG_ERROR_MESSAGE					=	"ErrorMessage";
	/**
	 * Default xml buffer size.
	 */
	int TAG_BUFFER_SIZE		=	256;	// xml buff size.
	/**
	 * Default &quot; tag.
	 */
	String TAG_QUOTE							=	"&quot;";
	/**
	 * Default &amp; tag.
	 */
	String TAG_AMPERSAND						=	"&amp;";
	/**
	 * Default &lt; tag.
	 */
	String TAG_LESS_THAN						=	"&lt;";
	/**
	 * Default &gt; tag.
	 */
	String TAG_GREATER_THAN						=	"&gt;";
	/**
	 * Default &apos; tag.
	 */
	String TAG_APOSTROPHE						=	"&apos;";
	/**
	 * Default html tags array.
	 */
	String[] HTML_ENTITIES						=	HTMLEntity.getHTMLEntities();
	/**
	 * Default &quot; tag.
	 */
	char[] TAG_QUOTE_CHAR_ARRAY					=	"&quot;".toCharArray();
	/**
	 * Default &amp; tag.
	 */
	char[] TAG_AMPERSAND_CHAR_ARRAY				=	"&amp;".toCharArray();
	/**
	 * Default &lt; tag.
	 */
	char[] TAG_LESS_THAN_CHAR_ARRAY			=	"&lt;".toCharArray();
	/**
	 * Default &gt; tag.
	 */
	char[] TAG_GREATER_THAN_CHAR_ARRAY			=	"&gt;".toCharArray();
	/**
	 * Default &apos; tag.
	 */
	char[] TAG_APOSTROPHE_CHAR_ARRAY				=	"&apos;".toCharArray();
}
