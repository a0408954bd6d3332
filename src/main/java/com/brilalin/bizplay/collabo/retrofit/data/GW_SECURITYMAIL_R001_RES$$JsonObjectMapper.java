/*
 * Maps the secure mail detail response between JSON and GW_SECURITYMAIL_R001_RES. ERRCODE and
 * MSGCODE are copied as strings, while RECV_DATA is handed whole to a nested mapper in both
 * directions. parse must start at or before the object's opening brace. If the first token is
 * anything else, parse skips that value and returns null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.GW_RECV_DATA;

import java.io.IOException;

public final class GW_SECURITYMAIL_R001_RES$$JsonObjectMapper extends JsonMapper<GW_SECURITYMAIL_R001_RES> {
  /**
   * Fetched once at class load. Every RECV_DATA read and write goes through this one instance.
   */
  private static final JsonMapper<GW_RECV_DATA> recvDataMapper = LoganSquare.mapperFor(GW_RECV_DATA.class);

  @Override
  public void parseField(GW_SECURITYMAIL_R001_RES object, String fieldName, JsonParser parser) throws IOException {
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = parser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = parser.getValueAsString(null);
    } else if ("RECV_DATA".equals(fieldName)) {
      object.recvData = recvDataMapper.parse(parser);
    }
  }

  @Override
  public void serialize(GW_SECURITYMAIL_R001_RES object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.errCode != null) {
      generator.writeStringField("ERRCODE", object.errCode);
    }
    if (object.msgCode != null) {
      generator.writeStringField("MSGCODE", object.msgCode);
    }
    // writeFieldName must come before the nested serialize call. Passing true makes that mapper
    // write its own braces, giving "RECV_DATA":{...}.
    if (object.recvData != null) {
      generator.writeFieldName("RECV_DATA");
      recvDataMapper.serialize(object.recvData, generator, true);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

  @Override
  public GW_SECURITYMAIL_R001_RES parse(JsonParser parser) throws IOException {
    GW_SECURITYMAIL_R001_RES instance = new GW_SECURITYMAIL_R001_RES();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // For example, input [] or null yields null rather than an empty response object.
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
