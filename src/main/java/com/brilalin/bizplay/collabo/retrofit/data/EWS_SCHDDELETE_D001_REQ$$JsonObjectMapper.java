/*
 * Reads and writes EWS_SCHDDELETE_D001_REQ as a flat JSON object of six string keys. parse
 * requires an opening object, then for each field reads the name, steps onto its value and lets
 * parseField store it; unknown keys are ignored, and skipChildren passes over their nested values.
 * serialize writes only non-null fields, in ASCII key order from ENCRYPT_YN to USER_ID, wrapping
 * them in braces when writeStartAndEnd is true.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHDDELETE_D001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDDELETE_D001_REQ> {
    /**
     * Every key is read with getValueAsString(null), so a JSON null, object or array stores null,
     * and a number stores its text, e.g. "M_ID": 7 gives "7". MSGCODE replaces the model's default
     * only when present.
     */
    @Override
    public void parseField(EWS_SCHDDELETE_D001_REQ req, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ENCRYPT_YN".equals(fieldName)) {
            req.encryptYn = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            req.msgCode = jsonParser.getValueAsString(null);
        } else if ("M_CHANGEKEY".equals(fieldName)) {
            req.mChangeKey = jsonParser.getValueAsString(null);
        } else if ("M_ID".equals(fieldName)) {
            req.mId = jsonParser.getValueAsString(null);
        } else if ("PASSWORD".equals(fieldName)) {
            req.password = jsonParser.getValueAsString(null);
        } else if ("USER_ID".equals(fieldName)) {
            req.userId = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(EWS_SCHDDELETE_D001_REQ req, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (req.encryptYn != null) {
            jsonGenerator.writeStringField("ENCRYPT_YN", req.encryptYn);
        }
        if (req.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", req.msgCode);
        }
        if (req.mChangeKey != null) {
            jsonGenerator.writeStringField("M_CHANGEKEY", req.mChangeKey);
        }
        if (req.mId != null) {
            jsonGenerator.writeStringField("M_ID", req.mId);
        }
        if (req.password != null) {
            jsonGenerator.writeStringField("PASSWORD", req.password);
        }
        if (req.userId != null) {
            jsonGenerator.writeStringField("USER_ID", req.userId);
        }
        // Paired with the opening check so that the braces always match.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public EWS_SCHDDELETE_D001_REQ parse(JsonParser jsonParser) throws IOException {
        EWS_SCHDDELETE_D001_REQ req = new EWS_SCHDDELETE_D001_REQ();
        // Handles a parser that has not read any token yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null, scalar or array yields null after its value is skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(req, currentName, jsonParser);
            // Needed only for an unknown key with an object or array value; without it, the next
            // nextToken would land inside that value.
            jsonParser.skipChildren();
        }
        return req;
    }
}
