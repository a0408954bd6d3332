/*
 * Reads and writes GW_SECURITYMAIL_R001_REQ as a flat JSON object of four string keys. parse
 * checks for an opening brace, then for each key moves to its value and lets parseField copy it.
 * serialize writes the keys back in a fixed order and skips nulls.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GW_SECURITYMAIL_R001_REQ$$JsonObjectMapper extends JsonMapper<GW_SECURITYMAIL_R001_REQ> {

  @Override
  public void parseField(GW_SECURITYMAIL_R001_REQ object, String fieldName, JsonParser parser) throws IOException {
    // getValueAsString(null) turns a number or boolean into its text, so 5 becomes "5". It gives
    // null for JSON null, objects and arrays. Keys not listed here are ignored.
    if ("MSGCODE".equals(fieldName)) {
      object.msgCode = parser.getValueAsString(null);
    } else if ("MSGID".equals(fieldName)) {
      object.msgId = parser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      object.password = parser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_SECURITYMAIL_R001_REQ object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.msgCode != null) {
      generator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.msgId != null) {
      generator.writeStringField("MSGID", object.msgId);
    }
    if (object.password != null) {
      generator.writeStringField("PASSWORD", object.password);
    }
    if (object.userId != null) {
      generator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

  @Override
  public GW_SECURITYMAIL_R001_REQ parse(JsonParser parser) throws IOException {
    GW_SECURITYMAIL_R001_REQ instance = new GW_SECURITYMAIL_R001_REQ();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // skipChildren after parseField steps over a nested object or array under an unknown key, so
    // the loop resumes at the next key. For scalar values it does nothing.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }
}
