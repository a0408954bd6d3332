package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHDLIST_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDLIST_L001_REQ> {
    public EWS_SCHDLIST_L001_REQ$$JsonObjectMapper() {
    }

    /**
     * A missing MSGCODE key keeps the SERVICE_NAME default from the new instance. Returns null
     * when the current token is not START_OBJECT.
     */
    public EWS_SCHDLIST_L001_REQ a(JsonParser jsonParser) throws IOException {
        EWS_SCHDLIST_L001_REQ instance = new EWS_SCHDLIST_L001_REQ();
        if (jsonParser.w() == null) {
            jsonParser.I0();
        }

        if (jsonParser.w() != JsonToken.START_OBJECT) {
            jsonParser.d1();
            return null;
        } else {
            while(jsonParser.I0() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.u();
                jsonParser.I0();
                this.f(instance, fieldName, jsonParser);
                jsonParser.d1();
            }

            return instance;
        }
    }

    /**
     * All eight keys are read with the same call, so MAX_CNT and OFFSET stay Strings in the
     * instance. Unknown keys are ignored, and a repeated key overwrites the earlier value.
     */
    public void f(EWS_SCHDLIST_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ENCRYPT_YN".equals(fieldName)) {
            instance.encryptYn = jsonParser.s0(null);
        } else if ("F_CHANGEKEY".equals(fieldName)) {
            instance.fChangeKey = jsonParser.s0(null);
        } else if ("F_ID".equals(fieldName)) {
            instance.fId = jsonParser.s0(null);
        } else if("MAX_CNT".equals(fieldName)){
            instance.maxCnt = jsonParser.s0(null);
        } else if ("MSGCODE".equals(fieldName)) {
            instance.msgCode = jsonParser.s0(null);
        } else if ("OFFSET".equals(fieldName)) {
            instance.offset = jsonParser.s0(null);
        } else if ("PASSWORD".equals(fieldName)) {
            instance.password = jsonParser.s0(null);
        } else if("USER_ID".equals(fieldName)){
            instance.userId = jsonParser.s0(null);
        }
    }

    /**
     * Keys are written in alphabetical order, which differs from the field order in the class.
     * Null fields, including unset paging values, are omitted.
     */
    public void t(EWS_SCHDLIST_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.a1();
        }

        if (object.encryptYn != null) {
            jsonGenerator.h1("ENCRYPT_YN", object.encryptYn);
        }
        if (object.fChangeKey != null) {
            jsonGenerator.h1("F_CHANGEKEY", object.fChangeKey);
        }
        if (object.fId != null) {
            jsonGenerator.h1("F_ID", object.fId);
        }
        if (object.maxCnt != null) {
            jsonGenerator.h1("MAX_CNT", object.maxCnt);
        }
        // msgCode is non-null by default, so MSGCODE is written unless the caller cleared it.
        if (object.msgCode != null) {
            jsonGenerator.h1("MSGCODE", object.msgCode);
        }
        if (object.offset != null) {
            jsonGenerator.h1("OFFSET", object.offset);
        }
        if (object.password != null) {
            jsonGenerator.h1("PASSWORD", object.password);
        }
        if (object.userId != null) {
            jsonGenerator.h1("USER_ID", object.userId);
        }

        if (writeStartAndEnd) {
            jsonGenerator.d0();
        }

    }
}
