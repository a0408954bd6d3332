/*
 * Reads and writes EWS_ATTACHMENT_R001_RES JSON. The AttachmentId key holds a nested object
 * handled by the EWS_ATTCH_ATTR mapper; every other key is a plain string. parse runs the same
 * key-by-key loop as the request mappers and passes each value to parseField. serialize writes
 * only the non-null fields, nesting the attachment object under AttachmentId.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ATTACHMENT_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_ATTACHMENT_R001_RES> {

  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTCH_ATTR> attachmentMapper = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTCH_ATTR.class);

  @Override
  public EWS_ATTACHMENT_R001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_ATTACHMENT_R001_RES instance = new EWS_ATTACHMENT_R001_RES();
    // Moves a fresh parser onto its first token before the object check below.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value; for AttachmentId this is the nested object's opening
      // brace, which the nested mapper expects.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested AttachmentId parse the parser sits on that object's closing brace, so this
      // skip does nothing there; it only matters for unknown keys holding structures.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(EWS_ATTACHMENT_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.attachment != null) {
      jsonGenerator.writeFieldName("AttachmentId");
      // true makes the nested mapper write its own braces, so the attachment appears as a complete
      // object under the AttachmentId key.
      attachmentMapper.serialize(object.attachment, jsonGenerator, true);
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("Content", object.content);
    }
    if (object.contentId != null) {
      jsonGenerator.writeStringField("ContentId", object.contentId);
    }
    if (object.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", object.errCode);
    }
    // IsInline is held and sent as a string, not a JSON boolean.
    if (object.isInline != null) {
      jsonGenerator.writeStringField("IsInline", object.isInline);
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    if (object.contentType != null) {
      jsonGenerator.writeStringField("ContentType", object.contentType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(EWS_ATTACHMENT_R001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("AttachmentId".equals(fieldName)) {
      // The nested mapper consumes the whole AttachmentId value, from its opening brace through
      // its closing one.
      instance.attachment = attachmentMapper.parse(jsonParser);
    }
    else if ("Content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    }
    else if ("ContentId".equals(fieldName)) {
      instance.contentId = jsonParser.getValueAsString(null);
    }
    else if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.getValueAsString(null);
    }
    else if ("IsInline".equals(fieldName)) {
      // A JSON true arrives here as the text "true" through getValueAsString, because the field is
      // a String.
      instance.isInline = jsonParser.getValueAsString(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    }
    else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("ContentType".equals(fieldName)) {
      instance.contentType = jsonParser.getValueAsString(null);
    }
  }
}
