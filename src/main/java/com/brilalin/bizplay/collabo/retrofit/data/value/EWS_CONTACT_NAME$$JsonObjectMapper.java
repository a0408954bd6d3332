package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CONTACT_NAME$$JsonObjectMapper extends JsonMapper<EWS_CONTACT_NAME> {
  @Override
  public EWS_CONTACT_NAME parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACT_NAME instance = new EWS_CONTACT_NAME();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      // Null comes back for input that is not an object.
      return null;
    }
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_CONTACT_NAME instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case sensitively, and a repeated key overwrites the earlier
    // value.
    if ("FirstName".equals(fieldName)) {
      instance.firstName = jsonParser.s0(null);
    } else if ("LastName".equals(fieldName)) {
      instance.lastName = jsonParser.s0(null);
    } else if ("MiddleName".equals(fieldName)) {
      instance.middleName = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_CONTACT_NAME object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false only when the caller has already opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // The output order is first, last, middle rather than the order the fields are declared, and
    // null parts are left out.
    if (object.firstName != null) {
      jsonGenerator.h1("FirstName", object.firstName);
    }
    if (object.lastName != null) {
      jsonGenerator.h1("LastName", object.lastName);
    }
    if (object.middleName != null) {
      jsonGenerator.h1("MiddleName", object.middleName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
