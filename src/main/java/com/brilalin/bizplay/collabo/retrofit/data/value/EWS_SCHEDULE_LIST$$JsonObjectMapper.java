package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHEDULE_LIST$$JsonObjectMapper extends JsonMapper<EWS_SCHEDULE_LIST> {
  /**
   * Kept in a static field so the nested ItemId mapper is obtained once per class, not on every
   * parse.
   */
  private static final JsonMapper<EWS_ID> itemIdMapper = LoganSquare.e(EWS_ID.class);

  @Override
  public EWS_SCHEDULE_LIST parse(JsonParser jsonParser) throws IOException {
    EWS_SCHEDULE_LIST instance = new EWS_SCHEDULE_LIST();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not an object yields null, not an empty instance, so callers must handle null.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    // Name/value pairs are read until END_OBJECT. A repeated key overwrites the earlier value.
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHEDULE_LIST instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key matching is exact and case-sensitive. Unknown keys fall through and leave the instance
    // unchanged.
    if ("End".equals(fieldName)) {
      instance.end = jsonParser.s0(null);
    } else if ("IsAllDayEvent".equals(fieldName)) {
      instance.isAllDayEvent = jsonParser.s0(null);
    } else if ("ItemId".equals(fieldName)) {
      // The nested object is handed to its own mapper, so its null-on-non-object rule applies to
      // itemId too.
      instance.itemId = itemIdMapper.parse(jsonParser);
    } else if ("Location".equals(fieldName)) {
      instance.location = jsonParser.s0(null);
    } else if ("Start".equals(fieldName)) {
      instance.start = jsonParser.s0(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.s0(null);
    }
  }

  @Override
  public void serialize(EWS_SCHEDULE_LIST object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }

    // Null fields are left out entirely rather than written as JSON null.
    if (object.end != null) {
      jsonGenerator.h1("End", object.end);
    }

    if (object.isAllDayEvent != null) {
      jsonGenerator.h1("IsAllDayEvent", object.isAllDayEvent);
    }

    if (object.itemId != null) {
      jsonGenerator.f0("ItemId");
      // The nested object is always written with its own start and end, whatever writeStartAndEnd
      // is here.
      itemIdMapper.serialize(object.itemId, jsonGenerator, true);
    }

    if (object.location != null) {
      jsonGenerator.h1("Location", object.location);
    }

    if (object.start != null) {
      jsonGenerator.h1("Start", object.start);
    }

    if (object.subject != null) {
      jsonGenerator.h1("Subject", object.subject);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
