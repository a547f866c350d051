/*
 * Base transfer object. Both toVo overloads hand back the given object unchanged, so subclasses
 * call super and then fill in their own fields. newInstance gives a field-by-field copy through
 * Object.clone.
 */
package com.velnebex.domain.vos;

import com.velnebex.core.bos.BusinessObject;

/**
 * A business transfer object holding serializable data
 */
public class VOBusinessObject implements VOBase, Cloneable {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return getBOName();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public VOBusinessObject newInstance() {
        try {
            return (VOBusinessObject) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getBOName() {
        return "VOBusinessObject";
    }

    /**
     * Overload that VOFactory looks up by reflection; bo is ignored here.
     */
    public <T> VOBusinessObject toVo(final VOBusinessObject vobo, final BusinessObject bo) {
        return vobo;
    }

    @Override
    public <T> VOBase toVo(final VOBase vobo, final BusinessObject bo) {
        // Throws ClassCastException if vobo is some other VOBase.
        final VOBusinessObject devo = (VOBusinessObject) vobo;
        return devo;
    }
}
