/*
 * Base for objects serialized to JSON through JSONUtility, with each subclass naming itself and
 * converting a business object.
 */
package com.velnebex.core.json;

import com.velnebex.core.StringUtility;
import com.velnebex.core.bos.BusinessObject;

public abstract class JSONBase{
	public static final String JSON_EMPTY_ARRAY = "[]";

	protected String boName;

	public abstract String getBOName();

	public abstract <T> JSONBase toJSONString(JSONBase jsonBase, BusinessObject businessObject);

	public JSONBase() {
		super();
		// Runs before any subclass constructor body, so getBOName must not depend on subclass
		// fields.
		this.boName = getBOName();
	}

	public String toJSONString() {
		return toJSONString(false);
	}

	public String toJSONString(boolean prettyPrint) {
		return JSONUtility.toJSONString(this, prettyPrint);
	}

	@Override
	public String toString(){
		return StringUtility.toString(this);
	}
}
