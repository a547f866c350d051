package com.velnebex.core.w3c.dom;

/**
 * Marker for the HTML tag sets, such as HTML5Tag.
 */
public interface HTMLTag extends DOMTag {

}
