/*
 * Maps EWS_FOLDER_C001_RES to and from JSON with Jackson's streaming API for LoganSquare. parse
 * reads one object key by key and routes each value through parseField into one of five string
 * fields. serialize writes those fields back and skips any that are null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_C001_RES$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_C001_RES> {

  @Override
  public EWS_FOLDER_C001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_C001_RES instance = new EWS_FOLDER_C001_RES();
    // Without this step, a parser that was never advanced would report no token and the object
    // check below would fail.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level array or scalar is skipped and null is returned, so callers must handle a null
    // result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes the whole value of a key that parseField ignored when that value is an object or
      // array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FOLDER_C001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      // A JSON null or an object value gives null; a number such as 0 gives "0".
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("F_CHANGEKEY".equals(fieldName)) {
      instance.changeKey = jsonParser.getValueAsString(null);
    } else if ("F_ID".equals(fieldName)) {
      instance.folderId = jsonParser.getValueAsString(null);
    } else if ("F_NAME".equals(fieldName)) {
      instance.folderName = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_C001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in name order, so ERRCODE comes first whenever it is present.
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.changeKey != null) {
      jsonGenerator.writeStringField("F_CHANGEKEY", object.changeKey);
    }
    if (object.folderId != null) {
      jsonGenerator.writeStringField("F_ID", object.folderId);
    }
    if (object.folderName != null) {
      jsonGenerator.writeStringField("F_NAME", object.folderName);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
