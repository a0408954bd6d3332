package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * DO NOT EDIT THIS GENERATED OBJECT MANUALLY.
 */
public final class GW_APPROVALDETAIL_R001_RES$$JsonObjectMapper extends JsonMapper<GW_APPROVALDETAIL_R001_RES> {

  @Override
  public void parseField(GW_APPROVALDETAIL_R001_RES object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = jsonParser.getValueAsString(null);
    } else if ("FORM_PREFIX".equals(fieldName)) {
      object.formPrefix = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.getValueAsString(null);
    } else if ("XML_BODY".equals(fieldName)) {
      object.xmlBody = jsonParser.getValueAsString(null);
    } else if ("XML_FOOTER".equals(fieldName)) {
      object.xmlFooter = jsonParser.getValueAsString(null);
    } else if ("XML_HEARDER".equals(fieldName)) {
      object.xmlHeader = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_APPROVALDETAIL_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.formPrefix != null) {
      jsonGenerator.writeStringField("FORM_PREFIX", object.formPrefix);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.xmlBody != null) {
      jsonGenerator.writeStringField("XML_BODY", object.xmlBody);
    }
    if (object.xmlFooter != null) {
      jsonGenerator.writeStringField("XML_FOOTER", object.xmlFooter);
    }
    if (object.xmlHeader != null) {
      jsonGenerator.writeStringField("XML_HEARDER", object.xmlHeader);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public GW_APPROVALDETAIL_R001_RES parse(JsonParser jsonParser) throws IOException {
    GW_APPROVALDETAIL_R001_RES object = new GW_APPROVALDETAIL_R001_RES();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }
}
