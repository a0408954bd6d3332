/*
 * Converts the mail-search request to and from JSON with Jackson streaming calls: parse walks the
 * keys, and parseField copies each known value into a string field. Serialize writes the non-null
 * fields in alphabetical key order. There are no nested values, so no other mapper is needed.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MAILSEARCH_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_MAILSEARCH_L001_REQ> {
  @Override
  public void parseField(EWS_MAILSEARCH_L001_REQ req, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      req.encryptYn = jsonParser.getValueAsString(null);
    } else if ("MAX_CNT".equals(fieldName)) {
      // A numeric value is turned into text, so MAX_CNT: 20 becomes "20"; an object or array gives
      // null.
      req.maxCount = jsonParser.getValueAsString(null);
    } else if ("MAX_DATE".equals(fieldName)) {
      req.maxDate = jsonParser.getValueAsString(null);
    } else if ("MIN_DATE".equals(fieldName)) {
      req.minDate = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      req.msgCode = jsonParser.getValueAsString(null);
    } else if ("OFFSET".equals(fieldName)) {
      req.offset = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      req.password = jsonParser.getValueAsString(null);
    } else if ("SEARCH_TYPE".equals(fieldName)) {
      req.searchType = jsonParser.getValueAsString(null);
    } else if ("SEARCH_WORD".equals(fieldName)) {
      req.searchWord = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      req.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_MAILSEARCH_L001_REQ object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) { generator.writeStartObject(); }
    if (object.encryptYn != null) {  generator.writeStringField("ENCRYPT_YN", object.encryptYn); }
    // Written back as a JSON string, so "20" goes out quoted even when it came in as a number.
    if (object.maxCount != null) {  generator.writeStringField("MAX_CNT", object.maxCount); }
    if (object.maxDate != null) {  generator.writeStringField("MAX_DATE", object.maxDate); }
    if (object.minDate != null) {  generator.writeStringField("MIN_DATE", object.minDate); }
    if (object.msgCode != null) {  generator.writeStringField("MSGCODE", object.msgCode); }
    if (object.offset != null) {  generator.writeStringField("OFFSET", object.offset); }
    if (object.password != null) {  generator.writeStringField("PASSWORD", object.password); }
    if (object.searchType != null) {  generator.writeStringField("SEARCH_TYPE", object.searchType); }
    if (object.searchWord != null) {  generator.writeStringField("SEARCH_WORD", object.searchWord); }
    if (object.userId != null) {  generator.writeStringField("USER_ID", object.userId); }
    if (writeStartAndEnd) { generator.writeEndObject(); }
  }

  @Override
  public EWS_MAILSEARCH_L001_REQ parse(JsonParser parser) throws IOException {
    EWS_MAILSEARCH_L001_REQ typeInstance = new EWS_MAILSEARCH_L001_REQ();
    // Steps to the first token only when the parser has not started; a nested call is already
    // positioned on the object.
    if (parser.getCurrentToken() == null) { parser.nextToken(); }
    // Non-objects, including null, are skipped and give a null request.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // For each key: read the name, step to the value, store it, then skip any unread object or
    // array, so that the loop ends on this object's closing brace.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(typeInstance, fieldName, parser);
      parser.skipChildren();
    }
    return typeInstance;
  }
}
