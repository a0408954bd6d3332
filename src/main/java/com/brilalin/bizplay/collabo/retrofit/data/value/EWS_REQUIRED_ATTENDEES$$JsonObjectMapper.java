/*
 * Maps EWS_REQUIRED_ATTENDEES to and from JSON of the form {"Attendee":[...]}, handing every entry
 * to the shared EWS_ATTENDEE mapper. parse walks the object's keys, parseField builds a fresh
 * ArrayList from the array, and serialize writes the list back as an array of attendee objects.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_REQUIRED_ATTENDEES$$JsonObjectMapper extends JsonMapper<EWS_REQUIRED_ATTENDEES> {
  private static final JsonMapper<EWS_ATTENDEE> attendeeMapper = LoganSquare.mapperFor(EWS_ATTENDEE.class);

  @Override
  public EWS_REQUIRED_ATTENDEES parse(JsonParser jsonParser) throws IOException {
    EWS_REQUIRED_ATTENDEES instance = new EWS_REQUIRED_ATTENDEES();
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
  public void parseField(EWS_REQUIRED_ATTENDEES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Attendee".equals(fieldName)) {
      // A non-array value, such as a lone attendee object, sets attendees to null, and parse's
      // skipChildren then steps over that object. Inside the array each element is parsed in turn,
      // and an element that is not an object, like null, is stored as a null entry.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_ATTENDEE> collection1 = new java.util.ArrayList<EWS_ATTENDEE>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(attendeeMapper.parse(jsonParser));
        }
        instance.attendees = collection1;
      } else {
        instance.attendees = null;
      }
    }
  }

  @Override
  public void serialize(EWS_REQUIRED_ATTENDEES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<EWS_ATTENDEE> list1 = object.attendees;
    if (list1 != null) {
      jsonGenerator.writeFieldName("Attendee");
      jsonGenerator.writeStartArray();
      // Null entries are left out, so the written array can be shorter than the list.
      for (EWS_ATTENDEE list1Item1 : list1) {
        if (list1Item1 != null) {
          attendeeMapper.serialize(list1Item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
