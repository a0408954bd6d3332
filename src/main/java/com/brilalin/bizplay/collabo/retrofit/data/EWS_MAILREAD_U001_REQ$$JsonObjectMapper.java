/*
 * Converts the mail-read request to and from JSON using Jackson streaming calls: parse walks the
 * object's keys and passes each value to parseField, and serialize writes the non-null fields back
 * under the same keys. REQ_LIST elements go through a static EWS_REQ_READ mapper that LoganSquare
 * supplies once and that both directions share.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_READ;

import java.io.IOException;
import java.util.ArrayList;

public final class EWS_MAILREAD_U001_REQ$$JsonObjectMapper extends JsonMapper<EWS_MAILREAD_U001_REQ> {
  private static final JsonMapper<EWS_REQ_READ> reqReadMapper = LoganSquare.mapperFor(EWS_REQ_READ.class);

  @Override
  public void parseField(EWS_MAILREAD_U001_REQ req, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      req.encryptYn = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      req.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      req.password = jsonParser.getValueAsString(null);
    } else if ("REQ_LIST".equals(fieldName)) {
      // A non-array value such as JSON null sets the list to null. The loop stops on the closing
      // bracket, which leaves nothing for the skipChildren call in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_READ> arrayList = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_REQ_READ item = reqReadMapper.parse(jsonParser);
          arrayList.add(item);
        }

        req.reqList = arrayList;
      } else { req.reqList = null; }
    } else if ("USER_ID".equals(fieldName)) {
      req.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_MAILREAD_U001_REQ object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) { generator.writeStartObject(); }
    if (object.encryptYn != null) {  generator.writeStringField("ENCRYPT_YN", object.encryptYn); }
    if (object.msgCode != null) {  generator.writeStringField("MSGCODE", object.msgCode); }
    if (object.password != null) {  generator.writeStringField("PASSWORD", object.password); }
    // Null elements are left out, so a three-item list holding one null is written as a two-item
    // array.
    if (object.reqList != null) {  generator.writeFieldName("REQ_LIST"); generator.writeStartArray(); for (EWS_REQ_READ item : object.reqList) { if(item != null) reqReadMapper.serialize(item, generator, true); } generator.writeEndArray(); }
    if (object.userId != null) {  generator.writeStringField("USER_ID", object.userId); }
    if (writeStartAndEnd) { generator.writeEndObject(); }
  }

  @Override
  public EWS_MAILREAD_U001_REQ parse(JsonParser parser) throws IOException {
    EWS_MAILREAD_U001_REQ typeInstance = new EWS_MAILREAD_U001_REQ();
    if (parser.getCurrentToken() == null) { parser.nextToken(); }
    // Anything other than an object, for example null or an array, is skipped whole, and the
    // result is null rather than an empty request.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // For each key: take its name, step onto its value, store it, then skip any object or array
    // left unread. A missing MSGCODE keeps the default, but an explicit null overwrites it.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(typeInstance, fieldName, parser);
      parser.skipChildren();
    }
    return typeInstance;
  }
}
