/*
 * Reads and writes EWS_FORWARD_C001_RES, whose only fields are the ERRCODE and MSGCODE strings.
 * parse returns null for a non-object body. Otherwise it fills the two fields through parseField
 * and skips any other key along with its nested content. serialize writes whichever of the two
 * fields is non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FORWARD_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_FORWARD_C001_RES> {
  @Override
  public EWS_FORWARD_C001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_FORWARD_C001_RES instance = new EWS_FORWARD_C001_RES();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A body of [] or null therefore gives null, not a response with empty codes.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed because the response may carry keys this class does not model; their object or
      // array values are skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FORWARD_C001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A numeric ERRCODE is still stored as its text, because getValueAsString converts scalar
    // values.
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FORWARD_C001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
