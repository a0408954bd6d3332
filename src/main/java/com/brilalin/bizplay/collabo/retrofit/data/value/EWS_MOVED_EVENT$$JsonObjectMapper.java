/*
 * Converts EWS_MOVED_EVENT objects to and from JSON. parse reads each field name and routes its
 * value through parseField. Six of the seven fields are EWS_ID objects handled by one shared
 * mapper, and Watermark is kept as text. serialize writes each non-null field back under the same
 * key, in a fixed order.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MOVED_EVENT$$JsonObjectMapper extends JsonMapper<EWS_MOVED_EVENT> {
  /**
   * One id mapper handles every id field, both the current ids and the Old ones.
   */
  private static final JsonMapper<EWS_ID> idMapper = LoganSquare.mapperFor(EWS_ID.class);

  /**
   * The value token is current on entry. An unrecognised key leaves the instance unchanged.
   */
  @Override
  public void parseField(EWS_MOVED_EVENT instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("FolderId".equals(fieldName)) {
      instance.folderId = idMapper.parse(jsonParser);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = idMapper.parse(jsonParser);
    } else if ("OldFolderId".equals(fieldName)) {
      instance.oldFolderId = idMapper.parse(jsonParser);
    } else if ("OldItemId".equals(fieldName)) {
      instance.oldItemId = idMapper.parse(jsonParser);
    } else if ("OldParentFolderId".equals(fieldName)) {
      instance.oldParentFolderId = idMapper.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      instance.parentFolderId = idMapper.parse(jsonParser);
    } else if ("Watermark".equals(fieldName)) {
      instance.watermark = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Nested ids are written with their own braces, because the id mapper is always called with
   * true.
   */
  @Override
  public void serialize(EWS_MOVED_EVENT object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.folderId != null) {
      jsonGenerator.writeFieldName("FolderId");
      idMapper.serialize(object.folderId, jsonGenerator, true);
    }

    if (object.itemId != null) {
      jsonGenerator.writeFieldName("ItemId");
      idMapper.serialize(object.itemId, jsonGenerator, true);
    }

    // The Old ids are written only when set, so an event parsed without them serialises without
    // those keys.
    if (object.oldFolderId != null) {
      jsonGenerator.writeFieldName("OldFolderId");
      idMapper.serialize(object.oldFolderId, jsonGenerator, true);
    }

    if (object.oldItemId != null) {
      jsonGenerator.writeFieldName("OldItemId");
      idMapper.serialize(object.oldItemId, jsonGenerator, true);
    }

    if (object.oldParentFolderId != null) {
      jsonGenerator.writeFieldName("OldParentFolderId");
      idMapper.serialize(object.oldParentFolderId, jsonGenerator, true);
    }

    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      idMapper.serialize(object.parentFolderId, jsonGenerator, true);
    }

    if (object.watermark != null) {
      jsonGenerator.writeStringField("Watermark", object.watermark);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Returns null instead of an instance when the value is not a JSON object.
   */
  @Override
  public EWS_MOVED_EVENT parse(JsonParser jsonParser) throws IOException {
    EWS_MOVED_EVENT instance = new EWS_MOVED_EVENT();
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
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value left unread by parseField, so unknown nested keys do not
      // throw off the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }
}
