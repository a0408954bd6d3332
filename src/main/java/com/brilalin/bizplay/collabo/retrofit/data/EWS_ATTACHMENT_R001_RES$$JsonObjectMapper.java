package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Same parse flow as the request mappers: null for a non-object, unknown names skipped, null
 * fields left out on write.
 */
public final class EWS_ATTACHMENT_R001_RES$$JsonObjectMapper extends JsonMapper<EWS_ATTACHMENT_R001_RES> {

  /**
   * Resolved once when the class loads, then shared by parse and serialize for the nested
   * AttachmentId object.
   */
  private static final JsonMapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTCH_ATTR> attachmentMapper = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTCH_ATTR.class);

  @Override
  public EWS_ATTACHMENT_R001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_ATTACHMENT_R001_RES instance = new EWS_ATTACHMENT_R001_RES();
    if (jsonParser.w() == null) {
      jsonParser.I0();
    }
    if (jsonParser.w() != JsonToken.START_OBJECT) {
      jsonParser.d1();
      return null;
    }
    while (jsonParser.I0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.u();
      jsonParser.I0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.d1();
    }
    return instance;
  }

  @Override
  public void serialize(EWS_ATTACHMENT_R001_RES object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.a1();
    }
    // The nested object is written with its own braces, since it is the whole value of
    // AttachmentId.
    if (object.attachment != null) {
      jsonGenerator.f0("AttachmentId");
      attachmentMapper.serialize(object.attachment, jsonGenerator, true);
    }
    if (object.content != null) {
      jsonGenerator.h1("Content", object.content);
    }
    if (object.contentId != null) {
      jsonGenerator.h1("ContentId", object.contentId);
    }
    if (object.errCode != null) {
      jsonGenerator.h1("ERRCODE", object.errCode);
    }
    if (object.isInline != null) {
      jsonGenerator.h1("IsInline", object.isInline);
    }
    if (object.msgCode != null) {
      jsonGenerator.h1("MSGCODE", object.msgCode);
    }
    if (object.name != null) {
      jsonGenerator.h1("Name", object.name);
    }
    if (object.contentType != null) {
      jsonGenerator.h1("ContentType", object.contentType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d0();
    }
  }

  @Override
  public void parseField(EWS_ATTACHMENT_R001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Key names match case-sensitively, so AttachmentId must arrive exactly in this spelling.
    if ("AttachmentId".equals(fieldName)) {
      instance.attachment = attachmentMapper.parse(jsonParser);
    }
    else if ("Content".equals(fieldName)) {
      instance.content = jsonParser.s0(null);
    }
    else if ("ContentId".equals(fieldName)) {
      instance.contentId = jsonParser.s0(null);
    }
    else if ("ERRCODE".equals(fieldName)) {
      instance.errCode = jsonParser.s0(null);
    }
    else if ("IsInline".equals(fieldName)) {
      instance.isInline = jsonParser.s0(null);
    }
    else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.s0(null);
    }
    else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.s0(null);
    }
    else if ("ContentType".equals(fieldName)) {
      instance.contentType = jsonParser.s0(null);
    }
  }
}
