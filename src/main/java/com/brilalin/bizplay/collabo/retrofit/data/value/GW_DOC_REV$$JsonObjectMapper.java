/*
 * Maps GW_DOC_REV to and from JSON with Jackson's streaming parser and generator under
 * LoganSquare. parse steps through one JSON object key by key and passes each value to parseField.
 * parseField compares each key exactly, case included, and stores the value as a string; it
 * ignores unknown keys. serialize writes the same four keys and skips null fields.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GW_DOC_REV$$JsonObjectMapper extends JsonMapper<GW_DOC_REV> {
  @Override
  public GW_DOC_REV parse(JsonParser jsonParser) throws IOException {
    GW_DOC_REV instance = new GW_DOC_REV();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or a string, yields null rather than an
    // empty instance. For an array, skipChildren moves the parser to its closing bracket so the
    // caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This only acts when the value is still an unread object or array, as with an unknown key
      // holding {"a":1}. It jumps to the closing brace so the next nextToken lands on the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GW_DOC_REV instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("RecipientMail".equals(fieldName)) {
      instance.recipientMail = jsonParser.getValueAsString(null);
    }
    else if ("RecipientName".equals(fieldName)) {
      instance.recipientName = jsonParser.getValueAsString(null);
    }
    else if ("RecipientType".equals(fieldName)) {
      instance.recipientType = jsonParser.getValueAsString(null);
    }
    else if ("Seq".equals(fieldName)) {
      instance.seq = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_DOC_REV object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.recipientMail != null) {
      jsonGenerator.writeStringField("RecipientMail", object.recipientMail);
    }
    if (object.recipientName != null) {
      jsonGenerator.writeStringField("RecipientName", object.recipientName);
    }
    if (object.recipientType != null) {
      jsonGenerator.writeStringField("RecipientType", object.recipientType);
    }
    if (object.seq != null) {
      jsonGenerator.writeStringField("Seq", object.seq);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
