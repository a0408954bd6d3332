/*
 * Converts the request EWS_SCHDLIST_R001_REQ to and from JSON, including its REQ_LIST array of
 * EWS_REQ_SCHEDULE entries. parse reads the object field by field through parseField. It copies
 * USER_ID, PASSWORD, ENCRYPT_YN and MSGCODE as strings and builds the list with a shared element
 * mapper. serialize writes the non-null fields, with REQ_LIST emitted before USER_ID.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_SCHEDULE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EWS_SCHDLIST_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDLIST_R001_REQ> {
    private static final JsonMapper<EWS_REQ_SCHEDULE> REQ_MAPPER = LoganSquare.mapperFor(EWS_REQ_SCHEDULE.class);

    public EWS_SCHDLIST_R001_REQ$$JsonObjectMapper() {
    }

    public EWS_SCHDLIST_R001_REQ parse(JsonParser jsonParser) throws IOException {
        // The new instance already has msgCode set to SERVICE_NAME, and that value stays unless
        // the JSON supplies MSGCODE.
        EWS_SCHDLIST_R001_REQ instance = new EWS_SCHDLIST_R001_REQ();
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

    public void parseField(EWS_SCHDLIST_R001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ENCRYPT_YN".equals(fieldName)) {
            instance.encryptYn = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            instance.msgCode = jsonParser.getValueAsString(null);
        } else if ("PASSWORD".equals(fieldName)) {
            instance.password = jsonParser.getValueAsString(null);
        } else if (!"REQ_LIST".equals(fieldName)) {
            // USER_ID is checked inside the branch for keys that are not REQ_LIST. Any other
            // unrecognised key also lands here and is ignored.
            if ("USER_ID".equals(fieldName)) {
                instance.userId = jsonParser.getValueAsString(null);
            }

        } else if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<EWS_REQ_SCHEDULE> list;
            // Each nextToken lands on the next element and REQ_MAPPER parses it. The loop ends on
            // END_ARRAY, so [] yields an empty list rather than null.
            for(list = new ArrayList<>(); jsonParser.nextToken() != JsonToken.END_ARRAY; list.add(REQ_MAPPER.parse(jsonParser))) {
            }

            instance.reqList = list;
        } else {
            // REQ_LIST given as JSON null or as any value that is not an array sets reqList to
            // null. An object value is then skipped by skipChildren in parse.
            instance.reqList = null;
        }
    }

    public void serialize(EWS_SCHDLIST_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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

        List<EWS_REQ_SCHEDULE> collection = object.reqList;
        if (collection != null) {
            jsonGenerator.writeFieldName("REQ_LIST");
            jsonGenerator.writeStartArray();
            Iterator<EWS_REQ_SCHEDULE> iterator = collection.iterator();

            while(iterator.hasNext()) {
                EWS_REQ_SCHEDULE schedule = iterator.next();
                // Null schedules are left out, so a list of four with one null entry is written as
                // an array of three.
                if (schedule != null) {
                    REQ_MAPPER.serialize(schedule, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        // USER_ID comes after REQ_LIST in the output. Key order does not matter to parse, which
        // matches keys by name.
        if (object.userId != null) {
            jsonGenerator.writeStringField("USER_ID", object.userId);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
