/*
 * Maps EWS_FOLDER_REC to and from JSON. parse steps through the object's keys and passes each
 * value to parseField. FolderId and ParentFolderId go to one shared EWS_ID mapper, and the six
 * other keys are stored as strings. serialize writes the non-null fields in a fixed order:
 * ChildFolderCount, DisplayName, DistinguishedFolderId, FolderId, FolderClass, ParentFolderId,
 * TotalCount, UnreadCount. That order holds whatever order the keys were read in.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_FOLDER_REC$$JsonObjectMapper extends JsonMapper<EWS_FOLDER_REC> {
  /**
   * One mapper instance, fetched once at class load, handles both FolderId and ParentFolderId.
   */
  private static final JsonMapper<EWS_ID> ID__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_ID.class);

  @Override
  public EWS_FOLDER_REC parse(JsonParser jsonParser) throws IOException {
    EWS_FOLDER_REC instance = new EWS_FOLDER_REC();
    // Only a parser with no current token is advanced. A nested call arrives already on
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, gives null instead of a record with every field
    // empty.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT)  {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned: an unhandled key holding an object or array is skipped to its
      // closing token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FOLDER_REC instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ChildFolderCount".equals(fieldName)) {
      instance.childFolderCount = jsonParser.getValueAsString(null);
    } else if ("DisplayName".equals(fieldName)) {
      instance.displayName = jsonParser.getValueAsString(null);
    } else if ("DistinguishedFolderId".equals(fieldName)) {
      instance.distinguishedFolderId = jsonParser.getValueAsString(null);
    } else if ("FolderId".equals(fieldName)) {
      // Folder ids are read as nested objects. If the key appears twice, the last occurrence wins,
      // as it does for every key.
      instance.folderId = ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("FolderClass".equals(fieldName)) {
      instance.folderClass = jsonParser.getValueAsString(null);
    } else if ("ParentFolderId".equals(fieldName)) {
      instance.parentFolderId = ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("TotalCount".equals(fieldName)) {
      // Counts are kept as text: "TotalCount": 12 is stored as "12", and a JSON null leaves the
      // field null.
      instance.totalCount = jsonParser.getValueAsString(null);
    } else if ("UnreadCount".equals(fieldName)) {
      instance.unreadCount = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FOLDER_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Each string field is written only when it is non-null, and the one local variable is reused
    // for every field.
    String lService = object.childFolderCount;
    if (lService != null) {
      jsonGenerator.writeStringField("ChildFolderCount", lService);
    }

    lService = object.displayName;
    if (lService != null) {
      jsonGenerator.writeStringField("DisplayName", lService);
    }

    lService = object.distinguishedFolderId;
    if (lService != null) {
      jsonGenerator.writeStringField("DistinguishedFolderId", lService);
    }

    if (object.folderId != null) {
      // The key name is written first. The nested mapper then opens and closes its own object
      // because it is passed true.
      jsonGenerator.writeFieldName("FolderId");
      ID__JSONOBJECTMAPPER.serialize(object.folderId, jsonGenerator, true);
    }

    lService = object.folderClass;
    if (lService != null) {
      jsonGenerator.writeStringField("FolderClass", lService);
    }

    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      ID__JSONOBJECTMAPPER.serialize(object.parentFolderId, jsonGenerator, true);
    }

    lService = object.totalCount;
    if (lService != null) {
      jsonGenerator.writeStringField("TotalCount", lService);
    }

    lService = object.unreadCount;
    if (lService != null) {
      jsonGenerator.writeStringField("UnreadCount", lService);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
