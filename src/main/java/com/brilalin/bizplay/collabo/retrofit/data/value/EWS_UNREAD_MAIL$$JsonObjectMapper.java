package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_UNREAD_MAIL$$JsonObjectMapper extends JsonMapper<EWS_UNREAD_MAIL> {
  /**
   * Nested mappers are kept in static fields so each is obtained once per class.
   */
  private static final JsonMapper<EWS_FROM> fromMapper = LoganSquare.e(EWS_FROM.class);
  private static final JsonMapper<EWS_ID> itemIdMapper = LoganSquare.e(EWS_ID.class);


  @Override
  public EWS_UNREAD_MAIL parse(JsonParser jsonParser) throws IOException {
    EWS_UNREAD_MAIL instance = new EWS_UNREAD_MAIL();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    // Input that is not an object yields null, not an empty instance.
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    // A repeated key overwrites the earlier value.
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_UNREAD_MAIL instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. Unknown keys leave the instance unchanged.
    if ("DateTimeReceived".equals(fieldName)) {
      instance.dateTimeReceived = jsonParser.s0(null);
    } else if ("From".equals(fieldName)) {
      // From is parsed by its own mapper and stored in sender. A non-object value there leaves
      // sender null.
      instance.sender = fromMapper.parse(jsonParser);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = itemIdMapper.parse(jsonParser);
    } else if ("InternetMessageId".equals(fieldName)) {
      instance.internetMessageId = jsonParser.s0(null);
    } else if ("Sensitivity".equals(fieldName)) {
      instance.sensitivity = jsonParser.s0(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.s0(null);
    }

  }

  @Override
  public void serialize(EWS_UNREAD_MAIL object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
          throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }

    // Null fields are omitted rather than written as JSON null.
    if (object.dateTimeReceived != null) {
      jsonGenerator.h1("DateTimeReceived", object.dateTimeReceived);
    }

    if (object.sender != null) {
      jsonGenerator.f0("From");
      // Nested objects always write their own start and end, whatever writeStartAndEnd is here.
      fromMapper.serialize(object.sender, jsonGenerator, true);
    }

    if (object.itemId != null) {
      jsonGenerator.f0("ItemId");
      itemIdMapper.serialize(object.itemId, jsonGenerator, true);
    }

    if (object.internetMessageId != null) {
      jsonGenerator.h1("InternetMessageId", object.internetMessageId);
    }

    if (object.sensitivity != null) {
      jsonGenerator.h1("Sensitivity", object.sensitivity);
    }

    if (object.subject != null) {
      jsonGenerator.h1("Subject", object.subject);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }
}
