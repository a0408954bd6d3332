/*
 * Maps GW_NOTAPPROVAL_LIST to and from a flat JSON object of seven strings. The keys mix cases,
 * with "ApprDocTitle" beside "rownum", and each comparison is exact. parse feeds each key and
 * value to parseField, which sets the matching field or ignores the key. serialize writes the
 * non-null fields under the same keys.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GW_NOTAPPROVAL_LIST$$JsonObjectMapper extends JsonMapper<GW_NOTAPPROVAL_LIST> {
  @Override
  public GW_NOTAPPROVAL_LIST parse(JsonParser jsonParser) throws IOException {
    GW_NOTAPPROVAL_LIST instance = new GW_NOTAPPROVAL_LIST();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // The instance built above is discarded, so a non-object value, such as a JSON string, gives
      // null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This keeps the loop aligned when a value is an object or array that parseField did not
      // consume, such as "Extra":[1,2]. The parser moves to the closing bracket, and the next
      // nextToken returns the following key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GW_NOTAPPROVAL_LIST instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ApprDocTitle".equals(fieldName)) {
      instance.apprDocTitle = jsonParser.getValueAsString(null);
    }
    else if ("CallUrl".equals(fieldName)) {
      instance.callUrl = jsonParser.getValueAsString(null);
    }
    else if ("CallUrlPC".equals(fieldName)) {
      // "CallUrlPC" maps to callUrlPc; a key spelled "CallUrlPc" would not match and would be
      // ignored.
      instance.callUrlPc = jsonParser.getValueAsString(null);
    }
    else if ("DrafterName".equals(fieldName)) {
      instance.drafterName = jsonParser.getValueAsString(null);
    }
    else if ("DraftDateTime".equals(fieldName)) {
      instance.draftDateTime = jsonParser.getValueAsString(null);
    }
    else if ("DraftDprtName".equals(fieldName)) {
      instance.draftDprtName = jsonParser.getValueAsString(null);
    }
    else if ("rownum".equals(fieldName)) {
      instance.rowNum = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_NOTAPPROVAL_LIST object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.apprDocTitle != null) {
      jsonGenerator.writeStringField("ApprDocTitle", object.apprDocTitle);
    }
    if (object.callUrl != null) {
      jsonGenerator.writeStringField("CallUrl", object.callUrl);
    }
    if (object.callUrlPc != null) {
      jsonGenerator.writeStringField("CallUrlPC", object.callUrlPc);
    }
    // Output order follows this method, so DrafterName is written before DraftDateTime even though
    // the class declares draftDateTime first.
    if (object.drafterName != null) {
      jsonGenerator.writeStringField("DrafterName", object.drafterName);
    }
    if (object.draftDateTime != null) {
      jsonGenerator.writeStringField("DraftDateTime", object.draftDateTime);
    }
    if (object.draftDprtName != null) {
      jsonGenerator.writeStringField("DraftDprtName", object.draftDprtName);
    }
    if (object.rowNum != null) {
      jsonGenerator.writeStringField("rownum", object.rowNum);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
