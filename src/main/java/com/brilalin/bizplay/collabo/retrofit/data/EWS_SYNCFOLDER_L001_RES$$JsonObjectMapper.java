/*
 * Converts JSON to and from EWS_SYNCFOLDER_L001_RES with Jackson's streaming parser and generator,
 * as a LoganSquare JsonMapper. parse walks the top-level object key by key and passes each value
 * to parseField, which fills the matching field. The three folder lists are read and written one
 * element at a time through the shared EWS_EVENT_FOLDER mapper. serialize writes the same keys
 * back and leaves out any field or list that is null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_FOLDER;

import java.io.IOException;

public final class EWS_SYNCFOLDER_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_SYNCFOLDER_L001_RES> {
  /**
   * Looked up once when the class is initialised and reused for every element of the Create,
   * Delete and Update arrays, in both directions.
   */
  private static final JsonMapper<EWS_EVENT_FOLDER> folderMapper = LoganSquare.mapperFor(EWS_EVENT_FOLDER.class);

  @Override
  public EWS_SYNCFOLDER_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_SYNCFOLDER_L001_RES instance = new EWS_SYNCFOLDER_L001_RES();
    // A parser that has not been advanced yet is moved onto its first token here. When this mapper
    // is called for a nested value, the parser already sits on that value's first token and is
    // left as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped as a whole and
    // null is returned, so the empty instance is discarded. skipChildren moves only when the
    // parser is on an object or array start.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, so parseField sees the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array that parseField did not read, such as the value of an
      // unknown key. After a list has been read the parser is on END_ARRAY, and after a scalar it
      // is not on a start token, so in those cases this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SYNCFOLDER_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively. A key that matches no branch is ignored, and a repeated
    // key overwrites the earlier value.
    if ("ERRCODE".equals(fieldName)) {
      // getValueAsString returns the text of any scalar, so a number 0 becomes "0". It returns the
      // given null for a JSON null, an object or an array.
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("Create".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_FOLDER> collection1 = new java.util.ArrayList<EWS_EVENT_FOLDER>();
        // Each pass moves onto the next element's first token, and the folder mapper consumes that
        // element, so the loop stops on the array's closing token. An empty array gives an empty
        // list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(folderMapper.parse(jsonParser));
        }
        instance.creates = collection1;
      } else {
        // Any non-array value, including JSON null, sets the list to null, so a later serialize
        // leaves out the Create key.
        instance.creates = null;
      }
    } else if ("Delete".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_FOLDER> collection1 = new java.util.ArrayList<EWS_EVENT_FOLDER>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(folderMapper.parse(jsonParser));
        }
        instance.deletes = collection1;
      } else {
        instance.deletes = null;
      }
    } else if ("Update".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_FOLDER> collection1 = new java.util.ArrayList<EWS_EVENT_FOLDER>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(folderMapper.parse(jsonParser));
        }
        instance.updates = collection1;
      } else {
        instance.updates = null;
      }
    } else if ("ISLASTITEM".equals(fieldName)) {
      instance.isLastItem = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("SYNCSTATE".equals(fieldName)) {
      instance.syncState = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SYNCFOLDER_L001_RES instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened an object and these keys are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (instance.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", instance.errCode);
    }
    // A null list writes nothing at all, while an empty list is written as "Create": [].
    java.util.List<EWS_EVENT_FOLDER> lslocalcreates = instance.creates;
    if (lslocalcreates != null) {
      jsonGenerator.writeFieldName("Create");
      jsonGenerator.writeStartArray();
      for (EWS_EVENT_FOLDER object : lslocalcreates) {
        // Null elements are dropped, so a list of three holding one null is written as an array of
        // two.
        if (object != null) {
          // Passing true makes each element its own object inside the array.
          folderMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<EWS_EVENT_FOLDER> lslocaldeletes = instance.deletes;
    if (lslocaldeletes != null) {
      jsonGenerator.writeFieldName("Delete");
      jsonGenerator.writeStartArray();
      for (EWS_EVENT_FOLDER object : lslocaldeletes) {
        if (object != null) {
          folderMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<EWS_EVENT_FOLDER> lslocalupdates = instance.updates;
    if (lslocalupdates != null) {
      jsonGenerator.writeFieldName("Update");
      jsonGenerator.writeStartArray();
      for (EWS_EVENT_FOLDER object : lslocalupdates) {
        if (object != null) {
          folderMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (instance.isLastItem != null) {
      jsonGenerator.writeStringField("ISLASTITEM", instance.isLastItem);
    }
    if (instance.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", instance.msgCode);
    }
    if (instance.syncState != null) {
      jsonGenerator.writeStringField("SYNCSTATE", instance.syncState);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
