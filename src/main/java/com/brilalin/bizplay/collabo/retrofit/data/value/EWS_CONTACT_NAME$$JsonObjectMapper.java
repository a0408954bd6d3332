/*
 * Converts between JSON objects and EWS_CONTACT_NAME instances, which have three string fields for
 * the name parts. parse dispatches each key to parseField, and serialize writes the non-null
 * parts.
 */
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
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a non-object value after skipping it, so callers must handle a missing
    // name.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Objects or arrays under unknown keys are skipped here, so they do not throw the loop out
      // of step.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_CONTACT_NAME instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively, so "firstName" would be ignored.
    if ("FirstName".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("LastName".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("MiddleName".equals(fieldName)) {
      instance.middleName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_CONTACT_NAME object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Writes FirstName, LastName, MiddleName in that order, which differs from the class's field
    // order; parse accepts any order.
    if (object.firstName != null) {
      jsonGenerator.writeStringField("FirstName", object.firstName);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("LastName", object.lastName);
    }
    if (object.middleName != null) {
      jsonGenerator.writeStringField("MiddleName", object.middleName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
