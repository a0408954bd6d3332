/*
 * Converts the mail-search response to and from JSON with Jackson streaming calls: parse walks the
 * keys and parseField stores each value, while serialize writes the non-null fields. It nests two
 * mappers from LoganSquare, one for the single MAILLIST_INFO object and one for each RECV_LIST
 * element, and both are created once when the class loads.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MAILLIST_REC;

import java.io.IOException;
import java.util.ArrayList;

public final class EWS_MAILSEARCH_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_MAILSEARCH_L001_RES> {
  private static final JsonMapper<EWS_LIST_INFO> listInfoMapper = LoganSquare.mapperFor(EWS_LIST_INFO.class);
  private static final JsonMapper<EWS_MAILLIST_REC> mailListRecMapper = LoganSquare.mapperFor(EWS_MAILLIST_REC.class);

  @Override
  public void parseField(EWS_MAILSEARCH_L001_RES res, String fieldName, JsonParser jsonParser) throws IOException {
    // USER_ID is not handled here, so parse skips such a key.
    if ("ERRCODE".equals(fieldName)) {
      res.errCode = jsonParser.getValueAsString(null);
    } else if ("MAILLIST_INFO".equals(fieldName)) {
      // The nested mapper gets the parser on the value's first token and reads the whole value
      // itself.
      res.mailListInfo = listInfoMapper.parse(jsonParser);
    } else if ("MSGCODE".equals(fieldName)) {
      res.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(fieldName)) {
      // An array fills the list; any other value sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_MAILLIST_REC> arrayList = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_MAILLIST_REC item = mailListRecMapper.parse(jsonParser);
          arrayList.add(item);
        }

        res.recvList = arrayList;
      } else { res.recvList = null; }
    }
  }

  @Override
  public void serialize(EWS_MAILSEARCH_L001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) { generator.writeStartObject(); }
    if (object.errCode != null) {  generator.writeStringField("ERRCODE", object.errCode); }
    // The field name goes out first, then the nested mapper writes the object with its own braces.
    if (object.mailListInfo != null) { generator.writeFieldName("MAILLIST_INFO"); listInfoMapper.serialize(object.mailListInfo, generator, true); }
    if (object.msgCode != null) {  generator.writeStringField("MSGCODE", object.msgCode); }
    // Null elements are dropped from the written array.
    if (object.recvList != null) {  generator.writeFieldName("RECV_LIST"); generator.writeStartArray(); for (EWS_MAILLIST_REC item : object.recvList) { if(item != null) mailListRecMapper.serialize(item, generator, true); } generator.writeEndArray(); }
    if (writeStartAndEnd) { generator.writeEndObject(); }
  }

  @Override
  public EWS_MAILSEARCH_L001_RES parse(JsonParser parser) throws IOException {
    EWS_MAILSEARCH_L001_RES typeInstance = new EWS_MAILSEARCH_L001_RES();
    if (parser.getCurrentToken() == null) { parser.nextToken(); }
    // Non-object input, JSON null included, is skipped and yields null.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // After each value is stored, skipChildren passes over any object or array that parseField did
    // not read.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(typeInstance, fieldName, parser);
      parser.skipChildren();
    }
    return typeInstance;
  }
}
