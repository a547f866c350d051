/*
 * Marker interface joining W3CTag and Serializable, with no members of its own.
 */
package com.velnebex.core.w3c.dom;

import com.velnebex.core.w3c.W3CTag;

import java.io.Serializable;

public interface DOMTag extends W3CTag, Serializable {

}
