package com.velnebex.domain.json;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.core.json.JSONBase;
import com.velnebex.core.json.JSONBusinessObject;
import com.velnebex.domain.bos.Document;
import com.velnebex.domain.vos.VODocument;

/**
 * JSON representation of a document business transfer object.
 */
public class JSONDocument extends JSONBusinessObject {
    private static final String BO_DOCUMENT = "DocumentBO";
    private int size;
    private String type;

    public JSONDocument() {
        super((BusinessObject) null);
    }

    public JSONDocument(final VODocument bvo) {
        super(bvo);
        // Size and type are copied from the transfer object when this is built; later changes to
        // bvo are not seen here.
        size = bvo.size;
        type = bvo.type;
    }

    @Override
    public String getBOName() {
        return BO_DOCUMENT;
    }

    @Override
    public <T> JSONBase toJSONString(final JSONBase jbase, final BusinessObject bo) {
        // Fills the given base with the document's size and type and returns it.
        final JSONDocument json = (JSONDocument) jbase;
        final Document document = (Document) bo;
        json.size = document.getSize();
        json.type = document.getType();
        return json;
    }
}
