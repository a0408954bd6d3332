/*
 * Converts GW_LIST_INFO to and from a JSON object with the lower-case keys "pagenum" and
 * "totalcount". parse walks the object and passes each value to parseField, and serialize writes
 * the two fields back, leaving out any that are null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GW_LIST_INFO$$JsonObjectMapper extends JsonMapper<GW_LIST_INFO> {
  @Override
  public GW_LIST_INFO parse(JsonParser jsonParser) throws IOException {
    GW_LIST_INFO instance = new GW_LIST_INFO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GW_LIST_INFO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pagenum".equals(fieldName)) {
      // Numeric JSON comes back as text. {"pagenum":3,"totalcount":120} sets pageNum to "3" and
      // totalCount to "120", and serialize writes them back as the quoted strings "3" and "120",
      // not as numbers.
      instance.pageNum = jsonParser.getValueAsString(null);
    }
    else if ("totalcount".equals(fieldName)) {
      instance.totalCount = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_LIST_INFO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, no braces are written, so the two fields join an object the
    // caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.pageNum != null) {
      jsonGenerator.writeStringField("pagenum", object.pageNum);
    }
    if (object.totalCount != null) {
      jsonGenerator.writeStringField("totalcount", object.totalCount);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
