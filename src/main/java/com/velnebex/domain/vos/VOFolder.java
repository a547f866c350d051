/*
 * Transfer object for a Folder. Each toVo overload casts bo to Folder, takes vobo back from the
 * base unchanged and copies the folder's hidden flag into it.
 */
package com.velnebex.domain.vos;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.domain.bos.Folder;

/**
 * A business transfer object holding serializable folder data
 */
public class VOFolder extends VOBusinessObject {
    /**
     * A flag indicating if the folder is hidden or not.
     */
    public boolean hidden;

    @Override
    public String toString() {
        // A hidden folder prints as [VOBusinessObject, hidden:true], since getBOName is inherited.
        return "[" + super.toString() + ", hidden:" + hidden + "]";
    }

    @Override
    public <T> VOBusinessObject toVo(final VOBusinessObject vobo, final BusinessObject bo) {
        // A bo that is not a Folder throws ClassCastException before vobo is touched.
        final Folder folder = (Folder) bo;
        final VOFolder devo = (VOFolder) super.toVo(vobo, bo);
        devo.hidden = folder.isHidden();
        return devo;
    }

    @Override
    public <T> VOBase toVo(final VOBase vobo, final BusinessObject bo) {
        final Folder folder = (Folder) bo;
        final VOFolder devo = (VOFolder) super.toVo(vobo, bo);
        devo.hidden = folder.isHidden();
        return devo;
    }
}
