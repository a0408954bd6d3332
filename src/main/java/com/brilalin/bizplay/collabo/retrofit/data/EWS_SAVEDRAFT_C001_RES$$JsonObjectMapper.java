/*
 * Maps EWS_SAVEDRAFT_C001_RES to and from JSON with two keys, ERRCODE and MSGCODE. parse insists
 * on an opening object and gives each field's value to parseField, which fills a known key and
 * leaves other keys alone. serialize emits only non-null fields, and emits braces only when asked.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SAVEDRAFT_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_SAVEDRAFT_C001_RES> {
    /**
     * The value comes from getValueAsString(null): null for a JSON null, object or array, and the
     * text form of a number or boolean, so "MSGCODE": 1 stores "1".
     */
    @Override
    public void parseField(EWS_SAVEDRAFT_C001_RES res, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ERRCODE".equals(fieldName)) {
            res.errCode = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            res.msgCode = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(EWS_SAVEDRAFT_C001_RES res, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (res.errCode != null) {
            jsonGenerator.writeStringField("ERRCODE", res.errCode);
        }
        if (res.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", res.msgCode);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    @Override
    public EWS_SAVEDRAFT_C001_RES parse(JsonParser jsonParser) throws IOException {
        EWS_SAVEDRAFT_C001_RES res = new EWS_SAVEDRAFT_C001_RES();
        // Moves onto the first token if parsing starts before any token has been read.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as a JSON null, is skipped and the result is null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(res, currentName, jsonParser);
            // Moves past the object or array value of an unknown key so that the loop resumes at
            // the next field name.
            jsonParser.skipChildren();
        }
        return res;
    }
}
