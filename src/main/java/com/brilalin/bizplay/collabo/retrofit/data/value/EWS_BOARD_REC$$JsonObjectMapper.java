/*
 * Converts EWS_BOARD_REC to and from JSON for its eleven annotated string keys. parse checks for
 * an opening object, then reads each key and passes its value to parseField, which matches it
 * against a chain of exact, case-sensitive names. serialize writes the same keys in the same fixed
 * order and skips null fields. The index, expanded and selected fields are never read or written
 * here, so they keep their defaults after parsing and are absent from output.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_BOARD_REC$$JsonObjectMapper extends JsonMapper<EWS_BOARD_REC> {

  @Override
  public EWS_BOARD_REC parse(JsonParser jsonParser) throws IOException {
    EWS_BOARD_REC object = new EWS_BOARD_REC();
    // Only a parser that has not been read yet lacks a current token; otherwise the current token
    // is taken as the object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, and skipChildren consumes an array so the caller's stream
    // stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Unknown keys whose value is an object or array are skipped whole here; scalar values need
      // no skipping.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_BOARD_REC object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DisplayName".equals(fieldName)) {
      object.displayName = jsonParser.getValueAsString(null);
    } else if ("FD_ID".equals(fieldName)) {
      object.fdId = jsonParser.getValueAsString(null);
    } else if ("FolderAlias".equals(fieldName)) {
      object.folderAlias = jsonParser.getValueAsString(null);
    } else if ("FolderPath".equals(fieldName)) {
      object.folderPath = jsonParser.getValueAsString(null);
    } else if ("FolderType".equals(fieldName)) {
      object.folderType = jsonParser.getValueAsString(null);
    } else if ("IsURL".equals(fieldName)) {
      // IsURL is stored as text, so a JSON true arrives as "true".
      object.isUrl = jsonParser.getValueAsString(null);
    } else if ("MemberOf".equals(fieldName)) {
      object.memberOf = jsonParser.getValueAsString(null);
    } else if ("moveURL".equals(fieldName)) {
      object.moveUrl = jsonParser.getValueAsString(null);
    } else if ("ProgramURL".equals(fieldName)) {
      object.programUrl = jsonParser.getValueAsString(null);
    } else if ("SortKey".equals(fieldName)) {
      object.sortKey = jsonParser.getValueAsString(null);
    } else if ("URL".equals(fieldName)) {
      object.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_BOARD_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.displayName != null) {
      jsonGenerator.writeStringField("DisplayName", object.displayName);
    }
    if (object.fdId != null) {
      jsonGenerator.writeStringField("FD_ID", object.fdId);
    }
    if (object.folderAlias != null) {
      jsonGenerator.writeStringField("FolderAlias", object.folderAlias);
    }
    if (object.folderPath != null) {
      jsonGenerator.writeStringField("FolderPath", object.folderPath);
    }
    if (object.folderType != null) {
      jsonGenerator.writeStringField("FolderType", object.folderType);
    }
    if (object.isUrl != null) {
      jsonGenerator.writeStringField("IsURL", object.isUrl);
    }
    if (object.memberOf != null) {
      jsonGenerator.writeStringField("MemberOf", object.memberOf);
    }
    if (object.moveUrl != null) {
      jsonGenerator.writeStringField("moveURL", object.moveUrl);
    }
    if (object.programUrl != null) {
      jsonGenerator.writeStringField("ProgramURL", object.programUrl);
    }
    if (object.sortKey != null) {
      jsonGenerator.writeStringField("SortKey", object.sortKey);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("URL", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
