/*
 * Maps TX_COLABO2_U001_REQ to and from a JSON object with API_KEY, CNTS_CRTC_KEY and a nested
 * REQ_DATA object. The REQ_DATA object is handed to the REQ_DATA mapper. parse starts from a fresh
 * instance, so its defaults survive for any key the input lacks.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TX_COLABO2_U001_REQ$$JsonObjectMapper extends JsonMapper<TX_COLABO2_U001_REQ> {
  private static final JsonMapper<TX_COLABO2_U001_REQ.REQ_DATA> reqDataMapper = LoganSquare.mapperFor(TX_COLABO2_U001_REQ.REQ_DATA.class);

  @Override
  public void parseField(TX_COLABO2_U001_REQ object, String fieldName, JsonParser parser) throws IOException {
    // A present key overwrites the default. "API_KEY":null sets apiKey to null, while a missing
    // API_KEY leaves the service code in place.
    if ("API_KEY".equals(fieldName)) {
      object.apiKey = parser.getValueAsString(null);
    } else if ("CNTS_CRTC_KEY".equals(fieldName)) {
      object.cntsCrtcKey = parser.getValueAsString(null);
    } else if("REQ_DATA".equals(fieldName)) {
      // If REQ_DATA is JSON null, the REQ_DATA mapper's parse sees a token other than START_OBJECT
      // and returns null. That null replaces the default empty REQ_DATA.
      object.reqData = reqDataMapper.parse(parser);
    }
  }

  @Override
  public void serialize(TX_COLABO2_U001_REQ object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.apiKey != null) {
      generator.writeStringField("API_KEY", object.apiKey);
    }
    if (object.cntsCrtcKey != null) {
      generator.writeStringField("CNTS_CRTC_KEY", object.cntsCrtcKey);
    }
    // reqData defaults to an empty REQ_DATA, so a fresh request still writes "REQ_DATA":{} unless
    // reqData was set to null.
    if(object.reqData != null) {
      generator.writeFieldName("REQ_DATA");
      reqDataMapper.serialize(object.reqData, generator, true);
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

  @Override
  public TX_COLABO2_U001_REQ parse(JsonParser parser) throws IOException {
    TX_COLABO2_U001_REQ instance = new TX_COLABO2_U001_REQ();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }
}
