/*
 * Converts between JSON objects and EWS_SCHEDULE_LIST for LoganSquare. parse steps through the
 * object's keys and hands each value to parseField, which sets the matching field. serialize
 * writes the non-null fields back under the same keys. The ItemId value goes through a shared
 * EWS_ID mapper in both directions. Every other value is read and written as a string, so a JSON
 * number 30 is stored as "30" and written back quoted.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHEDULE_LIST$$JsonObjectMapper extends JsonMapper<EWS_SCHEDULE_LIST> {
  /**
   * Fetched once when the class is initialised and reused for every ItemId that is read or
   * written.
   */
  private static final JsonMapper<EWS_ID> itemIdMapper = LoganSquare.mapperFor(EWS_ID.class);

  @Override
  public EWS_SCHEDULE_LIST parse(JsonParser jsonParser) throws IOException {
    EWS_SCHEDULE_LIST instance = new EWS_SCHEDULE_LIST();
    // A parser that has not started has no current token yet. With empty input the token stays
    // null, and the method returns null below.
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
      // Skips an object or array value that parseField did not read, such as one under an unknown
      // key, so the next step lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHEDULE_LIST instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("End".equals(fieldName)) {
      instance.end = jsonParser.getValueAsString(null);
    } else if ("IsAllDayEvent".equals(fieldName)) {
      instance.isAllDayEvent = jsonParser.getValueAsString(null);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = itemIdMapper.parse(jsonParser);
    } else if ("Location".equals(fieldName)) {
      instance.location = jsonParser.getValueAsString(null);
    } else if ("Start".equals(fieldName)) {
      instance.start = jsonParser.getValueAsString(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SCHEDULE_LIST object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null fields are left out instead of written as JSON null, and parsing the output leaves them
    // null again.
    if (object.end != null) {
      jsonGenerator.writeStringField("End", object.end);
    }

    if (object.isAllDayEvent != null) {
      jsonGenerator.writeStringField("IsAllDayEvent", object.isAllDayEvent);
    }

    if (object.itemId != null) {
      jsonGenerator.writeFieldName("ItemId");
      itemIdMapper.serialize(object.itemId, jsonGenerator, true);
    }

    if (object.location != null) {
      jsonGenerator.writeStringField("Location", object.location);
    }

    if (object.start != null) {
      jsonGenerator.writeStringField("Start", object.start);
    }

    if (object.subject != null) {
      jsonGenerator.writeStringField("Subject", object.subject);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
