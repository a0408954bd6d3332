/*
 * Converts an EWS_MAILMOVE_U001_REQ to and from JSON with Jackson's streaming API. parse reads one
 * object and passes each key's value to parseField. parseField stores the strings and F_ID, builds
 * REQ_LIST through the shared EWS_REQ_MAIL mapper, and ignores unknown keys. serialize writes the
 * non-null fields back under the same names, writing REQ_LIST as an array of nested objects.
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

public final class EWS_MAILMOVE_U001_REQ$$JsonObjectMapper extends JsonMapper<EWS_MAILMOVE_U001_REQ> {
  private static final JsonMapper<EWS_REQ_MAIL> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_REQ_MAIL.class);

  @Override public EWS_MAILMOVE_U001_REQ parse(JsonParser jsonParser) throws IOException {
    // The constructor sets msgCode to SERVICE_ID, and that value survives any input without a
    // MSGCODE key.
    EWS_MAILMOVE_U001_REQ instance = new EWS_MAILMOVE_U001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a bare string, is skipped and gives null.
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

  @Override public void parseField(EWS_MAILMOVE_U001_REQ instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("F_ID".equals(fieldName)) {
      // F_ID is stored as text. A numeric value like 5 becomes "5", while an object, an array or
      // JSON null gives null.
      instance.fId = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("REQ_LIST".equals(fieldName)) {
      // Only an array fills reqList, element by element until END_ARRAY. Any other value leaves it
      // null, and [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_REQ_MAIL> collection1 = new ArrayList<EWS_REQ_MAIL>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_REQ_MAIL mail = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mail);
        }
        instance.reqList = collection1;
      } else {
        instance.reqList = null;
      }
    }
    else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override public void serialize(EWS_MAILMOVE_U001_REQ object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    if (object.fId != null) {
      jsonGenerator.writeStringField("F_ID", object.fId);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    // A null reqList omits the REQ_LIST key. Null entries inside a non-null list are skipped when
    // writing.
    List<EWS_REQ_MAIL> list1 = object.reqList;
    if (list1 != null) {
      jsonGenerator.writeFieldName("REQ_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_REQ_MAIL mail : list1) {
        if (mail != null) {
          COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER.serialize(mail, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    // Closes the object only when this call opened it, so nested and top-level use stay balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
