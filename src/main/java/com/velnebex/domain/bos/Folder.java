/*
 * Contract for a business object that carries a hidden flag.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.BusinessObject;

public interface Folder extends BusinessObject {
	public boolean isHidden();

	public void setHidden(boolean hidden);
}
