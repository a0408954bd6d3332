/*
 * Converts EWS_FROM to and from JSON. Its single Mailbox key holds a nested object that the
 * EWS_MAILBOX mapper handles. parse enters the object and sends each key to parseField, and
 * serialize writes Mailbox back only when it is set.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FROM$$JsonObjectMapper extends JsonMapper<EWS_FROM> {
  private static final JsonMapper<EWS_MAILBOX> MAILBOX__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_MAILBOX.class);

  @Override
  public EWS_FROM parse(JsonParser jsonParser) throws IOException {
    EWS_FROM instance = new EWS_FROM();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as null, gives null instead of an EWS_FROM with no
    // mailbox.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any other key when it is an object or array, which keeps the loop on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FROM instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Mailbox".equals(fieldName)) {
      // The nested mapper stops on the mailbox's END_OBJECT, so the skipChildren that follows does
      // nothing.
      instance.mailbox = MAILBOX__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_FROM object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.mailbox != null) {
      jsonGenerator.writeFieldName("Mailbox");
      // Passing true makes the nested mapper add its own braces, which gives {"Mailbox":{...}}.
      MAILBOX__JSONOBJECTMAPPER.serialize(object.mailbox, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
