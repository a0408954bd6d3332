package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHDGROUP_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SCHDGROUP_L001_REQ> {
    public EWS_SCHDGROUP_L001_REQ$$JsonObjectMapper() {
    }

    /**
     * A new instance starts with msgCode set to SERVICE_NAME, so input without a MSGCODE key still
     * carries that default. Returns null when the current token is not START_OBJECT.
     */
    public EWS_SCHDGROUP_L001_REQ a(JsonParser jsonParser) throws IOException {
        EWS_SCHDGROUP_L001_REQ instance = new EWS_SCHDGROUP_L001_REQ();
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

    public void f(EWS_SCHDGROUP_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("ENCRYPT_YN".equals(fieldName)) {
            instance.encryptYn = jsonParser.s0(null);
        } else if ("MSGCODE".equals(fieldName)) {
            // An explicit MSGCODE key replaces the SERVICE_NAME default.
            instance.msgCode = jsonParser.s0(null);
        } else if ("PASSWORD".equals(fieldName)) {
            instance.password = jsonParser.s0(null);
        } else if("USER_ID".equals(fieldName)){
            instance.userId = jsonParser.s0(null);
        }
    }

    /**
     * Null fields are omitted. msgCode defaults to SERVICE_NAME, so MSGCODE is written unless it
     * was set to null. PASSWORD is written whenever it is non-null.
     */
    public void t(EWS_SCHDGROUP_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.a1();
        }

        if (object.encryptYn != null) {
            jsonGenerator.h1("ENCRYPT_YN", object.encryptYn);
        }

        if (object.msgCode != null) {
            jsonGenerator.h1("MSGCODE", object.msgCode);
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
