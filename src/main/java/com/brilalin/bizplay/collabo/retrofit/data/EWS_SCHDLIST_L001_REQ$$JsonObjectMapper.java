/*
 * Converts the request EWS_SCHDLIST_L001_REQ to and from JSON with Jackson's streaming API under
 * LoganSquare. parse reads a single object and passes every field value to parseField, which
 * matches eight keys and ignores the rest. serialize emits those eight keys in alphabetical order,
 * each only when its field is non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHDLIST_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDLIST_L001_REQ> {
    public EWS_SCHDLIST_L001_REQ$$JsonObjectMapper() {
    }

    public EWS_SCHDLIST_L001_REQ parse(JsonParser jsonParser) throws IOException {
        // msgCode starts as SERVICE_NAME in the new instance, so that value survives unless the
        // JSON carries its own MSGCODE key.
        EWS_SCHDLIST_L001_REQ instance = new EWS_SCHDLIST_L001_REQ();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            // A top-level value that is not an object, such as JSON null or an array, gives null
            // rather than an empty request.
            return null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // skipChildren does nothing on scalars. It matters only when a key's value is an
                // object or array, which every branch of parseField leaves unread.
                jsonParser.skipChildren();
            }

            return instance;
        }
    }

    public void parseField(EWS_SCHDLIST_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ENCRYPT_YN".equals(fieldName)) {
            instance.encryptYn = jsonParser.getValueAsString(null);
        } else if ("F_CHANGEKEY".equals(fieldName)) {
            instance.fChangeKey = jsonParser.getValueAsString(null);
        } else if ("F_ID".equals(fieldName)) {
            instance.fId = jsonParser.getValueAsString(null);
        } else if("MAX_CNT".equals(fieldName)){
            // MAX_CNT and OFFSET are kept as strings. A numeric 20 in the JSON is stored as "20"
            // and written back as the string "20", not as a number.
            instance.maxCnt = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            instance.msgCode = jsonParser.getValueAsString(null);
        } else if ("OFFSET".equals(fieldName)) {
            instance.offset = jsonParser.getValueAsString(null);
        } else if ("PASSWORD".equals(fieldName)) {
            instance.password = jsonParser.getValueAsString(null);
        } else if("USER_ID".equals(fieldName)){
            instance.userId = jsonParser.getValueAsString(null);
        }
    }

    public void serialize(EWS_SCHDLIST_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the key-value pairs are written, for a caller that has
        // already opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.encryptYn != null) {
            jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
        }
        if (object.fChangeKey != null) {
            jsonGenerator.writeStringField("F_CHANGEKEY", object.fChangeKey);
        }
        if (object.fId != null) {
            jsonGenerator.writeStringField("F_ID", object.fId);
        }
        if (object.maxCnt != null) {
            jsonGenerator.writeStringField("MAX_CNT", object.maxCnt);
        }
        if (object.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", object.msgCode);
        }
        if (object.offset != null) {
            jsonGenerator.writeStringField("OFFSET", object.offset);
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
