/*
 * Converts EWS_RECURRENCE, a holder for six kinds of recurrence pattern, to and from JSON by
 * handing each pattern to its own mapper. parse iterates over the object's keys, and parseField
 * routes each recognised key to the matching nested mapper. serialize writes a key and a full
 * nested object for every pattern that is set. Nothing limits the object to one pattern: every key
 * present is parsed and every non-null field is written.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_RECURRENCE> {
  /**
   * The six nested mappers are each looked up once through LoganSquare.mapperFor at class
   * initialisation and shared by all calls.
   */
  private static final JsonMapper<EWS_ABSOLUTE_MONTHLY_RECURRENCE> absoluteMonthlyRecurrenceMapper = LoganSquare.mapperFor(EWS_ABSOLUTE_MONTHLY_RECURRENCE.class);

  private static final JsonMapper<EWS_ABSOLUTE_YEARLY_RECURRENCE> absoluteYearlyRecurrenceMapper = LoganSquare.mapperFor(EWS_ABSOLUTE_YEARLY_RECURRENCE.class);

  private static final JsonMapper<EWS_DAILY_RECURRENCE> dailyRecurrenceMapper = LoganSquare.mapperFor(EWS_DAILY_RECURRENCE.class);

  private static final JsonMapper<EWS_END_DATE_RECURRENCE> endDateRecurrenceMapper = LoganSquare.mapperFor(EWS_END_DATE_RECURRENCE.class);

  private static final JsonMapper<EWS_NO_END_DATE_RECURRENCE> noEndDateRecurrenceMapper = LoganSquare.mapperFor(EWS_NO_END_DATE_RECURRENCE.class);

  private static final JsonMapper<EWS_WEEKLY_RECURRENCE> weeklyRecurrenceMapper = LoganSquare.mapperFor(EWS_WEEKLY_RECURRENCE.class);

  @Override
  public EWS_RECURRENCE parse(JsonParser jsonParser) throws IOException {
    EWS_RECURRENCE instance = new EWS_RECURRENCE();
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
      // After a nested mapper returns, the parser sits on that object's END_OBJECT, so
      // skipChildren does nothing. It only matters for keys that parseField ignores, whose objects
      // or arrays it skips whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_RECURRENCE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each nested parse returns null when the value is not an object, so "DailyRecurrence":null or
    // a string clears that field rather than failing. If a key appears twice, the later object
    // replaces the earlier one.
    if ("AbsoluteMonthlyRecurrence".equals(fieldName)) {
      instance.absoluteMonthlyRecurrence = absoluteMonthlyRecurrenceMapper.parse(jsonParser);
    } else if ("AbsoluteYearlyRecurrence".equals(fieldName)) {
      instance.absoluteYearlyRecurrence = absoluteYearlyRecurrenceMapper.parse(jsonParser);
    } else if ("DailyRecurrence".equals(fieldName)) {
      instance.dailyRecurrence = dailyRecurrenceMapper.parse(jsonParser);
    } else if ("EndDateRecurrence".equals(fieldName)) {
      instance.endDateRecurrence = endDateRecurrenceMapper.parse(jsonParser);
    } else if ("NoEndRecurrence".equals(fieldName)) {
      instance.noEndRecurrence = noEndDateRecurrenceMapper.parse(jsonParser);
    } else if ("WeeklyRecurrence".equals(fieldName)) {
      instance.weeklyRecurrence = weeklyRecurrenceMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.absoluteMonthlyRecurrence != null) {
      // The field name is written here and the nested mapper is called with writeStartAndEnd true,
      // so it supplies the braces; a daily pattern, for example, comes out as
      // "DailyRecurrence":{...}.
      jsonGenerator.writeFieldName("AbsoluteMonthlyRecurrence");
      absoluteMonthlyRecurrenceMapper.serialize(object.absoluteMonthlyRecurrence, jsonGenerator, true);
    }
    if (object.absoluteYearlyRecurrence != null) {
      jsonGenerator.writeFieldName("AbsoluteYearlyRecurrence");
      absoluteYearlyRecurrenceMapper.serialize(object.absoluteYearlyRecurrence, jsonGenerator, true);
    }
    if (object.dailyRecurrence != null) {
      jsonGenerator.writeFieldName("DailyRecurrence");
      dailyRecurrenceMapper.serialize(object.dailyRecurrence, jsonGenerator, true);
    }
    if (object.endDateRecurrence != null) {
      jsonGenerator.writeFieldName("EndDateRecurrence");
      endDateRecurrenceMapper.serialize(object.endDateRecurrence, jsonGenerator, true);
    }
    if (object.noEndRecurrence != null) {
      jsonGenerator.writeFieldName("NoEndRecurrence");
      noEndDateRecurrenceMapper.serialize(object.noEndRecurrence, jsonGenerator, true);
    }
    if (object.weeklyRecurrence != null) {
      jsonGenerator.writeFieldName("WeeklyRecurrence");
      weeklyRecurrenceMapper.serialize(object.weeklyRecurrence, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
