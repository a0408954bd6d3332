/*
 * Converts EWS_MAILITEM_REC objects to and from JSON by streaming Jackson tokens under
 * LoganSquare's JsonMapper contract. parse checks for an opening object, then reads one field name
 * at a time and hands the value to parseField. parseField stores scalars as strings and passes
 * nested objects to the per-type mappers held in static fields. serialize writes the same fields
 * in a fixed order, skipping nulls and delegating nested values to those same mappers. Keys that
 * parseField does not test for are skipped, so JSON with extra keys still parses.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MAILITEM_REC$$JsonObjectMapper extends JsonMapper<EWS_MAILITEM_REC> {
  /**
   * Each nested mapper is looked up once, when this class is initialised, and is shared by
   * parseField and serialize. The recipients and id mappers each serve several fields.
   */
  private static final JsonMapper<EWS_FLAG> flagMapper = LoganSquare.mapperFor(EWS_FLAG.class);

  private static final JsonMapper<EWS_FROM> fromMapper = LoganSquare.mapperFor(EWS_FROM.class);

  private static final JsonMapper<EWS_BODY> bodyMapper = LoganSquare.mapperFor(EWS_BODY.class);

  private static final JsonMapper<EWS_ID> idMapper = LoganSquare.mapperFor(EWS_ID.class);

  private static final JsonMapper<EWS_PROPERTY> propertyMapper = LoganSquare.mapperFor(EWS_PROPERTY.class);

  private static final JsonMapper<EWS_RECIPIENTS> recipientsMapper = LoganSquare.mapperFor(EWS_RECIPIENTS.class);

  private static final JsonMapper<EWS_ATTCH> attachmentsMapper = LoganSquare.mapperFor(EWS_ATTCH.class);

  /**
   * parse calls this with the parser already on the value token for fieldName. An unmatched name
   * assigns nothing, so that field stays null.
   */
  @Override
  public void parseField(EWS_MAILITEM_REC instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Attachments".equals(fieldName)) {
      instance.attachments = attachmentsMapper.parse(jsonParser);
    } else if ("BccRecipients".equals(fieldName)) {
      instance.bccRecipients = recipientsMapper.parse(jsonParser);
    } else if ("Body".equals(fieldName)) {
      instance.body = bodyMapper.parse(jsonParser);
    } else if ("CcRecipients".equals(fieldName)) {
      instance.ccRecipients = recipientsMapper.parse(jsonParser);
    } else if ("Flag".equals(fieldName)) {
      instance.flag = flagMapper.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      instance.parentFolderId = idMapper.parse(jsonParser);
    } else if ("From".equals(fieldName)) {
      instance.from = fromMapper.parse(jsonParser);
    } else if ("HasAttachments".equals(fieldName)) {
      // getValueAsString(null) returns a scalar as text, and returns null for JSON null, an object
      // or an array. A JSON true is stored as "true", and a number 2 as "2".
      instance.hasAttachments = jsonParser.getValueAsString(null);
    } else if ("Importance".equals(fieldName)) {
      instance.importance = jsonParser.getValueAsString(null);
    } else if ("IsRead".equals(fieldName)) {
      instance.isRead = jsonParser.getValueAsString(null);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = idMapper.parse(jsonParser);
    } else if ("ItemClass".equals(fieldName)) {
      instance.itemClass = jsonParser.getValueAsString(null);
    } else if ("Preview".equals(fieldName)) {
      instance.preview = jsonParser.getValueAsString(null);
    } else if ("ExtendedProperty".equals(fieldName)) {
      instance.extendedProperty2 = propertyMapper.parse(jsonParser);
    } else if ("ExtendedProperty".equals(fieldName)) {
      instance.extendedProperty1 = propertyMapper.parse(jsonParser);
    } else if ("DateTimeReceived".equals(fieldName)) {
      instance.dateTimeReceived = jsonParser.getValueAsString(null);
    } else if ("InternetMessageId".equals(fieldName)) {
      instance.internetMessageId = jsonParser.getValueAsString(null);
    } else if ("Sensitivity".equals(fieldName)) {
      instance.sensitivity = jsonParser.getValueAsString(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    } else if ("ToRecipients".equals(fieldName)) {
      instance.toRecipients = recipientsMapper.parse(jsonParser);
    }
  }

  /**
   * With writeStartAndEnd false, only the key/value pairs are written, so a caller can put them
   * inside an object it opened itself. Nested values always pass true, so each one gets its own
   * braces.
   */
  @Override
  public void serialize(EWS_MAILITEM_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null fields are left out instead of being written as JSON null, so parsing the output again
    // yields null for them too.
    if (object.attachments != null) {
      jsonGenerator.writeFieldName("Attachments");
      attachmentsMapper.serialize(object.attachments, jsonGenerator, true);
    }

    if (object.bccRecipients != null) {
      jsonGenerator.writeFieldName("BccRecipients");
      recipientsMapper.serialize(object.bccRecipients, jsonGenerator, true);
    }

    if (object.body != null) {
      jsonGenerator.writeFieldName("Body");
      bodyMapper.serialize(object.body, jsonGenerator, true);
    }

    if (object.ccRecipients != null) {
      jsonGenerator.writeFieldName("CcRecipients");
      recipientsMapper.serialize(object.ccRecipients, jsonGenerator, true);
    }

    if (object.flag != null) {
      jsonGenerator.writeFieldName("Flag");
      flagMapper.serialize(object.flag, jsonGenerator, true);
    }

    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      idMapper.serialize(object.parentFolderId, jsonGenerator, true);
    }

    if (object.from != null) {
      jsonGenerator.writeFieldName("From");
      fromMapper.serialize(object.from, jsonGenerator, true);
    }

    // Strings are written as JSON strings whatever they hold, so a value parsed from true goes
    // back out as "true", not as a boolean.
    if (object.hasAttachments != null) {
      jsonGenerator.writeStringField("HasAttachments", object.hasAttachments);
    }

    if (object.importance != null) {
      jsonGenerator.writeStringField("Importance", object.importance);
    }

    if (object.isRead != null) {
      jsonGenerator.writeStringField("IsRead", object.isRead);
    }

    if (object.itemId != null) {
      jsonGenerator.writeFieldName("ItemId");
      idMapper.serialize(object.itemId, jsonGenerator, true);
    }

    if (object.itemClass != null) {
      jsonGenerator.writeStringField("ItemClass", object.itemClass);
    }

    if (object.preview != null) {
      jsonGenerator.writeStringField("Preview", object.preview);
    }

    if (object.extendedProperty2 != null) {
      jsonGenerator.writeFieldName("ExtendedProperty");
      propertyMapper.serialize(object.extendedProperty2, jsonGenerator, true);
    }

    if (object.extendedProperty1 != null) {
      jsonGenerator.writeFieldName("ExtendedProperty");
      propertyMapper.serialize(object.extendedProperty1, jsonGenerator, true);
    }

    if (object.dateTimeReceived != null) {
      jsonGenerator.writeStringField("DateTimeReceived", object.dateTimeReceived);
    }

    if (object.internetMessageId != null) {
      jsonGenerator.writeStringField("InternetMessageId", object.internetMessageId);
    }

    if (object.sensitivity != null) {
      jsonGenerator.writeStringField("Sensitivity", object.sensitivity);
    }

    if (object.subject != null) {
      jsonGenerator.writeStringField("Subject", object.subject);
    }

    if (object.toRecipients != null) {
      jsonGenerator.writeFieldName("ToRecipients");
      recipientsMapper.serialize(object.toRecipients, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Returns null rather than an empty object when the value is not a JSON object. A JSON null in a
   * nested position therefore leaves the owning field null.
   */
  @Override
  public EWS_MAILITEM_REC parse(JsonParser jsonParser) throws IOException {
    EWS_MAILITEM_REC instance = new EWS_MAILITEM_REC();
    // A parser that has not been advanced yet sits on no token, so it is moved onto the first
    // token before the START_OBJECT test.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The loop stops at this object's own END_OBJECT,
    // because nested objects are consumed inside parseField or skipped below.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips to the end of an object or array value that parseField left unread, such as an
      // unknown key's value. After a scalar, or after a nested mapper has finished on its
      // END_OBJECT, this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }
}
