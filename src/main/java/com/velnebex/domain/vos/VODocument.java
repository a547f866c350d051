/*
 * Transfer object for a Document. Each toVo overload casts bo to Document and lets the base return
 * vobo itself. It then writes the document's type and size into that object, so the caller's
 * object is filled in place.
 */
package com.velnebex.domain.vos;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.domain.bos.Document;

/**
 * A business transfer object holding serializable document data
 */
public class VODocument extends VOBusinessObject {
    /**
     * Type of the document.
     */
    public String type;

    /**
     * Size if the document.
     */
    public int size;

    @Override
    public String toString() {
        // getBOName is inherited, so a document with type doc and size 100 prints
        // [VOBusinessObject, type:doc, size;100].
        return "[" + super.toString() + ", type:" + type + ", size;" + size + "]";
    }

    @Override
    public <T> VOBusinessObject toVo(final VOBusinessObject vobo, final BusinessObject bo) {
        final Document document = (Document) bo;
        final VODocument devo = (VODocument) super.toVo(vobo, bo);
        devo.type = document.getType();
        devo.size = document.getSize();
        return devo;
    }

    @Override
    public <T> VOBase toVo(final VOBase vobo, final BusinessObject bo) {
        final Document document = (Document) bo;
        final VODocument devo = (VODocument) super.toVo(vobo, bo);
        devo.type = document.getType();
        devo.size = document.getSize();
        return devo;
    }
}
