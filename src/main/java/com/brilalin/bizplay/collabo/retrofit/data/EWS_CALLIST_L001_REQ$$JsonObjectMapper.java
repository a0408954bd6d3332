/*
 * Reads and writes EWS_CALLIST_L001_REQ as a flat JSON object with string keys for user, password,
 * encryption flag, message code and the STARTDATE and ENDDATE range. parse walks the object key by
 * key and uses parseField to fill each known field. serialize writes only the fields that are
 * non-null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CALLIST_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_CALLIST_L001_REQ> {

  @Override
  public EWS_CALLIST_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_CALLIST_L001_REQ instance = new EWS_CALLIST_L001_REQ();
    // A fresh parser is advanced onto its first token before checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and produces null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances from the key to its value, which parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that an unknown key may hold, keeping the loop on key
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(EWS_CALLIST_L001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Opening and closing braces are written only when writeStartAndEnd is true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    // Dates are written exactly as stored; this mapper neither checks nor converts their format.
    if (object.endDate != null) {
      jsonGenerator.writeStringField("ENDDATE", object.endDate);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("STARTDATE", object.startDate);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(EWS_CALLIST_L001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than the six listed are ignored; a numeric date value would be stored as its text
    // form.
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("ENDDATE".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("STARTDATE".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }
}
