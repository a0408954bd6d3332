package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_RECURRENCE_REQ$$JsonObjectMapper extends JsonMapper<EWS_RECURRENCE_REQ> {
  @Override
  public EWS_RECURRENCE_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_RECURRENCE_REQ instance = new EWS_RECURRENCE_REQ();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Non-object input returns null, not an instance holding the defaults.
    if (jsonParser.w() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  /**
   * Only keys present in the input are assigned, so absent keys keep their empty-string defaults.
   * Unknown keys are ignored.
   */
  @Override
  public void parseField(EWS_RECURRENCE_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DATE".equals(fieldName)) {
      instance.date = jsonParser.s0(null);
    } else if ("DAY".equals(fieldName)) {
      instance.day = jsonParser.s0(null);
    } else if ("ENDDATE".equals(fieldName)) {
      instance.endDate = jsonParser.s0(null);
    } else if ("ENDTYPE".equals(fieldName)) {
      instance.endType = jsonParser.s0(null);
    } else if ("MONTH".equals(fieldName)) {
      instance.month = jsonParser.s0(null);
    } else if ("STARTDATE".equals(fieldName)) {
      instance.startDate = jsonParser.s0(null);
    } else if ("TYPE".equals(fieldName)) {
      instance.type = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_RECURRENCE_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller supplies the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // Empty strings are still written; only a null field is left out. A fresh instance therefore
    // writes DATE, DAY, ENDDATE, ENDTYPE, MONTH, STARTDATE and TYPE, all empty.
    if (object.date != null) {
      jsonGenerator.h1("DATE", object.date);
    }
    if (object.day != null) {
      jsonGenerator.h1("DAY", object.day);
    }
    if (object.endDate != null) {
      jsonGenerator.h1("ENDDATE", object.endDate);
    }
    if (object.endType != null) {
      jsonGenerator.h1("ENDTYPE", object.endType);
    }
    if (object.month != null) {
      jsonGenerator.h1("MONTH", object.month);
    }
    if (object.startDate != null) {
      jsonGenerator.h1("STARTDATE", object.startDate);
    }
    if (object.type != null) {
      jsonGenerator.h1("TYPE", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
