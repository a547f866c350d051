package com.velnebex.domain.json;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.core.json.JSONBase;
import com.velnebex.core.json.JSONBusinessObject;
import com.velnebex.domain.bos.Folder;
import com.velnebex.domain.vos.VOFolder;

/**
 * JSON representation of a folder business transfer object.
 */
public class JSONFolder extends JSONBusinessObject {
    private String hidden;

    public JSONFolder() {
        super((BusinessObject) null);
    }

    public JSONFolder(final VOFolder bvo) {
        super(bvo);
        // The flag is kept as the text "true" or "false" rather than a boolean.
        hidden = Boolean.toString(bvo.hidden);
    }

    @Override
    public String getBOName() {
        return "BOFolder";
    }

    @Override
    public <T> JSONBase toJSONString(final JSONBase jbase, final BusinessObject bo) {
        // Fills the given base with the folder's hidden flag and returns it.
        final JSONFolder json = (JSONFolder) jbase;
        json.hidden = Boolean.toString(((Folder) bo).isHidden());
        return json;
    }
}
