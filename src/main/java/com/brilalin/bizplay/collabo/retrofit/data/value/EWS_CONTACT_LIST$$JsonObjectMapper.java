/*
 * Converts between JSON objects and EWS_CONTACT_LIST instances, whose two paging values are stored
 * as text. parse loops over keys and parseField keeps only the two known ones; serialize writes
 * back whichever of them are non-null.
 */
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
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, and its contents are skipped so the parser ends on the last
    // token of that value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Other keys in a paged response are ignored; this skip passes over their nested contents.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_CONTACT_LIST instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IncludesLastItemInRange".equals(fieldName)) {
      // Both values are read as text: {"IncludesLastItemInRange":true,"TotalItemsInView":5} stores
      // "true" and "5".
      instance.includesLastItemInRange = jsonParser.getValueAsString(null);
    } else if ("TotalItemsInView".equals(fieldName)) {
      instance.totalItemsInView = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_CONTACT_LIST object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Strings are written back quoted, so the example above serializes as
    // {"IncludesLastItemInRange":"true","TotalItemsInView":"5"}.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.includesLastItemInRange != null) {
      jsonGenerator.writeStringField("IncludesLastItemInRange", object.includesLastItemInRange);
    }
    if (object.totalItemsInView != null) {
      jsonGenerator.writeStringField("TotalItemsInView", object.totalItemsInView);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
