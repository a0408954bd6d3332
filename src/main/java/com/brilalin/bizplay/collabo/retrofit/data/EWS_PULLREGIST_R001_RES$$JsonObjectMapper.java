/*
 * Converts EWS_PULLREGIST_R001_RES objects to and from JSON. parse reads one JSON object and hands
 * each value to parseField, which fills four string fields by key; serialize writes the non-null
 * ones back in a fixed key order.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_PULLREGIST_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_PULLREGIST_R001_RES> {
  @Override
  public void parseField(EWS_PULLREGIST_R001_RES object, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored; scalars are read as text, and JSON null, objects or arrays become
    // null.
    if ("ERRCODE".equals(fieldName)) {
      object.errCode = jsonParser.getValueAsString((String) null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.getValueAsString((String) null);
    } else if ("SUBSCRIPTION_ID".equals(fieldName)) {
      object.subscriptionId = jsonParser.getValueAsString((String) null);
    } else if ("WATERMARK".equals(fieldName)) {
      object.watermark = jsonParser.getValueAsString((String) null);
    }
  }

  /**
   * With writeStartAndEnd false only the pairs are written, for embedding in an object the caller
   * opened; null fields are left out.
   */
  @Override
  public void serialize(EWS_PULLREGIST_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }

    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }

    if (object.subscriptionId != null) {
      jsonGenerator.writeStringField("SUBSCRIPTION_ID", object.subscriptionId);
    }

    if (object.watermark != null) {
      jsonGenerator.writeStringField("WATERMARK", object.watermark);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_PULLREGIST_R001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_PULLREGIST_R001_RES object = new EWS_PULLREGIST_R001_RES();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object is skipped and yields null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips nested values left unread, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return object;
  }
}
