/*
 * Converts EWS_PULLREQUEST_R001_REQ objects to and from JSON. parse steps through one JSON object
 * and hands each value to parseField, which reads each known key with getValueAsString into the
 * matching string field. serialize writes the non-null fields in a fixed key order. The request
 * has no lists, so no element mapper is involved.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_PULLREQUEST_R001_REQ$$JsonObjectMapper extends JsonMapper<EWS_PULLREQUEST_R001_REQ> {
  @Override
  public void parseField(EWS_PULLREQUEST_R001_REQ object, String fieldName, JsonParser jsonParser) throws IOException {
    // A repeated key overwrites the earlier value; an unknown key is ignored, and a number such as
    // 7 is stored as "7".
    if ("ENCRYPT_YN".equals(fieldName)) {
      object.encryptYn = jsonParser.getValueAsString((String) null);
    } else if ("MSGCODE".equals(fieldName)) {
      object.msgCode = jsonParser.getValueAsString((String) null);
    } else if ("PASSWORD".equals(fieldName)) {
      object.password = jsonParser.getValueAsString((String) null);
    } else if ("SUBSCRIPTION_ID".equals(fieldName)) {
      object.subscriptionId = jsonParser.getValueAsString((String) null);
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = jsonParser.getValueAsString((String) null);
    } else if ("WATERMARK".equals(fieldName)) {
      object.watermark = jsonParser.getValueAsString((String) null);
    }
  }

  /**
   * Null fields are omitted rather than written as JSON null, so a null watermark produces no
   * WATERMARK key.
   */
  @Override
  public void serialize(EWS_PULLREQUEST_R001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }

    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }

    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }

    if (object.subscriptionId != null) {
      jsonGenerator.writeStringField("SUBSCRIPTION_ID", object.subscriptionId);
    }

    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }

    if (object.watermark != null) {
      jsonGenerator.writeStringField("WATERMARK", object.watermark);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_PULLREQUEST_R001_REQ parse(JsonParser jsonParser) throws IOException {
    // The constructor sets msgCode to the service code, which is kept when MSGCODE is absent; a
    // non-object input returns null.
    EWS_PULLREQUEST_R001_REQ object = new EWS_PULLREQUEST_R001_REQ();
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
      parseField(object, fieldName, jsonParser);
      // Skips an object or array value left unread, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return object;
  }
}
