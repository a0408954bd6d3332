/*
 * Converts between JSON objects and EWS_UNREAD_MAIL for LoganSquare. parse loops over the keys,
 * and parseField sets the matching field. From and ItemId are handed to shared EWS_FROM and EWS_ID
 * mappers, and the other values are read as strings. serialize mirrors this, skipping null fields
 * and opening a nested object for each nested value.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_UNREAD_MAIL$$JsonObjectMapper extends JsonMapper<EWS_UNREAD_MAIL> {
  /**
   * Both nested mappers are looked up once when the class is initialised and are shared by all
   * calls.
   */
  private static final JsonMapper<EWS_FROM> fromMapper = LoganSquare.mapperFor(EWS_FROM.class);
  private static final JsonMapper<EWS_ID> itemIdMapper = LoganSquare.mapperFor(EWS_ID.class);


  @Override
  public EWS_UNREAD_MAIL parse(JsonParser jsonParser) throws IOException {
    EWS_UNREAD_MAIL instance = new EWS_UNREAD_MAIL();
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
      // Acts only when the current token starts an object or array that was left unread, such as
      // under an unknown key, so the next step lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_UNREAD_MAIL instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DateTimeReceived".equals(fieldName)) {
      instance.dateTimeReceived = jsonParser.getValueAsString(null);
    } else if ("From".equals(fieldName)) {
      // The JSON key From is stored in the field named sender.
      instance.sender = fromMapper.parse(jsonParser);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = itemIdMapper.parse(jsonParser);
    } else if ("InternetMessageId".equals(fieldName)) {
      instance.internetMessageId = jsonParser.getValueAsString(null);
    } else if ("Sensitivity".equals(fieldName)) {
      instance.sensitivity = jsonParser.getValueAsString(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    }

  }

  @Override
  public void serialize(EWS_UNREAD_MAIL object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
          throws IOException {
    // False lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.dateTimeReceived != null) {
      jsonGenerator.writeStringField("DateTimeReceived", object.dateTimeReceived);
    }

    if (object.sender != null) {
      jsonGenerator.writeFieldName("From");
      // Passing true makes the nested mapper write its own braces after the field name.
      fromMapper.serialize(object.sender, jsonGenerator, true);
    }

    if (object.itemId != null) {
      jsonGenerator.writeFieldName("ItemId");
      itemIdMapper.serialize(object.itemId, jsonGenerator, true);
    }

    if (object.internetMessageId != null) {
      jsonGenerator.writeStringField("InternetMessageId", object.internetMessageId);
    }

    if (object.sensitivity != null) {
      jsonGenerator.writeStringField("Sensitivity", object.sensitivity);
    }

    if (object.subject != null) {
      jsonGenerator.writeStringField("Subject", object.subject);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
