/*
 * Converts EWS_SCHDLIST_L001_RES to and from JSON, including a nested LIST_INFO object and a
 * RECV_LIST array of EWS_SCHD_LIST_REC records. parse gives each top-level field to parseField.
 * Strings are copied directly, the nested object goes to one shared mapper, and each array element
 * goes to another. serialize writes ERRCODE, LIST_INFO, MSGCODE and RECV_LIST in that order,
 * omitting null ones.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHD_LIST_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EWS_SCHDLIST_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_SCHDLIST_L001_RES> {
    /**
     * Both delegate mappers are fetched from LoganSquare once, when the class initialises, and are
     * reused for every call.
     */
    private static final JsonMapper<EWS_LIST_INFO> LIST_INFO_MAPPER = LoganSquare.mapperFor(EWS_LIST_INFO.class);
    private static final JsonMapper<EWS_SCHD_LIST_REC> REC_MAPPER = LoganSquare.mapperFor(EWS_SCHD_LIST_REC.class);

    public EWS_SCHDLIST_L001_RES$$JsonObjectMapper() {
    }

    public EWS_SCHDLIST_L001_RES parse(JsonParser jsonParser) throws IOException {
        EWS_SCHDLIST_L001_RES instance = new EWS_SCHDLIST_L001_RES();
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

    public void parseField(EWS_SCHDLIST_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ERRCODE".equals(fieldName)) {
            instance.errCode = jsonParser.getValueAsString(null);
        } else if ("LIST_INFO".equals(fieldName)) {
            // The token of the LIST_INFO value is current here, and it is handed to the nested
            // mapper as its starting point.
            instance.listInfo = LIST_INFO_MAPPER.parse(jsonParser);
        } else if ("MSGCODE".equals(fieldName)) {
            instance.msgCode = jsonParser.getValueAsString(null);
        } else if (!"RECV_LIST".equals(fieldName)) {

        } else if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<EWS_SCHD_LIST_REC> list;
            // The loop advances to each element and lets the record mapper consume it. An empty
            // array ends at once with an empty list, so an empty RECV_LIST differs from a missing
            // one, which leaves recvList null.
            for(list = new ArrayList<>(); jsonParser.nextToken() != JsonToken.END_ARRAY; list.add(REC_MAPPER.parse(jsonParser))) {
            }

            instance.recvList = list;
        } else {
            // A RECV_LIST holding JSON null or any other value that is not an array sets recvList
            // to null.
            instance.recvList = null;
        }
    }

    public void serialize(EWS_SCHDLIST_L001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.errCode != null) {
            jsonGenerator.writeStringField("ERRCODE", object.errCode);
        }

        if (object.listInfo != null) {
            // The key is written first, and the nested mapper then writes a complete object,
            // braces included, because it is called with writeStartAndEnd true.
            jsonGenerator.writeFieldName("LIST_INFO");
            LIST_INFO_MAPPER.serialize(object.listInfo, jsonGenerator, true);
        }

        if (object.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", object.msgCode);
        }

        List<EWS_SCHD_LIST_REC> collection = object.recvList;
        if (collection != null) {
            jsonGenerator.writeFieldName("RECV_LIST");
            jsonGenerator.writeStartArray();
            Iterator<EWS_SCHD_LIST_REC> iterator = collection.iterator();

            while(iterator.hasNext()) {
                EWS_SCHD_LIST_REC rec = iterator.next();
                // Null records are skipped, so the written array can be shorter than the list: [a,
                // null, b] is written as two objects.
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
