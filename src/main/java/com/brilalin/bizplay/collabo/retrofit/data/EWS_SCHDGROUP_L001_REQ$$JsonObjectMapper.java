/*
 * Converts the request EWS_SCHDGROUP_L001_REQ to and from JSON with Jackson's streaming API under
 * LoganSquare. parse reads one object and hands each field value to parseField, which sets
 * USER_ID, PASSWORD, ENCRYPT_YN and MSGCODE and ignores other keys. serialize writes the same four
 * keys in a fixed alphabetical order, each only when it is non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHDGROUP_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDGROUP_L001_REQ> {
    public EWS_SCHDGROUP_L001_REQ$$JsonObjectMapper() {
    }

    public EWS_SCHDGROUP_L001_REQ parse(JsonParser jsonParser) throws IOException {
        // The instance starts with msgCode already set to SERVICE_NAME, so JSON without MSGCODE
        // keeps that default, while an explicit "MSGCODE": null replaces it with null.
        EWS_SCHDGROUP_L001_REQ instance = new EWS_SCHDGROUP_L001_REQ();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                jsonParser.skipChildren();
            }

            return instance;
        }
    }

    public void parseField(EWS_SCHDGROUP_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ENCRYPT_YN".equals(fieldName)) {
            // getValueAsString returns the text of a string, number or boolean, so "ENCRYPT_YN":
            // true becomes "true". It returns null for JSON null, an object or an array.
            instance.encryptYn = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            instance.msgCode = jsonParser.getValueAsString(null);
        } else if ("PASSWORD".equals(fieldName)) {
            instance.password = jsonParser.getValueAsString(null);
        } else if("USER_ID".equals(fieldName)){
            instance.userId = jsonParser.getValueAsString(null);
        }
    }

    public void serialize(EWS_SCHDGROUP_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, which lets a caller embed them
        // in an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.encryptYn != null) {
            jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
        }

        if (object.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", object.msgCode);
        }

        if (object.password != null) {
            jsonGenerator.writeStringField("PASSWORD", object.password);
        }

        if (object.userId != null) {
            jsonGenerator.writeStringField("USER_ID", object.userId);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
