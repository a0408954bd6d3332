/*
 * Reads and writes the contact list request as JSON using Jackson's streaming parser and
 * generator. parse accepts only a top-level object, moves to each member's value, lets parseField
 * match the key and store it, then skips anything nested that was left unread. All nine fields are
 * strings, including the paging values MAX_CNT and OFFSET, so numbers sent by the caller are
 * carried as text. serialize writes every non-null field in alphabetical key order, optionally
 * inside its own braces.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CONTACTS_L001_REQ$$JsonObjectMapper extends JsonMapper<EWS_CONTACTS_L001_REQ> {

  @Override
  public void parseField(EWS_CONTACTS_L001_REQ ews_contacts_l001_req, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively; any other key is ignored and its value
    // skipped by parse.
    if ("ENCRYPT_YN".equals(fieldName)) {
      ews_contacts_l001_req.encryptYn = jsonParser.getValueAsString(null);
    } else if ("F_CHANGEKEY".equals(fieldName)) {
      ews_contacts_l001_req.fChangeKey = jsonParser.getValueAsString(null);
    } else if ("F_ID".equals(fieldName)) {
      ews_contacts_l001_req.fId = jsonParser.getValueAsString(null);
    } else if ("MAX_CNT".equals(fieldName)) {
      // getValueAsString turns a numeric token into its text, so MAX_CNT: 20 is stored as "20"; an
      // object or array value gives null.
      ews_contacts_l001_req.maxCount = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      ews_contacts_l001_req.msgCode = jsonParser.getValueAsString(null);
    } else if ("OFFSET".equals(fieldName)) {
      ews_contacts_l001_req.offset = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      ews_contacts_l001_req.password = jsonParser.getValueAsString(null);
    } else if ("TYPE".equals(fieldName)) {
      ews_contacts_l001_req.type = jsonParser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      ews_contacts_l001_req.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_CONTACTS_L001_REQ ews_contacts_l001_req, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String str = ews_contacts_l001_req.encryptYn;
    if (str != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", str);
    }

    str = ews_contacts_l001_req.fChangeKey;
    if (str != null) {
      jsonGenerator.writeStringField("F_CHANGEKEY", str);
    }

    str = ews_contacts_l001_req.fId;
    if (str != null) {
      jsonGenerator.writeStringField("F_ID", str);
    }

    // Written as a JSON string, so a maxCount of "20" goes out as "MAX_CNT":"20", not as a number.
    str = ews_contacts_l001_req.maxCount;
    if (str != null) {
      jsonGenerator.writeStringField("MAX_CNT", str);
    }

    str = ews_contacts_l001_req.msgCode;
    if (str != null) {
      jsonGenerator.writeStringField("MSGCODE", str);
    }

    // Only non-null values are written, so an unset offset omits the key instead of sending null.
    str = ews_contacts_l001_req.offset;
    if (str != null) {
      jsonGenerator.writeStringField("OFFSET", str);
    }

    str = ews_contacts_l001_req.password;
    if (str != null) {
      jsonGenerator.writeStringField("PASSWORD", str);
    }

    str = ews_contacts_l001_req.type;
    if (str != null) {
      jsonGenerator.writeStringField("TYPE", str);
    }

    str = ews_contacts_l001_req.userId;
    if (str != null) {
      jsonGenerator.writeStringField("USER_ID", str);
    }

    // Closes the object only when this call opened it, keeping the braces balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_CONTACTS_L001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACTS_L001_REQ ews_contacts_l001_req = new EWS_CONTACTS_L001_REQ();
    // A freshly created parser has no current token until advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as an array, is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String s = jsonParser.getCurrentName();
      // Moves from the field name to its value before dispatching.
      jsonParser.nextToken();
      parseField(ews_contacts_l001_req, s, jsonParser);
      // Passes over a nested object or array that parseField left unread.
      jsonParser.skipChildren();
    }
    return ews_contacts_l001_req;
  }
}
