/*
 * Reads and writes GW_DOC_SEND as a flat JSON object of nine string fields. parse loops over the
 * object's keys, moving from each key to its value before calling parseField. For any object, even
 * an empty {}, it returns a fresh instance, and fields with no matching key stay null. parseField
 * tests the keys in a fixed chain of exact, case-sensitive comparisons and leaves the instance
 * untouched for any other key. serialize follows the same chain, writing each field under the same
 * key in the same order.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GW_DOC_SEND$$JsonObjectMapper extends JsonMapper<GW_DOC_SEND> {
  @Override
  public GW_DOC_SEND parse(JsonParser jsonParser) throws IOException {
    GW_DOC_SEND instance = new GW_DOC_SEND();
    // A parser that has not been started has no current token, so one nextToken call is needed
    // before the START_OBJECT check. When this is called for a nested value, the current token is
    // already set.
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
  public void parseField(GW_DOC_SEND instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("BodyEncoding".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so true becomes "true". JSON null,
      // an object or an array gives null.
      instance.bodyEncoding = jsonParser.getValueAsString(null);
    }
    else if ("BodyType".equals(fieldName)) {
      instance.bodyType = jsonParser.getValueAsString(null);
    }
    else if ("Importance".equals(fieldName)) {
      instance.importance = jsonParser.getValueAsString(null);
    }
    else if ("MessageId".equals(fieldName)) {
      instance.messageId = jsonParser.getValueAsString(null);
    }
    else if ("SendDate".equals(fieldName)) {
      instance.sendDate = jsonParser.getValueAsString(null);
    }
    else if ("SenderMail".equals(fieldName)) {
      instance.senderMail = jsonParser.getValueAsString(null);
    }
    else if ("SenderName".equals(fieldName)) {
      instance.senderName = jsonParser.getValueAsString(null);
    }
    else if ("SenderURCode".equals(fieldName)) {
      // The JSON key is "SenderURCode" with a capital U and R; a key cased differently is ignored.
      instance.senderUrCode = jsonParser.getValueAsString(null);
    }
    else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GW_DOC_SEND object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so parsing the output leaves those
    // fields null again.
    if (object.bodyEncoding != null) {
      jsonGenerator.writeStringField("BodyEncoding", object.bodyEncoding);
    }
    if (object.bodyType != null) {
      jsonGenerator.writeStringField("BodyType", object.bodyType);
    }
    if (object.importance != null) {
      jsonGenerator.writeStringField("Importance", object.importance);
    }
    if (object.messageId != null) {
      jsonGenerator.writeStringField("MessageId", object.messageId);
    }
    if (object.sendDate != null) {
      jsonGenerator.writeStringField("SendDate", object.sendDate);
    }
    if (object.senderMail != null) {
      jsonGenerator.writeStringField("SenderMail", object.senderMail);
    }
    if (object.senderName != null) {
      jsonGenerator.writeStringField("SenderName", object.senderName);
    }
    if (object.senderUrCode != null) {
      jsonGenerator.writeStringField("SenderURCode", object.senderUrCode);
    }
    if (object.subject != null) {
      jsonGenerator.writeStringField("Subject", object.subject);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
