/*
 * Reads and writes the contact-group list request as JSON with Jackson's streaming API. parse
 * expects an object, moves to each member's value and lets parseField store it, skipping any
 * nested value it left unread. Every field is a string, read with getValueAsString, so a JSON
 * number or boolean is kept as its text and a nested object or array gives null. serialize emits
 * non-null fields in alphabetical key order and can leave the enclosing braces to the caller.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CONTACTGROUP_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_CONTACTGROUP_L001_REQ> {

  @Override
  public void parseField(EWS_CONTACTGROUP_L001_REQ ews_contactgroup_l001_req, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched here are ignored and their values are skipped by parse, so unknown members
    // do no harm.
    if ("ENCRYPT_YN".equals(fieldName)) {
      ews_contactgroup_l001_req.encryptYn = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      ews_contactgroup_l001_req.msgCode = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      ews_contactgroup_l001_req.password = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      ews_contactgroup_l001_req.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_CONTACTGROUP_L001_REQ ews_contactgroup_l001_req, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null field is left out entirely, so clearing msgCode drops the MSGCODE key rather than
    // sending null.
    String str = ews_contactgroup_l001_req.encryptYn;
    if (str != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", str);
    }

    str = ews_contactgroup_l001_req.msgCode;
    if (str != null) {
      jsonGenerator.writeStringField("MSGCODE", str);
    }

    str = ews_contactgroup_l001_req.password;
    if (str != null) {
      jsonGenerator.writeStringField("PASSWORD", str);
    }

    str = ews_contactgroup_l001_req.userId;
    if (str != null) {
      jsonGenerator.writeStringField("USER_ID", str);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_CONTACTGROUP_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACTGROUP_L001_REQ ews_contactgroup_l001_req = new EWS_CONTACTGROUP_L001_REQ();
    // A new parser has no current token until it is advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and gives null, not an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String s = jsonParser.getCurrentName();
      // Steps from the key to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(ews_contactgroup_l001_req, s, jsonParser);
      // Skips a nested object or array that parseField did not consume.
      jsonParser.skipChildren();
    }
    return ews_contactgroup_l001_req;
  }
}
