/*
 * Converts between JSON objects and EWS_COPIED_EVENT instances. The event carries six ids, the
 * current and old item, folder and parent folder, which all go through one shared EWS_ID mapper,
 * plus a watermark string. parse reads fields in any order through parseField, and serialize
 * writes non-null ones in the order FolderId, ItemId, OldFolderId, OldItemId, OldParentFolderId,
 * ParentFolderId, Watermark.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_COPIED_EVENT$$JsonObjectMapper extends JsonMapper<EWS_COPIED_EVENT> {
  /**
   * Resolved once when the class is initialized; all six id fields are parsed and written through
   * this one mapper.
   */
  private static final JsonMapper<EWS_ID> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_ID.class);

  @Override
  public EWS_COPIED_EVENT parse(JsonParser jsonParser) throws IOException {
    EWS_COPIED_EVENT instance = new EWS_COPIED_EVENT();
    // Advances onto the first token when called on a parser that has not started; when an
    // enclosing mapper has already positioned the parser, nothing is consumed.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null, not an event with every field empty.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Each nested id leaves the parser on its own closing brace, where this skip does nothing;
      // unknown keys with nested values are skipped over here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_COPIED_EVENT instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("FolderId".equals(fieldName)) {
      // An id key whose value is not an object is stored as whatever the EWS_ID mapper returns,
      // and a repeated key overwrites the earlier value.
      instance.folderId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("OldFolderId".equals(fieldName)) {
      instance.oldFolderId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("OldItemId".equals(fieldName)) {
      instance.oldItemId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("OldParentFolderId".equals(fieldName)) {
      instance.oldParentFolderId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      instance.parentFolderId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("Watermark".equals(fieldName)) {
      // A numeric watermark is kept as its text, and a JSON null leaves this field null.
      instance.watermark = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_COPIED_EVENT object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the event's keys are written into an object the caller has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Every id is written with its own braces, for example "FolderId":{...}, which matches the
    // nested object that parse expects.
    if (object.folderId != null) {
      jsonGenerator.writeFieldName("FolderId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.folderId, jsonGenerator, true);
    }
    if (object.itemId != null) {
      jsonGenerator.writeFieldName("ItemId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.itemId, jsonGenerator, true);
    }
    if (object.oldFolderId != null) {
      jsonGenerator.writeFieldName("OldFolderId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.oldFolderId, jsonGenerator, true);
    }
    if (object.oldItemId != null) {
      jsonGenerator.writeFieldName("OldItemId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.oldItemId, jsonGenerator, true);
    }
    if (object.oldParentFolderId != null) {
      jsonGenerator.writeFieldName("OldParentFolderId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.oldParentFolderId, jsonGenerator, true);
    }
    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.parentFolderId, jsonGenerator, true);
    }
    if (object.watermark != null) {
      jsonGenerator.writeStringField("Watermark", object.watermark);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
