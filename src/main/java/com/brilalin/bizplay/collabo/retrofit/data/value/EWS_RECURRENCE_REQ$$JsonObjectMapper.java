/*
 * Maps EWS_RECURRENCE_REQ to and from a flat JSON object with seven upper-case string keys: TYPE,
 * MONTH, DATE, DAY, ENDTYPE, STARTDATE and ENDDATE. parse creates a fresh instance, feeds each key
 * to parseField and returns the instance. serialize writes every non-null field back under the
 * same key.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_RECURRENCE_REQ$$JsonObjectMapper extends JsonMapper<EWS_RECURRENCE_REQ> {
  @Override
  public EWS_RECURRENCE_REQ parse(JsonParser jsonParser) throws IOException {
    // The new instance starts with every field set to "" by its declarations, so keys missing from
    // the JSON stay "" rather than null.
    EWS_RECURRENCE_REQ instance = new EWS_RECURRENCE_REQ();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_RECURRENCE_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DATE".equals(fieldName)) {
      // A key present as JSON null replaces the "" default with null, because
      // getValueAsString(null) returns its default argument in that case. A numeric DAY of 3 is
      // stored as "3".
      instance.date = jsonParser.getValueAsString(null);
    } else if ("DAY".equals(fieldName)) {
      instance.day = jsonParser.getValueAsString(null);
    } else if ("ENDDATE".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("ENDTYPE".equals(fieldName)) {
      instance.endType = jsonParser.getValueAsString(null);
    } else if ("MONTH".equals(fieldName)) {
      instance.month = jsonParser.getValueAsString(null);
    } else if ("STARTDATE".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("TYPE".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_RECURRENCE_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Fields left at "" are not null and are still written, so a freshly built request serializes
    // all seven keys, such as "DATE":"". Only a field set to null is dropped.
    if (object.date != null) {
      jsonGenerator.writeStringField("DATE", object.date);
    }
    if (object.day != null) {
      jsonGenerator.writeStringField("DAY", object.day);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("ENDDATE", object.endDate);
    }
    if (object.endType != null) {
      jsonGenerator.writeStringField("ENDTYPE", object.endType);
    }
    if (object.month != null) {
      jsonGenerator.writeStringField("MONTH", object.month);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("STARTDATE", object.startDate);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("TYPE", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
