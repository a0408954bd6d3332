/*
 * Converts an EWS_MAILLIST_L001_REQ to and from JSON with Jackson's streaming API. Every field is
 * a plain string, so no nested mapper is needed. parse steps through one object and passes each
 * key's value to parseField, which stores it in the field with the matching upper-case name and
 * ignores unknown keys. serialize writes the non-null fields in the same alphabetical key order.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MAILLIST_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_MAILLIST_L001_REQ> {
  @Override public EWS_MAILLIST_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_MAILLIST_L001_REQ instance = new EWS_MAILLIST_L001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // When the input is not an object, its contents are skipped and the caller gets null instead
      // of an instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      // parseField expects the parser to be on the value, not the key, which is why the token was
      // advanced just before this call.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override public void parseField(EWS_MAILLIST_L001_REQ instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("FILTER".equals(fieldName)) {
      instance.filter = jsonParser.getValueAsString(null);
    }
    else if ("F_CHANGEKEY".equals(fieldName)) {
      instance.fChangeKey = jsonParser.getValueAsString(null);
    }
    else if ("F_ID".equals(fieldName)) {
      instance.fId = jsonParser.getValueAsString(null);
    }
    else if ("MAX_CNT".equals(fieldName)) {
      // OFFSET and MAX_CNT are kept as text. A numeric JSON value such as 20 is stored as "20",
      // and a JSON null leaves the field null.
      instance.maxCnt = jsonParser.getValueAsString(null);
    }
    else if ("MAX_DATE".equals(fieldName)) {
      instance.maxDate = jsonParser.getValueAsString(null);
    }
    else if ("MIN_DATE".equals(fieldName)) {
      instance.minDate = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      // If the input has no MSGCODE key, msgCode keeps the SERVICE_ID value set when the instance
      // was built. An explicit JSON null overwrites it with null.
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("OFFSET".equals(fieldName)) {
      instance.offset = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override public void serialize(EWS_MAILLIST_L001_REQ object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields produce no key at all rather than a JSON null, so an empty filter or date range
    // is just absent from the output.
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    if (object.filter != null) {
      jsonGenerator.writeStringField("FILTER", object.filter);
    }
    if (object.fChangeKey != null) {
      jsonGenerator.writeStringField("F_CHANGEKEY", object.fChangeKey);
    }
    if (object.fId != null) {
      jsonGenerator.writeStringField("F_ID", object.fId);
    }
    if (object.maxCnt != null) {
      jsonGenerator.writeStringField("MAX_CNT", object.maxCnt);
    }
    if (object.maxDate != null) {
      jsonGenerator.writeStringField("MAX_DATE", object.maxDate);
    }
    if (object.minDate != null) {
      jsonGenerator.writeStringField("MIN_DATE", object.minDate);
    }
    // msgCode starts as SERVICE_ID, so this key is written unless the caller has cleared it.
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.offset != null) {
      jsonGenerator.writeStringField("OFFSET", object.offset);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
