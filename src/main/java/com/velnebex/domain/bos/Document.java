/*
 * Contract for a business object with a text type and an integer size.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.BusinessObject;

public interface Document extends BusinessObject {
	public String getType();

	public void setType(String type);

	public int getSize();

	public void setSize(int size);
}
