/*
 * Converts between JSON objects and EWS_CONTACTS_GROUP_REC instances. parse reads each field name,
 * moves to its value and lets parseField store it. Counts and the display name are kept as text,
 * and the two folder ids are passed to one shared EWS_ID mapper. serialize writes the non-null
 * fields in a fixed order, handing the id objects back to that mapper with their own braces.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CONTACTS_GROUP_REC$$JsonObjectMapper extends JsonMapper<EWS_CONTACTS_GROUP_REC> {
  /**
   * Resolved once, when this class is initialized, and used for both FolderId and ParentFolderId.
   */
  private static final JsonMapper<EWS_ID> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_ID.class);

  @Override
  public EWS_CONTACTS_GROUP_REC parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACTS_GROUP_REC instance = new EWS_CONTACTS_GROUP_REC();
    // Advances only when the parser has no current token yet, which is the case for a top-level
    // call on a new parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object is skipped whole and gives null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested id object has been parsed the parser rests on that object's closing brace,
      // where this skip does nothing; for unknown keys holding objects or arrays it skips their
      // contents.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_CONTACTS_GROUP_REC instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ChildFolderCount".equals(fieldName)) {
      // Counts stay strings: {"ChildFolderCount":2,"TotalCount":15} stores "2" and "15", and a
      // JSON null count stays null.
      instance.childFolderCount = jsonParser.getValueAsString(null);
    } else if ("DisplayName".equals(fieldName)) {
      instance.displayName = jsonParser.getValueAsString(null);
    } else if ("FolderId".equals(fieldName)) {
      // Whatever the EWS_ID mapper returns is stored as is, and a repeated key overwrites the
      // earlier value.
      instance.folderId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      instance.parentFolderId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("TotalCount".equals(fieldName)) {
      instance.totalCount = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_CONTACTS_GROUP_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the inner keys are written, for a caller that supplies the
    // enclosing braces itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.childFolderCount != null) {
      jsonGenerator.writeStringField("ChildFolderCount", object.childFolderCount);
    }
    if (object.displayName != null) {
      jsonGenerator.writeStringField("DisplayName", object.displayName);
    }
    if (object.folderId != null) {
      jsonGenerator.writeFieldName("FolderId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.folderId, jsonGenerator, true);
    }
    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.parentFolderId, jsonGenerator, true);
    }
    if (object.totalCount != null) {
      jsonGenerator.writeStringField("TotalCount", object.totalCount);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
