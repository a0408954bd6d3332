/*
 * Reads and writes EWS_CALDETAIL_R001_RES JSON, which has string ERRCODE and MSGCODE keys and a
 * RECV_LIST array of EWS_SCHEDULE_INFO objects. parse walks the top-level keys and passes each
 * value to parseField, which builds the list element by element through the nested mapper.
 * serialize writes the list back as an array.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_CALDETAIL_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_CALDETAIL_R001_RES> {

  /**
   * Resolved once through LoganSquare.mapperFor and shared for every element of RECV_LIST.
   */
  private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO> scheduleInfoMapper = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO.class);

  @Override
  public EWS_CALDETAIL_R001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_CALDETAIL_R001_RES instance = new EWS_CALDETAIL_R001_RES();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input yields null after the parser skips it.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // The array branch of parseField stops on END_ARRAY, so this skip does nothing there; it
      // handles structured values under unknown keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(EWS_CALDETAIL_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    // A null list omits RECV_LIST entirely, while an empty list writes "RECV_LIST":[].
    List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO> lista = object.recvList;
    if (lista != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();

      for (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO schedule_info : lista) {
        // Null elements are dropped, so a list [a, null, b] is written as an array of two objects.
        if (schedule_info != null) {
          scheduleInfoMapper.serialize(schedule_info, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(EWS_CALDETAIL_R001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("RECV_LIST".equals(fieldName)) {
      // When RECV_LIST is not an array, for example JSON null or an object, recvList becomes null;
      // an object value is then skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO> list = new ArrayList<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO>();
        // Each nextToken places the parser on the next element's first token. The loop needs the
        // nested parse to leave the parser on that element's last token; otherwise the next step
        // would land inside the element.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHEDULE_INFO simple = scheduleInfoMapper.parse(jsonParser);
          // Whatever the nested mapper returns is added, including null.
          list.add(simple);
        }
        instance.recvList = list;
      } else {
        instance.recvList = null;
      }
    }
  }
}
