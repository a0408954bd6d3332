/*
 * Converts EWS_SCHD_GROUP_REC objects, holding a folder's name, counts and two identifiers, to and
 * from JSON. Plain keys are read as strings, while FolderId and ParentFolderId are delegated to a
 * shared EWS_ID mapper that reads and writes nested objects. Unknown keys are skipped.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_SCHD_GROUP_REC$$JsonObjectMapper extends JsonMapper<EWS_SCHD_GROUP_REC> {
  /**
   * Looked up once when the class loads and reused for both id fields in parse and serialize.
   */
  private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

  @Override
  public EWS_SCHD_GROUP_REC parse(JsonParser jsonParser) throws IOException {
    EWS_SCHD_GROUP_REC instance = new EWS_SCHD_GROUP_REC();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SCHD_GROUP_REC object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ChildFolderCount".equals(fieldName)) {
      // Counts are kept as text, so a numeric 5 becomes "5" and is written back as the string "5".
      object.childFolderCount = jsonParser.getValueAsString(null);
    } else if ("DisplayName".equals(fieldName)) {
      object.displayName = jsonParser.getValueAsString(null);
    } else if ("FolderId".equals(fieldName)) {
      // The parser already stands on the value, so the nested mapper reads the whole object. A
      // non-object value such as a bare string gives null.
      object.folderId = ewsIdMapper.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      object.parentFolderId = ewsIdMapper.parse(jsonParser);
    } else if ("TotalCount".equals(fieldName)) {
      object.totalCount = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SCHD_GROUP_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
      // The name is written here, and the nested mapper then writes the braces itself because it
      // is called with writeStartAndEnd true.
      jsonGenerator.writeFieldName("FolderId");
      ewsIdMapper.serialize(object.folderId, jsonGenerator, true);
    }
    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      ewsIdMapper.serialize(object.parentFolderId, jsonGenerator, true);
    }
    if (object.totalCount != null) {
      jsonGenerator.writeStringField("TotalCount", object.totalCount);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
