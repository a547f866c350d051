/*
 * Holds the HTML5 doctype and element-name strings as interface constants, which are implicitly
 * public, static and final. Implementers such as HTMLBuilder can use the names unqualified.
 * HTMLBuilder writes DOCTYPE_HTML5 as its HTML5 doctype and compares incoming values against it to
 * decide when a new page starts. Extending HTMLTag brings that interface's members in as well.
 */
package com.velnebex.core.w3c.dom;

import java.io.Serializable;

public interface HTML5Tag extends HTMLTag, Serializable {

	public static final String DOCTYPE_HTML5 = "<!DOCTYPE html>";

	public static final String ARTICLE = "article";

	public static final String ASIDE = "aside";

	public static final String BDI = "bdi";

	public static final String DETAILS = "details";

	public static final String DIALOG = "dialog";

	public static final String FIGCAPTION = "figcaption";

	public static final String FIGURE = "figure";

	public static final String FOOTER = "footer";

	public static final String HEADER = "header";

	public static final String MAIN = "main";

	public static final String MARK = "mark";

	public static final String MENUITEM = "menuitem";

	public static final String METER = "meter";

	public static final String NAV = "nav";

	public static final String PROGRESS = "progress";

	public static final String RP = "rp";

	public static final String RT = "RT";

	public static final String RUBY = "ruby";

	public static final String SECTION = "section";

	public static final String SUMMARY = "summary";

	public static final String WBR = "wbr";
}
