/*
 * Converts the push-registration request to and from JSON for LoganSquare. parse reads one JSON
 * object and passes each key's value to parseField, which fills USER_ID, PASSWORD, ENCRYPT_YN,
 * MSGCODE or REQ_LIST. serialize writes each non-null field back under the same key. REQ_LIST
 * entries are handled one at a time by the shared element mapper in both directions.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EWS_PUSHREGIST_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_PUSHREGIST_R001_REQ> {
    /**
     * Looked up once when the class loads and reused for every REQ_LIST element, in both parse and
     * serialize.
     */
    private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH> m_oREQ_PUSH = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH.class);

    /**
     * Keys that match no branch are skipped by parse afterwards. Text values go through
     * getValueAsString(null), so a JSON null clears a field, including the initial value of
     * msgCode.
     */
    @Override
    public void parseField(EWS_PUSHREGIST_R001_REQ EWSPUSHREGISTR001REQ, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ENCRYPT_YN".equals(fieldName)) {
            EWSPUSHREGISTR001REQ.encryptYn = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            EWSPUSHREGISTR001REQ.msgCode = jsonParser.getValueAsString(null);
        } else if ("PASSWORD".equals(fieldName)) {
            EWSPUSHREGISTR001REQ.password = jsonParser.getValueAsString(null);
        } else if ("REQ_LIST".equals(fieldName)) {
            // A non-array value sets reqList to null, and [] gives an empty list. Each array
            // element is read by the element mapper and added in order.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH> lst1 = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst1.add(m_oREQ_PUSH.parse(jsonParser));
                }
                EWSPUSHREGISTR001REQ.reqList = lst1;
            } else {
                EWSPUSHREGISTR001REQ.reqList = null;
            }
        } else if ("USER_ID".equals(fieldName)) {
            EWSPUSHREGISTR001REQ.userId = jsonParser.getValueAsString(null);
        }
    }

    /**
     * Writes fields in alphabetical key order and leaves out any null field. A request made with
     * new and left unset still writes MSGCODE, from its initial value. Null list elements are
     * skipped, not written as JSON null.
     */
    @Override
    public void serialize(EWS_PUSHREGIST_R001_REQ EWSPUSHREGISTR001REQ, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        java.lang.String str1 = EWSPUSHREGISTR001REQ.encryptYn;
        if (str1 != null) {
            jsonGenerator.writeStringField("ENCRYPT_YN", str1);
        }
        java.lang.String str2 = EWSPUSHREGISTR001REQ.msgCode;
        if (str2 != null) {
            jsonGenerator.writeStringField("MSGCODE", str2);
        }
        java.lang.String str3 = EWSPUSHREGISTR001REQ.password;
        if (str3 != null) {
            jsonGenerator.writeStringField("PASSWORD", str3);
        }
        java.util.List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH> lst1 = EWSPUSHREGISTR001REQ.reqList;
        if (lst1 != null) {
            jsonGenerator.writeFieldName("REQ_LIST");
            jsonGenerator.writeStartArray();
            for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_PUSH EWSREQPUSH : lst1) {
                if (EWSREQPUSH != null) {
                    m_oREQ_PUSH.serialize(EWSREQPUSH, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        java.lang.String str4 = EWSPUSHREGISTR001REQ.userId;
        if (str4 != null) {
            jsonGenerator.writeStringField("USER_ID", str4);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Returns null after skipping any value that is not an object. Otherwise the new instance
     * keeps the initial value of msgCode unless the JSON carries a MSGCODE key.
     */
    @Override
    public com.brilalin.bizplay.collabo.retrofit.data.EWS_PUSHREGIST_R001_REQ parse(JsonParser jsonParser) throws IOException {
        com.brilalin.bizplay.collabo.retrofit.data.EWS_PUSHREGIST_R001_REQ EWSPUSHREGISTR001REQ = new com.brilalin.bizplay.collabo.retrofit.data.EWS_PUSHREGIST_R001_REQ();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(EWSPUSHREGISTR001REQ, fieldName, jsonParser);
            // Steps over object or array values that parseField left unread, such as an unknown
            // key's nested object.
            jsonParser.skipChildren();
        }
        return EWSPUSHREGISTR001REQ;
    }
}
