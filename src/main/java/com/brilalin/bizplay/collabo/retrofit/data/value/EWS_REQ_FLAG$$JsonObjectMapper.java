/*
 * Turns one JSON object into an EWS_REQ_FLAG and back. parse walks the object's tokens and hands
 * each value to parseField, which keeps only the three known keys, and serialize writes each
 * non-null field under the same key.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_REQ_FLAG$$JsonObjectMapper extends JsonMapper<EWS_REQ_FLAG> {
  @Override
  public EWS_REQ_FLAG parse(JsonParser jsonParser) throws IOException {
    EWS_REQ_FLAG instance = new EWS_REQ_FLAG();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or plain value here yields null instead of an object, and skipChildren
    // steps past an array's contents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField ignores unknown keys, and when such a value is an object or array this skips it
      // whole, so the next step lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_REQ_FLAG object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("M_CHANGEKEY".equals(fieldName)) {
      // getValueAsString gives a number or boolean as its text, e.g. FLAG_STATUS 2 becomes "2". A
      // JSON null, object or array gives null.
      object.mailChangeKey = jsonParser.getValueAsString(null);
    } else if ("M_ID".equals(fieldName)) {
      object.mailId = jsonParser.getValueAsString(null);
    } else if ("FLAG_STATUS".equals(fieldName)) {
      object.flagStatus = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_REQ_FLAG object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.mailChangeKey != null) {
      jsonGenerator.writeStringField("M_CHANGEKEY", object.mailChangeKey);
    }
    if (object.mailId != null) {
      jsonGenerator.writeStringField("M_ID", object.mailId);
    }
    if (object.flagStatus != null) {
      jsonGenerator.writeStringField("FLAG_STATUS", object.flagStatus);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
