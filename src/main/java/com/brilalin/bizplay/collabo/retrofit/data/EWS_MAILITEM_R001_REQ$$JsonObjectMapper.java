/*
 * Converts EWS_MAILITEM_R001_REQ objects to and from JSON. parse needs the parser to be on a JSON
 * object, or to have read no token yet. It then reads each key and value pair through parseField,
 * which stores strings and builds REQ_LIST with the shared EWS_REQ_MAIL mapper. serialize mirrors
 * this and omits null fields and null list entries. The request's listTag and listInfo fields are
 * never read or written here.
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
import java.util.List;

public final class EWS_MAILITEM_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_MAILITEM_R001_REQ> {
  private static final JsonMapper<EWS_REQ_MAIL> REQ_MAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_REQ_MAIL.class);

  @Override
  public EWS_MAILITEM_R001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_MAILITEM_R001_REQ instance = new EWS_MAILITEM_R001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key: read its name, move onto its value, let parseField consume what
    // it knows, then skip whatever it did not.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_MAILITEM_R001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      // Duplicate keys are not rejected; the last value for a key wins.
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("REQ_LIST".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_MAIL> collection = new ArrayList<EWS_REQ_MAIL>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Whatever the element mapper returns is added unchecked, so the list holds a null entry
          // whenever that mapper returns null.
          EWS_REQ_MAIL instance0 = REQ_MAIL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(instance0);
        }
        instance.reqList = collection;
      } else {
        instance.reqList = null;
      }
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_MAILITEM_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written and the braces are left to the
    // caller.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    List<EWS_REQ_MAIL> lista = object.reqList;
    // An empty list still produces REQ_LIST with an empty array.
    if (lista != null) {
      jsonGenerator.writeFieldName("REQ_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_REQ_MAIL element : lista) {
        if (element != null) {
          REQ_MAIL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
