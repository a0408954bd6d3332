/*
 * Converts JSON to and from EWS_SYNCITEMS_L001_RES with Jackson's streaming API. parse loops over
 * the keys of the top-level object and lets parseField store each value. Four change lists are
 * handled element by element through three nested mappers: Create and Update hold
 * EWS_EVENT_MESSAGE, Delete holds EWS_EVENT_ITEM, and ReadFlagChange holds EWS_EVENT_READ_FLAG.
 * serialize writes the keys back in a fixed order and leaves out null fields, null lists and null
 * list elements.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_ITEM;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_MESSAGE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_READ_FLAG;

import java.io.IOException;

public final class EWS_SYNCITEMS_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_SYNCITEMS_L001_RES> {
  /**
   * The three mappers are resolved once, when the class is initialised. Each list must use the
   * mapper for its own element type, so swapping them would read or write the wrong fields.
   */
  private static final JsonMapper<EWS_EVENT_READ_FLAG> readFlagMapper = LoganSquare.mapperFor(EWS_EVENT_READ_FLAG.class);
  private static final JsonMapper<EWS_EVENT_ITEM> itemMapper = LoganSquare.mapperFor(EWS_EVENT_ITEM.class);
  private static final JsonMapper<EWS_EVENT_MESSAGE> messageMapper = LoganSquare.mapperFor(EWS_EVENT_MESSAGE.class);

  @Override
  public EWS_SYNCITEMS_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_SYNCITEMS_L001_RES instance = new EWS_SYNCITEMS_L001_RES();
    // Only an unstarted parser is advanced here. A parser already positioned on a nested value
    // keeps its place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object such as a JSON null, skipChildren does nothing; for an array it consumes
    // the whole array. In both cases null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, so parseField starts on the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an array branch the parser sits on END_ARRAY, so this is a no-op. It only matters
      // for an object or array under an unknown key, which it skips whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_SYNCITEMS_L001_RES instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Branches compare keys exactly and case-sensitively, so "create" matches nothing and is
    // skipped.
    if ("ERRCODE".equals(fieldName)) {
      // JSON null, objects and arrays give null. Numbers and booleans give their text, for example
      // true becomes "true".
      instance.errCode = jsonParser.getValueAsString(null);
    } else if ("Create".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_MESSAGE> collection1 = new java.util.ArrayList<EWS_EVENT_MESSAGE>();
        // Each pass steps onto one element's start, and the message mapper reads through to that
        // element's end. For "Create": [{...},{...}] this runs twice and stops on END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(messageMapper.parse(jsonParser));
        }
        instance.creates = collection1;
      } else {
        // A non-array value, such as null or a string, clears the list rather than keeping an
        // earlier one.
        instance.creates = null;
      }
    } else if ("Delete".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // Delete entries use EWS_EVENT_ITEM, unlike Create and Update, which use
        // EWS_EVENT_MESSAGE.
        java.util.ArrayList<EWS_EVENT_ITEM> collection1 = new java.util.ArrayList<EWS_EVENT_ITEM>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(itemMapper.parse(jsonParser));
        }
        instance.deletes = collection1;
      } else {
        instance.deletes = null;
      }
    } else if ("ReadFlagChange".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // Read-flag changes get their own list type, EWS_EVENT_READ_FLAG.
        java.util.ArrayList<EWS_EVENT_READ_FLAG> collection1 = new java.util.ArrayList<EWS_EVENT_READ_FLAG>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(readFlagMapper.parse(jsonParser));
        }
        instance.readFlagChanges = collection1;
      } else {
        instance.readFlagChanges = null;
      }
    } else if ("Update".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_EVENT_MESSAGE> collection1 = new java.util.ArrayList<EWS_EVENT_MESSAGE>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(messageMapper.parse(jsonParser));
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
  public void serialize(EWS_SYNCITEMS_L001_RES instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, into an object the caller has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in this order regardless of field declaration order: ERRCODE, Create,
    // Delete, ReadFlagChange, Update, ISLASTITEM, MSGCODE, SYNCSTATE.
    if (instance.errCode != null) {
      jsonGenerator.writeStringField("ERRCODE", instance.errCode);
    }
    // The list is read once into a local variable and then iterated. A null list writes no key,
    // while an empty list writes an empty array.
    java.util.List<EWS_EVENT_MESSAGE> lslocalcreates = instance.creates;
    if (lslocalcreates != null) {
      jsonGenerator.writeFieldName("Create");
      jsonGenerator.writeStartArray();
      for (EWS_EVENT_MESSAGE object : lslocalcreates) {
        // Null elements are skipped, so [a, null, b] is written as a two-element array.
        if (object != null) {
          // Passing true wraps each element in its own object.
          messageMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<EWS_EVENT_ITEM> lslocaldeletes = instance.deletes;
    if (lslocaldeletes != null) {
      jsonGenerator.writeFieldName("Delete");
      jsonGenerator.writeStartArray();
      for (EWS_EVENT_ITEM object : lslocaldeletes) {
        if (object != null) {
          itemMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written with readFlagMapper; the same null-list and null-element rules apply as for the
    // other lists.
    java.util.List<EWS_EVENT_READ_FLAG> lslocalreadFlagChanges = instance.readFlagChanges;
    if (lslocalreadFlagChanges != null) {
      jsonGenerator.writeFieldName("ReadFlagChange");
      jsonGenerator.writeStartArray();
      for (EWS_EVENT_READ_FLAG object : lslocalreadFlagChanges) {
        if (object != null) {
          readFlagMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<EWS_EVENT_MESSAGE> lslocalupdates = instance.updates;
    if (lslocalupdates != null) {
      jsonGenerator.writeFieldName("Update");
      jsonGenerator.writeStartArray();
      for (EWS_EVENT_MESSAGE object : lslocalupdates) {
        if (object != null) {
          messageMapper.serialize(object, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // String fields are written only when set, so an unset ISLASTITEM produces no key at all.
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
