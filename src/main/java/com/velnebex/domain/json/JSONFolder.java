package com.velnebex.domain.json;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.core.json.JSONBase;
import com.velnebex.core.json.JSONBusinessObject;
import com.velnebex.domain.vos.VOFolder;

/**
 * JSON representation of a folder business transfer object.
 */
public class JSONFolder extends JSONBusinessObject {
    private String hidden;

    public JSONFolder(final VOFolder bvo) {
        super(bvo);
        // The flag is kept as the text "true" or "false" rather than a boolean.
        hidden = Boolean.toString(bvo.hidden);
    }

    public String clientBOName() {
        return "BOFolder";
    }

    public <T> JSONBase toJson(final JSONBase jbase, final BusinessObject bo) {
        // Returns the given base unchanged; the hidden field is not written into it.
        final JSONBusinessObject json = (JSONBusinessObject) jbase;
        return json;
    }
}
