/*
 * Converts EWS_NMAILSEND_C001_RES objects to and from JSON. parse reads one JSON object and hands
 * each key's value to parseField, which sets errCode or msgCode; serialize writes the non-null
 * ones back.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_NMAILSEND_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_NMAILSEND_C001_RES> {
    public EWS_NMAILSEND_C001_RES$$JsonObjectMapper() {
    }

    /**
     * Unlike the request, a new response has no msgCode default, so a body without MSGCODE leaves
     * it null; a non-object value returns null.
     */
    @Override
    public EWS_NMAILSEND_C001_RES parse(JsonParser jsonParser) throws IOException {
        EWS_NMAILSEND_C001_RES object = new EWS_NMAILSEND_C001_RES();
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(object, fieldName, jsonParser);
                // Skips any nested value under an unknown key, so {"DATA":{...},"ERRCODE":"x"}
                // still yields errCode "x".
                jsonParser.skipChildren();
            }

            return object;
        }
    }

    @Override
    public void parseField(EWS_NMAILSEND_C001_RES object, String fieldName, JsonParser jsonParser) throws IOException {
        // Both keys are read as text; a number such as 0 becomes "0".
        if("ERRCODE".equals(fieldName)) {
            object.errCode = jsonParser.getValueAsString((String)null);
        } else if("MSGCODE".equals(fieldName)) {
            object.msgCode = jsonParser.getValueAsString((String)null);
        }
    }

    /**
     * Null fields are left out; with writeStartAndEnd false no braces are written.
     */
    @Override
    public void serialize(EWS_NMAILSEND_C001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if(object.errCode != null) {
            jsonGenerator.writeStringField("ERRCODE", object.errCode);
        }

        if(object.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", object.msgCode);
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
