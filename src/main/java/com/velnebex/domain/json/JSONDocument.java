package com.velnebex.domain.json;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.core.json.JSONBase;
import com.velnebex.core.json.JSONBusinessObject;
import com.velnebex.domain.vos.VODocument;

/**
 * JSON representation of a document business transfer object.
 */
public class JSONDocument extends JSONBusinessObject {
    private static final String BO_DOCUMENT = "DocumentBO";
    private int size;
    private String type;

    public JSONDocument(final VODocument bvo) {
        super(bvo);
        // Size and type are copied from the transfer object when this is built; later changes to
        // bvo are not seen here.
        size = bvo.size;
        type = bvo.type;
    }

    public String clientBOName() {
        return BO_DOCUMENT;
    }

    public <T> JSONBase toJson(final JSONBase jbase, final BusinessObject bo) {
        // Returns the given base unchanged; neither the business object nor the size and type
        // fields are written into it.
        final JSONBusinessObject json = (JSONBusinessObject) jbase;
        return json;
    }
}
