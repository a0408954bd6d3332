/*
 * Reads one JSON object into an EWS_REQ_READ and writes one back, using the keys M_ID, M_CHANGEKEY
 * and READ_YN. Keys it does not know are passed over on read, and null fields are left out on
 * write.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_REQ_READ$$JsonObjectMapper extends JsonMapper<EWS_REQ_READ> {
  @Override
  public EWS_REQ_READ parse(JsonParser jsonParser) throws IOException {
    EWS_REQ_READ instance = new EWS_REQ_READ();
    // A parser that has not started has no current token yet, so one step moves it onto the first
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps to its value and stores it; the loop ends at the object's
    // closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_REQ_READ object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("M_CHANGEKEY".equals(fieldName)) {
      object.mailChangeKey = jsonParser.getValueAsString(null);
    } else if ("M_ID".equals(fieldName)) {
      object.mailId = jsonParser.getValueAsString(null);
    } else if ("READ_YN".equals(fieldName)) {
      // A boolean value is turned into text, e.g. READ_YN true becomes "true". A JSON null gives
      // null.
      object.readYn = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_REQ_READ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Leaving nulls out means parse on the output leaves those fields null again, and with
    // writeStartAndEnd false the caller supplies the braces.
    if (object.mailChangeKey != null) {
      jsonGenerator.writeStringField("M_CHANGEKEY", object.mailChangeKey);
    }
    if (object.mailId != null) {
      jsonGenerator.writeStringField("M_ID", object.mailId);
    }
    if (object.readYn != null) {
      jsonGenerator.writeStringField("READ_YN", object.readYn);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
