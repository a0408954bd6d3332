/*
 * Converts an EWS_MAILJUNK_U001_REQ to and from JSON using Jackson's streaming parser and
 * generator. parse walks one JSON object and passes each key, with the parser sitting on its
 * value, to parseField. parseField fills the matching field and ignores keys it does not know.
 * serialize writes the non-null fields back under the same upper-case names. In both directions,
 * the REQ_LIST elements are handled by the shared EWS_REQ_MAIL mapper.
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

public final class EWS_MAILJUNK_U001_REQ$$JsonObjectMapper extends JsonMapper<EWS_MAILJUNK_U001_REQ> {
  /**
   * Looked up from LoganSquare once, when the class loads, and reused for every REQ_LIST element
   * in both parse and serialize.
   */
  private static final JsonMapper<EWS_REQ_MAIL> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_REQ_MAIL.class);

  @Override public EWS_MAILJUNK_U001_REQ parse(JsonParser jsonParser) throws IOException {
    // The instance comes from its constructor, so when the JSON has no MSGCODE key, msgCode keeps
    // its initial value of SERVICE_ID.
    EWS_MAILJUNK_U001_REQ instance = new EWS_MAILJUNK_U001_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or an array, is skipped whole and gives
    // null rather than a partly filled instance.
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

  @Override public void parseField(EWS_MAILJUNK_U001_REQ instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("ENCRYPT_YN".equals(fieldName)) {
      // getValueAsString returns the text of any scalar, so a JSON true becomes "true" and 1
      // becomes "1". A JSON null, an object or an array gives null.
      instance.encryptYn = jsonParser.getValueAsString(null);
    }
    else if ("ISJUNK".equals(fieldName)) {
      instance.isJunk = jsonParser.getValueAsString(null);
    }
    else if ("MOVEITEM".equals(fieldName)) {
      instance.moveItem = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    }
    else if ("REQ_LIST".equals(fieldName)) {
      // Any value other than an array, including JSON null, leaves reqList null, while [] gives an
      // empty list. Elements are added in array order, exactly as the element mapper returns them.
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

  @Override public void serialize(EWS_MAILJUNK_U001_REQ object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    if (object.isJunk != null) {
      jsonGenerator.writeStringField("ISJUNK", object.isJunk);
    }
    if (object.moveItem != null) {
      jsonGenerator.writeStringField("MOVEITEM", object.moveItem);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    List<EWS_REQ_MAIL> list1 = object.reqList;
    if (list1 != null) {
      jsonGenerator.writeFieldName("REQ_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_REQ_MAIL mail : list1) {
        // Null elements are dropped, so a three-item list holding one null writes an array of two
        // objects. An empty list still writes REQ_LIST as [].
        if (mail != null) {
          COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_REQ_MAIL__JSONOBJECTMAPPER.serialize(mail, jsonGenerator, true);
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
