/*
 * Reads and writes the three text keys of the push-registration response, ERRCODE, MSGCODE and
 * SUBSCRIPTION_ID, through Jackson's streaming API for LoganSquare. parse steps through one JSON
 * object and passes each value to parseField. serialize writes the non-null fields back.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class EWS_PUSHREGIST_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_PUSHREGIST_R001_RES> {
    /**
     * Each value is read with getValueAsString(null): a number such as 0 becomes "0", while JSON
     * null, an object or an array becomes null. Any other key is ignored here.
     */
    @Override
    public void parseField(EWS_PUSHREGIST_R001_RES EWSPUSHREGISTR001RES, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ERRCODE".equals(fieldName)) {
            EWSPUSHREGISTR001RES.errCode = jsonParser.getValueAsString(null);
        } else if ("MSGCODE".equals(fieldName)) {
            EWSPUSHREGISTR001RES.msgCode = jsonParser.getValueAsString(null);
        } else if ("SUBSCRIPTION_ID".equals(fieldName)) {
            EWSPUSHREGISTR001RES.subscriptionId = jsonParser.getValueAsString(null);
        }
    }

    /**
     * Leaves out null fields. With writeStartAndEnd false, only the fields are written, into an
     * object the caller has already opened.
     */
    @Override
    public void serialize(EWS_PUSHREGIST_R001_RES EWSPUSHREGISTR001RES, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        java.lang.String str1 = EWSPUSHREGISTR001RES.errCode;
        if (str1 != null) {
            jsonGenerator.writeStringField("ERRCODE", str1);
        }
        java.lang.String str2 = EWSPUSHREGISTR001RES.msgCode;
        if (str2 != null) {
            jsonGenerator.writeStringField("MSGCODE", str2);
        }
        java.lang.String str3 = EWSPUSHREGISTR001RES.subscriptionId;
        if (str3 != null) {
            jsonGenerator.writeStringField("SUBSCRIPTION_ID", str3);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * A fresh parser is advanced to its first token, and a value that is not an object is skipped
     * and null is returned. The skipChildren after each field steps over nested values under keys
     * this mapper does not read.
     */
    @Override
    public com.brilalin.bizplay.collabo.retrofit.data.EWS_PUSHREGIST_R001_RES parse(JsonParser jsonParser) throws IOException {
        com.brilalin.bizplay.collabo.retrofit.data.EWS_PUSHREGIST_R001_RES EWSPUSHREGISTR001RES = new com.brilalin.bizplay.collabo.retrofit.data.EWS_PUSHREGIST_R001_RES();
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
            parseField(EWSPUSHREGISTR001RES, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return EWSPUSHREGISTR001RES;
    }
}
