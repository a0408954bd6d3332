/*
 * Converts the pull-request response object to and from JSON with Jackson's streaming parser and
 * generator, for LoganSquare. parse walks one JSON object key by key and hands each key's value to
 * parseField, which fills the matching field; serialize writes the fields back under the same
 * keys. The six event lists are read and written one element at a time through the nested mappers
 * held in the static fields, and the five text fields go through getValueAsString. parseField
 * expects the parser to sit on the value token and must leave it on that value's last token,
 * because parse calls skipChildren right after it.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EWS_PULLREQUEST_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_PULLREQUEST_R001_RES> {
    /**
     * Element mappers are looked up once when this class loads and are shared by every parse and
     * serialize call; each one serves exactly one of the six event lists.
     */
    private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT> m_oMODIFIED_EVENT = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT.class);
    private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT> m_oDELETED_EVENT = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT.class);
    private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT> m_oSTATUS_EVENT = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT.class);
    private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT> m_oMOVED_EVENT = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT.class);
    private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT> m_oCOPIED_EVENT = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT.class);
    private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT> m_oCREATED_EVENT = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT.class);

    /**
     * Called by parse once per key, with the parser already on the key's value. Keys are matched
     * exactly and case-sensitively, and a key that matches no branch is left for parse to skip. A
     * repeated key overwrites what the earlier one set, so with two TYPE entries the last one
     * wins.
     */
    @Override
    public void parseField(EWS_PULLREQUEST_R001_RES EWSPULLREQUESTR001RES, String fieldName, JsonParser jsonParser) throws IOException {
        if ("COPIEDEVENT".equals(fieldName)) {
            // Only a JSON array fills the list. Any other value, including JSON null, a string or
            // an object, sets the field to null in the else branch, while an empty array [] gives
            // an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT> lst1 = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT>();
                // Each nextToken moves onto the next element, and the element mapper reads that
                // element to its end. The loop therefore stops on the closing bracket, and the
                // skipChildren in parse does not move past it. For an array of two objects the
                // list gets two entries in array order; whatever the element mapper returns is
                // added as it is.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst1.add(m_oCOPIED_EVENT.parse(jsonParser));
                }
                EWSPULLREQUESTR001RES.copiedEvents = lst1;
            } else {
                EWSPULLREQUESTR001RES.copiedEvents = null;
            }
        } else if ("CREATEDEVENT".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT> lst2 = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst2.add(m_oCREATED_EVENT.parse(jsonParser));
                }
                EWSPULLREQUESTR001RES.createdEvents = lst2;
            } else {
                EWSPULLREQUESTR001RES.createdEvents = null;
            }
        } else if ("DELETEDEVENT".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT> lst3 = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst3.add(m_oDELETED_EVENT.parse(jsonParser));
                }
                EWSPULLREQUESTR001RES.deletedEvents = lst3;
            } else {
                EWSPULLREQUESTR001RES.deletedEvents = null;
            }
        } else if ("ERRCODE".equals(fieldName)) {
            // getValueAsString with a null default returns the text of a string, number or
            // boolean, so the number 10 is stored as "10". It returns null for JSON null, an
            // object or an array. The same rule holds for every text key below.
            EWSPULLREQUESTR001RES.errCode = jsonParser.getValueAsString(null);
        } else if ("MODIFIEDEVENT".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT> lst4 = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst4.add(m_oMODIFIED_EVENT.parse(jsonParser));
                }
                EWSPULLREQUESTR001RES.modifiedEvents = lst4;
            } else {
                EWSPULLREQUESTR001RES.modifiedEvents = null;
            }
        } else if ("MOREEVENT".equals(fieldName)) {
            EWSPULLREQUESTR001RES.moreEvent = jsonParser.getValueAsString(null);
        } else if ("MOVEDEVENT".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT> lst5 = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst5.add(m_oMOVED_EVENT.parse(jsonParser));
                }
                EWSPULLREQUESTR001RES.movedEvents = lst5;
            } else {
                EWSPULLREQUESTR001RES.movedEvents = null;
            }
        } else if ("MSGCODE".equals(fieldName)) {
            EWSPULLREQUESTR001RES.msgCode = jsonParser.getValueAsString(null);
        } else if ("NEXT_WATERMARK".equals(fieldName)) {
            EWSPULLREQUESTR001RES.nextWatermark = jsonParser.getValueAsString(null);
        } else if ("STATUSEVENT".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT> lst6 = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst6.add(m_oSTATUS_EVENT.parse(jsonParser));
                }
                EWSPULLREQUESTR001RES.statusEvents = lst6;
            } else {
                EWSPULLREQUESTR001RES.statusEvents = null;
            }
        } else if ("TYPE".equals(fieldName)) {
            EWSPULLREQUESTR001RES.type = jsonParser.getValueAsString(null);
        }
    }

    /**
     * Writes fields in the alphabetical order of their JSON keys, which is the same order
     * parseField tests them in, and leaves out every null field. An object with only type set to
     * "A" becomes {"TYPE":"A"}.
     */
    @Override
    public void serialize(EWS_PULLREQUEST_R001_RES EWSPULLREQUESTR001RES, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, the caller owns the surrounding braces and these fields go
        // into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        java.util.List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT> lst1 = EWSPULLREQUESTR001RES.copiedEvents;
        // A null list writes nothing, while an empty list writes the key with []; parseField reads
        // that [] back as an empty list.
        if (lst1 != null) {
            jsonGenerator.writeFieldName("COPIEDEVENT");
            jsonGenerator.writeStartArray();
            for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT EWSCOPIEDEVENT : lst1) {
                // Null elements are dropped instead of being written as JSON null. A three-entry
                // list with one null is written as a two-element array and reads back with two
                // entries. Passing true makes each element a complete object of its own.
                if (EWSCOPIEDEVENT != null) {
                    m_oCOPIED_EVENT.serialize(EWSCOPIEDEVENT, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.util.List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT> lst2 = EWSPULLREQUESTR001RES.createdEvents;
        if (lst2 != null) {
            jsonGenerator.writeFieldName("CREATEDEVENT");
            jsonGenerator.writeStartArray();
            for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT EWSCREATEDEVENT : lst2) {
                if (EWSCREATEDEVENT != null) {
                    m_oCREATED_EVENT.serialize(EWSCREATEDEVENT, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.util.List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT> lst3 = EWSPULLREQUESTR001RES.deletedEvents;
        if (lst3 != null) {
            jsonGenerator.writeFieldName("DELETEDEVENT");
            jsonGenerator.writeStartArray();
            for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT EWSDELETEDEVENT : lst3) {
                if (EWSDELETEDEVENT != null) {
                    m_oDELETED_EVENT.serialize(EWSDELETEDEVENT, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.lang.String str1 = EWSPULLREQUESTR001RES.errCode;
        if (str1 != null) {
            jsonGenerator.writeStringField("ERRCODE", str1);
        }
        java.util.List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT> lst4 = EWSPULLREQUESTR001RES.modifiedEvents;
        if (lst4 != null) {
            jsonGenerator.writeFieldName("MODIFIEDEVENT");
            jsonGenerator.writeStartArray();
            for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT EWSMODIFIEDEVENT : lst4) {
                if (EWSMODIFIEDEVENT != null) {
                    m_oMODIFIED_EVENT.serialize(EWSMODIFIEDEVENT, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.lang.String str2 = EWSPULLREQUESTR001RES.moreEvent;
        if (str2 != null) {
            jsonGenerator.writeStringField("MOREEVENT", str2);
        }
        java.util.List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT> lst5 = EWSPULLREQUESTR001RES.movedEvents;
        if (lst5 != null) {
            jsonGenerator.writeFieldName("MOVEDEVENT");
            jsonGenerator.writeStartArray();
            for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT EWSMOVEDEVENT : lst5) {
                if (EWSMOVEDEVENT != null) {
                    m_oMOVED_EVENT.serialize(EWSMOVEDEVENT, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.lang.String str3 = EWSPULLREQUESTR001RES.msgCode;
        if (str3 != null) {
            jsonGenerator.writeStringField("MSGCODE", str3);
        }
        java.lang.String str4 = EWSPULLREQUESTR001RES.nextWatermark;
        if (str4 != null) {
            jsonGenerator.writeStringField("NEXT_WATERMARK", str4);
        }
        java.util.List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT> lst6 = EWSPULLREQUESTR001RES.statusEvents;
        if (lst6 != null) {
            jsonGenerator.writeFieldName("STATUSEVENT");
            jsonGenerator.writeStartArray();
            for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT EWSSTATUSEVENT : lst6) {
                if (EWSSTATUSEVENT != null) {
                    m_oSTATUS_EVENT.serialize(EWSSTATUSEVENT, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.lang.String str5 = EWSPULLREQUESTR001RES.type;
        if (str5 != null) {
            jsonGenerator.writeStringField("TYPE", str5);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Reads one object and returns it, or returns null when the current value is not an object.
     * The parser may be fresh or already on the object's opening brace.
     */
    @Override
    public com.brilalin.bizplay.collabo.retrofit.data.EWS_PULLREQUEST_R001_RES parse(JsonParser jsonParser) throws IOException {
        com.brilalin.bizplay.collabo.retrofit.data.EWS_PULLREQUEST_R001_RES EWSPULLREQUESTR001RES = new com.brilalin.bizplay.collabo.retrofit.data.EWS_PULLREQUEST_R001_RES();
        // A parser that has read nothing yet has no current token, so it is advanced once. A
        // parser already in position, as inside an enclosing array, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // For a non-object value, skipChildren moves past an array's contents so the caller
        // resumes after it. The instance created above is discarded.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token and ends on the last token of that field's value,
        // so the next nextToken reaches either the following key or the closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(EWSPULLREQUESTR001RES, fieldName, jsonParser);
            // Skips the contents of an object or array value that parseField did not read, such as
            // an unknown key holding {"a":1}. After a scalar, or after a list parseField has read
            // up to END_ARRAY, it does nothing.
            jsonParser.skipChildren();
        }
        // Keys never seen leave their fields null, because the class gives no initial values.
        return EWSPULLREQUESTR001RES;
    }
}
