/*
 * Reads and writes the TX_COLABO2_U001 response, a JSON object whose RSLT_CD and RSLT_MSG become
 * resultCode and resultMessage. parse requires an opening brace and advances to each value before
 * calling parseField. It skips anything under other keys.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TX_COLABO2_U001_RES$$JsonObjectMapper extends JsonMapper<TX_COLABO2_U001_RES> {

  @Override
  public void parseField(TX_COLABO2_U001_RES object, String fieldName, JsonParser parser) throws IOException {
    // Both values go through getValueAsString(null). A numeric code such as 0 is kept as "0", and
    // a JSON null leaves the field null.
    if ("RSLT_CD".equals(fieldName)) {
      object.resultCode = parser.getValueAsString(null);
    } else if ("RSLT_MSG".equals(fieldName)) {
      object.resultMessage = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TX_COLABO2_U001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so a response with both fields
    // null serializes to {}.
    if (object.resultCode != null) {
      generator.writeStringField("RSLT_CD", object.resultCode);
    }
    if (object.resultMessage != null) {
      generator.writeStringField("RSLT_MSG", object.resultMessage);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

  @Override
  public TX_COLABO2_U001_RES parse(JsonParser parser) throws IOException {
    TX_COLABO2_U001_RES instance = new TX_COLABO2_U001_RES();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }
}
