/*
 * Converts the mail-read response to and from JSON with Jackson streaming calls: parse steps
 * through the object's keys and hands each value to parseField, and serialize writes only the
 * non-null fields. RECV_LIST elements use an EWS_REQ_MAIL mapper that is fetched once from
 * LoganSquare and shared by both directions.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_MAIL;

import java.io.IOException;
import java.util.ArrayList;

public final class EWS_MAILREAD_U001_RES$$JsonObjectMapper extends JsonMapper<EWS_MAILREAD_U001_RES> {
  private static final JsonMapper<EWS_REQ_MAIL> recvMailMapper = LoganSquare.mapperFor(EWS_REQ_MAIL.class);

  @Override
  public void parseField(EWS_MAILREAD_U001_RES res, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      // getValueAsString(null) also turns a number into text, so ERRCODE 0 becomes "0". An object,
      // array or null gives null.
      res.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      res.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // Only an array fills the list; any other value, like null, leaves it null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_MAIL> arrayList = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_REQ_MAIL item = recvMailMapper.parse(jsonParser);
          arrayList.add(item);
        }

        res.recvList = arrayList;
      } else { res.recvList = null; }
    } else if ("USER_ID".equals(fieldName)) {
      res.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_MAILREAD_U001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) { generator.writeStartObject(); }
    if (object.errCode != null) {  generator.writeStringField("ERRCODE", object.errCode); }
    if (object.msgCode != null) {  generator.writeStringField("MSGCODE", object.msgCode); }
    // Null entries are dropped, and each element is written as its own object.
    if (object.recvList != null) {  generator.writeFieldName("RECV_LIST"); generator.writeStartArray(); for (EWS_REQ_MAIL item : object.recvList) { if(item != null) recvMailMapper.serialize(item, generator, true); } generator.writeEndArray(); }
    if (object.userId != null) {  generator.writeStringField("USER_ID", object.userId); }
    if (writeStartAndEnd) { generator.writeEndObject(); }
  }

  @Override
  public EWS_MAILREAD_U001_RES parse(JsonParser parser) throws IOException {
    EWS_MAILREAD_U001_RES typeInstance = new EWS_MAILREAD_U001_RES();
    if (parser.getCurrentToken() == null) { parser.nextToken(); }
    // A non-object top value is skipped and produces null.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // Unlike the request, a missing MSGCODE stays null here because the response has no default.
    // skipChildren drops any nested value left unread.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(typeInstance, fieldName, parser);
      parser.skipChildren();
    }
    return typeInstance;
  }
}
