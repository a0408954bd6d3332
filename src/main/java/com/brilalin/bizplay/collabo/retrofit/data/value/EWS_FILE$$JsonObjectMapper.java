/*
 * Converts EWS_FILE objects to and from JSON using a streaming parser and generator. parse enters
 * the object and passes each key's value to parseField, which fills the matching field. serialize
 * writes the fields back in a fixed order. The AttachmentId value goes through the EWS_ATTCH_ATTR
 * mapper in both directions, and the other four values are kept as strings.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FILE$$JsonObjectMapper extends JsonMapper<EWS_FILE> {
  /**
   * Looked up once when the class loads, then reused by every parse and serialize call for the
   * nested AttachmentId object.
   */
  private static final JsonMapper<EWS_ATTCH_ATTR> ATTACHMENT_ID__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_ATTCH_ATTR.class);

  @Override
  public EWS_FILE parse(JsonParser jsonParser) throws IOException {
    EWS_FILE instance = new EWS_FILE();
    // A parser that has not been read yet has no current token, so it is advanced once. A parent
    // mapper calls in already positioned on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or a string, is skipped and gives null
    // rather than an empty EWS_FILE.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array unread, for example under an unknown key, this skips
      // it so the next turn of the loop lands on a field name. After a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FILE instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively. Unknown keys are ignored, and a repeated key overwrites
    // the earlier value.
    if ("AttachmentId".equals(fieldName)) {
      instance.attachmentId = ATTACHMENT_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("IsInline".equals(fieldName)) {
      // getValueAsString turns scalars into text, so true becomes "true" and "Size": 2048 becomes
      // "2048". JSON null gives null.
      instance.isInline = jsonParser.getValueAsString(null);
    } else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("Size".equals(fieldName)) {
      instance.size = jsonParser.getValueAsString(null);
    } else if ("ContentType".equals(fieldName)) {
      instance.contentType = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FILE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.attachmentId != null) {
      jsonGenerator.writeFieldName("AttachmentId");
      ATTACHMENT_ID__JSONOBJECTMAPPER.serialize(object.attachmentId, jsonGenerator, true);
    }

    String lService = object.isInline;
    if (lService != null) {
      jsonGenerator.writeStringField("IsInline", lService);
    }

    lService = object.name;
    if (lService != null) {
      jsonGenerator.writeStringField("Name", lService);
    }

    lService = object.size;
    if (lService != null) {
      jsonGenerator.writeStringField("Size", lService);
    }

    lService = object.contentType;
    if (lService != null) {
      jsonGenerator.writeStringField("ContentType", lService);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
