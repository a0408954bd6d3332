/*
 * Converts EWS_MAILLIST_REC objects to and from JSON with the same token walk used for full mail
 * items. It covers fewer keys: there is no Body or Attachments, and DisplayTo and DisplayCc are
 * plain strings rather than recipient objects. parse drives the loop and routes each value to
 * parseField. parseField either keeps the value as text or hands it to one of the static nested
 * mappers. serialize writes the non-null fields back under their keys.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MAILLIST_REC$$JsonObjectMapper extends JsonMapper<EWS_MAILLIST_REC> {
  private static final JsonMapper<EWS_FLAG> flagMapper = LoganSquare.mapperFor(EWS_FLAG.class);

  private static final JsonMapper<EWS_FROM> fromMapper = LoganSquare.mapperFor(EWS_FROM.class);

  /**
   * The same id mapper reads and writes both ParentFolderId and ItemId.
   */
  private static final JsonMapper<EWS_ID> idMapper = LoganSquare.mapperFor(EWS_ID.class);

  private static final JsonMapper<EWS_PROPERTY> propertyMapper = LoganSquare.mapperFor(EWS_PROPERTY.class);

  /**
   * The value token for fieldName is current on entry. Names with no match are ignored, and parse
   * skips their values afterwards.
   */
  @Override
  public void parseField(EWS_MAILLIST_REC instance, String fieldName, JsonParser jsonParser) throws IOException {
    // DisplayCc and DisplayTo arrive as single strings. A JSON array or object under these keys
    // produces null, not an error.
    if ("DisplayCc".equals(fieldName)) {
      instance.displayCc = jsonParser.getValueAsString(null);
    } else if ("Flag".equals(fieldName)) {
      instance.flag = flagMapper.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      instance.parentFolderId = idMapper.parse(jsonParser);
    } else if ("From".equals(fieldName)) {
      instance.from = fromMapper.parse(jsonParser);
    } else if ("HasAttachments".equals(fieldName)) {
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
      // This list record has a single ExtendedProperty field, so that key maps to exactly one
      // field here.
      instance.extendedProperty = propertyMapper.parse(jsonParser);
    } else if ("DateTimeReceived".equals(fieldName)) {
      instance.dateTimeReceived = jsonParser.getValueAsString(null);
    } else if ("InternetMessageId".equals(fieldName)) {
      instance.internetMessageId = jsonParser.getValueAsString(null);
    } else if ("Sensitivity".equals(fieldName)) {
      instance.sensitivity = jsonParser.getValueAsString(null);
    } else if ("Subject".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    } else if ("DisplayTo".equals(fieldName)) {
      instance.displayTo = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Writes fields in a fixed order that does not depend on the input order. Passing
   * writeStartAndEnd as false omits the surrounding braces.
   */
  @Override
  public void serialize(EWS_MAILLIST_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.displayCc != null) {
      jsonGenerator.writeStringField("DisplayCc", object.displayCc);
    }

    // Nested objects are written by first emitting the key and then letting the type's mapper
    // write its own braced value.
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

    if (object.extendedProperty != null) {
      jsonGenerator.writeFieldName("ExtendedProperty");
      propertyMapper.serialize(object.extendedProperty, jsonGenerator, true);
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

    if (object.displayTo != null) {
      jsonGenerator.writeStringField("DisplayTo", object.displayTo);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Returns null when the current token is anything but START_OBJECT, for example a JSON null or a
   * string.
   */
  @Override
  public EWS_MAILLIST_REC parse(JsonParser jsonParser) throws IOException {
    EWS_MAILLIST_REC instance = new EWS_MAILLIST_REC();
    // A fresh parser has no current token until nextToken is called once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at the matching END_OBJECT. Inner objects never reach this test, because parseField or
    // skipChildren consumes them.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, keeping the parser aligned on
      // the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }
}
