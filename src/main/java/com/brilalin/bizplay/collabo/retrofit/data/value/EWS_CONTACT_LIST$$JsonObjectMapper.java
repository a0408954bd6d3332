package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CONTACT_LIST$$JsonObjectMapper extends JsonMapper<EWS_CONTACT_LIST> {
  @Override
  public EWS_CONTACT_LIST parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACT_LIST instance = new EWS_CONTACT_LIST();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      // Non-object input yields null rather than an instance with both fields unset.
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
  public void parseField(EWS_CONTACT_LIST instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys must match exactly, including case, and other members of the object are ignored.
    if ("IncludesLastItemInRange".equals(fieldName)) {
      instance.includesLastItemInRange = jsonParser.s0(null);
    } else if ("TotalItemsInView".equals(fieldName)) {
      instance.totalItemsInView = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_CONTACT_LIST object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // Fields that are still null are not written, so the output may contain neither key.
    if (object.includesLastItemInRange != null) {
      jsonGenerator.h1("IncludesLastItemInRange", object.includesLastItemInRange);
    }
    if (object.totalItemsInView != null) {
      jsonGenerator.h1("TotalItemsInView", object.totalItemsInView);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
