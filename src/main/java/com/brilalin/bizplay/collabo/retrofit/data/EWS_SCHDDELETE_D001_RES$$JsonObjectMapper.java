/*
 * Converts EWS_SCHDDELETE_D001_RES to and from JSON with Jackson's streaming parser and generator,
 * as a LoganSquare JsonMapper. parse walks the fields of one object and hands each value to
 * parseField, which copies the four known string keys into the instance and ignores other keys.
 * serialize writes back only the fields that are non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHDDELETE_D001_RES$$JsonObjectMapper extends JsonMapper<EWS_SCHDDELETE_D001_RES> {
    public EWS_SCHDDELETE_D001_RES$$JsonObjectMapper() {
    }

    public EWS_SCHDDELETE_D001_RES parse(JsonParser jsonParser) throws IOException {
        EWS_SCHDDELETE_D001_RES instance = new EWS_SCHDDELETE_D001_RES();
        // A fresh parser has no current token, so it is advanced once. A parser already on the
        // object, as when an enclosing mapper calls in, is left in place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // Any value that is not an object, including JSON null, yields null rather than an empty
        // instance; skipChildren steps past it if it is an array.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // Steps over any object or array value that parseField left unread, such as an
                // unknown key holding nested data, so that the next nextToken lands on a field
                // name.
                jsonParser.skipChildren();
            }

            return instance;
        }
    }

    public void parseField(EWS_SCHDDELETE_D001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ERRCODE".equals(fieldName)) {
            instance.errCode = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            instance.msgCode = jsonParser.getValueAsString(null);
        } else if ("M_ID".equals(fieldName)) {
            instance.messageId = jsonParser.getValueAsString(null);
        } else if("USER_ID".equals(fieldName)){
            instance.userId = jsonParser.getValueAsString(null);
        }
    }

    public void serialize(EWS_SCHDDELETE_D001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.errCode != null) {
            jsonGenerator.writeStringField("ERRCODE", object.errCode);
        }

        if (object.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", object.msgCode);
        }

        if (object.messageId != null) {
            jsonGenerator.writeStringField("M_ID", object.messageId);
        }

        if (object.userId != null) {
            jsonGenerator.writeStringField("USER_ID", object.userId);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
