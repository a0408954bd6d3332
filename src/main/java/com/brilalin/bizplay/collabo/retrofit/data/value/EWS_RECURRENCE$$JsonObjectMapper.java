package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Maps EWS_RECURRENCE by handing every field to the nested type's own mapper.
 */
public final class EWS_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_RECURRENCE> {
  /**
   * Nested mappers are looked up once at class load and shared by all calls.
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
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Non-object input returns null, so an enclosing record gets a null recurrence.
    if (jsonParser.w() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_RECURRENCE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, and a key seen twice keeps the value parsed last.
    if ("AbsoluteMonthlyRecurrence".equals(fieldName)) {
      instance.absoluteMonthlyRecurrence = absoluteMonthlyRecurrenceMapper.parse(jsonParser);
    } else if ("AbsoluteYearlyRecurrence".equals(fieldName)) {
      instance.absoluteYearlyRecurrence = absoluteYearlyRecurrenceMapper.parse(jsonParser);
    } else if ("DailyRecurrence".equals(fieldName)) {
      instance.dailyRecurrence = dailyRecurrenceMapper.parse(jsonParser);
    } else if ("EndDateRecurrence".equals(fieldName)) {
      instance.endDateRecurrence = endDateRecurrenceMapper.parse(jsonParser);
    } else if ("NoEndRecurrence".equals(fieldName)) {
      // The key NoEndRecurrence is matched literally. It differs from the type name and must stay
      // in step with the @JsonField name.
      instance.noEndRecurrence = noEndDateRecurrenceMapper.parse(jsonParser);
    } else if ("WeeklyRecurrence".equals(fieldName)) {
      instance.weeklyRecurrence = weeklyRecurrenceMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // The key is written first. The nested mapper is then called with braces on, so the value
    // forms its own object; with false, its fields would land directly in this object.
    if (object.absoluteMonthlyRecurrence != null) {
      jsonGenerator.f0("AbsoluteMonthlyRecurrence");
      absoluteMonthlyRecurrenceMapper.serialize(object.absoluteMonthlyRecurrence, jsonGenerator, true);
    }
    if (object.absoluteYearlyRecurrence != null) {
      jsonGenerator.f0("AbsoluteYearlyRecurrence");
      absoluteYearlyRecurrenceMapper.serialize(object.absoluteYearlyRecurrence, jsonGenerator, true);
    }
    if (object.dailyRecurrence != null) {
      jsonGenerator.f0("DailyRecurrence");
      dailyRecurrenceMapper.serialize(object.dailyRecurrence, jsonGenerator, true);
    }
    if (object.endDateRecurrence != null) {
      jsonGenerator.f0("EndDateRecurrence");
      endDateRecurrenceMapper.serialize(object.endDateRecurrence, jsonGenerator, true);
    }
    if (object.noEndRecurrence != null) {
      jsonGenerator.f0("NoEndRecurrence");
      noEndDateRecurrenceMapper.serialize(object.noEndRecurrence, jsonGenerator, true);
    }
    if (object.weeklyRecurrence != null) {
      jsonGenerator.f0("WeeklyRecurrence");
      weeklyRecurrenceMapper.serialize(object.weeklyRecurrence, jsonGenerator, true);
    }
    // Patterns are written in this fixed order, regardless of which ones are set.
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
