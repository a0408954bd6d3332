/*
 * Converts EWS_SCHDGROUP_L001_RES to and from JSON, including its RECV_LIST array of
 * EWS_SCHD_GROUP_REC records. parse loops over the object's fields and calls parseField for each
 * one. String fields are copied directly, while each array element is handed to a shared element
 * mapper. serialize writes ERRCODE, MSGCODE and then RECV_LIST, skipping any that are null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHD_GROUP_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EWS_SCHDGROUP_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_SCHDGROUP_L001_RES> {
    /**
     * Looked up once from LoganSquare when this class initialises, and shared by every parse and
     * serialize call for list elements.
     */
    private static final JsonMapper<EWS_SCHD_GROUP_REC> REC_MAPPER = LoganSquare.mapperFor(EWS_SCHD_GROUP_REC.class);

    public EWS_SCHDGROUP_L001_RES$$JsonObjectMapper() {
    }

    public EWS_SCHDGROUP_L001_RES parse(JsonParser jsonParser) throws IOException {
        EWS_SCHDGROUP_L001_RES instance = new EWS_SCHDGROUP_L001_RES();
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

    public void parseField(EWS_SCHDGROUP_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys other than ERRCODE, MSGCODE and RECV_LIST fall through the empty branch below and
        // are ignored.
        if ("ERRCODE".equals(fieldName)) {
            instance.errCode = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            instance.msgCode = jsonParser.getValueAsString(null);
        } else if (!"RECV_LIST".equals(fieldName)) {

        } else if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<EWS_SCHD_GROUP_REC> list;
            // Each nextToken moves onto the start of the next element, and the element mapper
            // consumes that element; the loop stops at END_ARRAY. An empty array [] therefore
            // gives an empty, non-null list.
            for(list = new ArrayList<>(); jsonParser.nextToken() != JsonToken.END_ARRAY; list.add(REC_MAPPER.parse(jsonParser))) {
            }

            instance.recvList = list;
        } else {
            // A RECV_LIST that is JSON null, a string or an object sets recvList to null. An
            // object value is then skipped by the trailing skipChildren in parse.
            instance.recvList = null;
        }
    }

    public void serialize(EWS_SCHDGROUP_L001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.errCode != null) {
            jsonGenerator.writeStringField("ERRCODE", object.errCode);
        }

        if (object.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", object.msgCode);
        }

        List<EWS_SCHD_GROUP_REC> collection = object.recvList;
        if (collection != null) {
            jsonGenerator.writeFieldName("RECV_LIST");
            jsonGenerator.writeStartArray();
            Iterator<EWS_SCHD_GROUP_REC> iterator = collection.iterator();

            while(iterator.hasNext()) {
                EWS_SCHD_GROUP_REC rec = iterator.next();
                // Null entries are dropped rather than written, so a list of three with one null
                // serializes as a two-element array. A null list omits RECV_LIST entirely, while
                // an empty list writes [].
                if (rec != null) {
                    REC_MAPPER.serialize(rec, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
