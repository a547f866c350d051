package com.velnebex.domain.vos;

import com.velnebex.core.bos.BusinessObject;

import java.io.Serializable;

/**
 * A business transfer object holding serializable data.
 */
public interface VOBase extends Serializable, Cloneable {
    /**
     * Name of BusinessObject that this VOBase is associated with.
     * 
     * @return name of the associated BusinessObject
     */
    public String getBOName();

    /**
     * Create VOBase's business properties from business object.
     * 
     * @param vobo
     *            business transfer object
     * @param bo
     *            associated business object
     * @return business transfer object with properties
     */
    public <T> VOBase toVo(final VOBase vobo, final BusinessObject bo);
}
