/*
 * Marker interface with no members that makes implementers Serializable.
 */
package com.velnebex.core.w3c;

import java.io.Serializable;

public interface W3CTag extends Serializable {

}
