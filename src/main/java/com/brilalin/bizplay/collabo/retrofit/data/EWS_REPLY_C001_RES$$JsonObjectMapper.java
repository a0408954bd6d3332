/*
 * Reads and writes EWS_REPLY_C001_RES through two string keys, ERRCODE and MSGCODE. parse requires
 * an opening object and passes each field, with the parser on its value, to parseField, which sets
 * a known key and ignores any other. serialize writes only the non-null fields, inside braces when
 * writeStartAndEnd is true.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_REPLY_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_REPLY_C001_RES> {
    /**
     * getValueAsString(null) gives null for a JSON null, object or array value, and the text of a
     * number or boolean, so "ERRCODE": 0 stores "0".
     */
    @Override
    public void parseField(EWS_REPLY_C001_RES res, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ERRCODE".equals(fieldName)) {
            res.errCode = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            res.msgCode = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(EWS_REPLY_C001_RES res, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    public EWS_REPLY_C001_RES parse(JsonParser jsonParser) throws IOException {
        EWS_REPLY_C001_RES res = new EWS_REPLY_C001_RES();
        // Advances once when the parser has not read any token yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null, returns null after skipping the value.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(res, currentName, jsonParser);
            // Skips the whole nested value of an unknown key so the loop's next token is a field
            // name or END_OBJECT.
            jsonParser.skipChildren();
        }
        return res;
    }
}
