/*
 * Converts EWS_MAILDEL_D001_REQ objects to and from JSON, including the REQ_LIST array of
 * EWS_REQ_MAIL objects. parse walks one JSON object and passes each key to parseField. parseField
 * either sets a string field or, for REQ_LIST, builds a list by calling the shared EWS_REQ_MAIL
 * mapper once per array element. serialize writes the keys in a fixed order, leaves out null
 * fields, and hands each list element to the same mapper. Unknown keys are read past and dropped.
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

public final class EWS_MAILDEL_D001_REQ$$JsonObjectMapper extends JsonMapper<EWS_MAILDEL_D001_REQ> {
  /**
   * Looked up once when the class loads, then shared by parseField and serialize for every list
   * element.
   */
  private static final JsonMapper<EWS_REQ_MAIL> REQ_MAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_REQ_MAIL.class);

  @Override
  public EWS_MAILDEL_D001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_MAILDEL_D001_REQ instance = new EWS_MAILDEL_D001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_MAILDEL_D001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      // A MSGCODE key overwrites the serviceId default. If the key is absent, that default stays,
      // because parse starts from a new instance.
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("REQ_LIST".equals(fieldName)) {
      // An empty array gives an empty list; a JSON null or any non-array value leaves reqList
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_MAIL> collection = new ArrayList<EWS_REQ_MAIL>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The loop's nextToken has already moved onto the element's first token, which is where
          // the element mapper begins reading.
          EWS_REQ_MAIL instance0 = REQ_MAIL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(instance0);
        }
        instance.reqList = collection;
      } else {
        instance.reqList = null;
      }
    }
    else if ("TYPE".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_MAILDEL_D001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    if (lista != null) {
      jsonGenerator.writeFieldName("REQ_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_REQ_MAIL element : lista) {
        // Null entries are skipped, so a list of [a, null, b] is written as a two-element array.
        if (element != null) {
          REQ_MAIL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("TYPE", object.type);
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
