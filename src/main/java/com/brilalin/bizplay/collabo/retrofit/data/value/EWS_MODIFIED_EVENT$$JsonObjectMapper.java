/*
 * Converts EWS_MODIFIED_EVENT objects to and from JSON. parse walks the object's fields and calls
 * parseField for each. The three id fields go through one shared EWS_ID mapper, and UnreadCount
 * and Watermark are kept as text. serialize writes the non-null fields back under the same keys.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_MODIFIED_EVENT$$JsonObjectMapper extends JsonMapper<EWS_MODIFIED_EVENT> {
  /**
   * Shared by all three id fields in both directions.
   */
  private static final JsonMapper<EWS_ID> idMapper = LoganSquare.mapperFor(EWS_ID.class);

  /**
   * Called with the value token current. Unknown keys assign nothing.
   */
  @Override
  public void parseField(EWS_MODIFIED_EVENT instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("FolderId".equals(fieldName)) {
      instance.folderId = idMapper.parse(jsonParser);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = idMapper.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      instance.parentFolderId = idMapper.parse(jsonParser);
    } else if ("UnreadCount".equals(fieldName)) {
      // A JSON number here becomes its text form, so 5 is stored as "5".
      instance.unreadCount = jsonParser.getValueAsString(null);
    } else if ("Watermark".equals(fieldName)) {
      instance.watermark = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Null fields are skipped. writeStartAndEnd controls only this object's own braces.
   */
  @Override
  public void serialize(EWS_MODIFIED_EVENT object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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

    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      idMapper.serialize(object.parentFolderId, jsonGenerator, true);
    }

    if (object.unreadCount != null) {
      jsonGenerator.writeStringField("UnreadCount", object.unreadCount);
    }

    if (object.watermark != null) {
      jsonGenerator.writeStringField("Watermark", object.watermark);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_MODIFIED_EVENT parse(JsonParser jsonParser) throws IOException {
    EWS_MODIFIED_EVENT instance = new EWS_MODIFIED_EVENT();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null, yields null after skipping any children.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes an unread object or array value, such as one under an unknown key, so the next
      // nextToken lands on a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }
}
