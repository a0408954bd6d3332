/*
 * Maps EWS_MAILBOX to and from JSON through two string fields, EmailAddress and Name. parse enters
 * the object and dispatches each key to parseField, which ignores keys it does not know. serialize
 * writes the non-null fields, EmailAddress first.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MAILBOX$$JsonObjectMapper extends JsonMapper<EWS_MAILBOX> {
  @Override
  public EWS_MAILBOX parse(JsonParser jsonParser) throws IOException {
    EWS_MAILBOX instance = new EWS_MAILBOX();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, for example a Mailbox key set to null in a parent, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips objects or arrays under unread keys so the loop stays aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_MAILBOX instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("EmailAddress".equals(fieldName)) {
      // Gives the text of a string or scalar value. JSON null gives null, and a nested object also
      // gives null before the loop skips it.
      instance.emailAddress = jsonParser.getValueAsString(null);
    } else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_MAILBOX object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the two fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String lService = object.emailAddress;
    if (lService != null) {
      jsonGenerator.writeStringField("EmailAddress", lService);
    }

    lService = object.name;
    if (lService != null) {
      jsonGenerator.writeStringField("Name", lService);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
