/*
 * JSONBase subclass that wraps a business object; its conversion hands back the given instance
 * unchanged.
 */
package com.velnebex.core.json;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.domain.vos.VOBusinessObject;

public class JSONBusinessObject extends JSONBase {
	/**
	 * Transient, so Gson leaves the wrapped object out of the JSON output.
	 */
	protected transient BusinessObject businessObject;

	public JSONBusinessObject(BusinessObject businessObject){
		this.businessObject = businessObject;
	}

	public JSONBusinessObject(VOBusinessObject voBusinessObject) {
	}


	public BusinessObject getBusinessObject() {
		return businessObject;
	}
	
	@Override
	public String getBOName() {
		return "BOBusinessObject";
	}

	@Override
	public <T> JSONBase toJSONString(JSONBase jsonBase, BusinessObject businessObject){
		// Throws ClassCastException unless jsonBase is a JSONBusinessObject.
		JSONBusinessObject jsonBusinessObject = (JSONBusinessObject)jsonBase;
		return jsonBusinessObject;
	}
}
