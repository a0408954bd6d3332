/*
 * Maps EWS_RECIPIENTS, a list of mailboxes, to and from JSON of the form {"Mailbox":[...]}.
 * parseField reads the array element by element through the shared EWS_MAILBOX mapper. serialize
 * writes the list back through the same mapper, so the shape of each entry is decided by that
 * mapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class EWS_RECIPIENTS$$JsonObjectMapper extends JsonMapper<EWS_RECIPIENTS> {
  /**
   * Looked up once when the class is initialised and shared by parse and serialize.
   */
  private static final JsonMapper<EWS_MAILBOX> mailboxMapper = LoganSquare.mapperFor(EWS_MAILBOX.class);

  @Override
  public EWS_RECIPIENTS parse(JsonParser jsonParser) throws IOException {
    EWS_RECIPIENTS instance = new EWS_RECIPIENTS();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_RECIPIENTS instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Mailbox".equals(fieldName)) {
      // Only an array is accepted: a single mailbox object not wrapped in [] sets mailboxes to
      // null, and the skipChildren in parse then skips that object. Each element goes through
      // mailboxMapper.parse, so a null element is added to the list as null.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.ArrayList<EWS_MAILBOX> collection1 = new java.util.ArrayList<EWS_MAILBOX>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(mailboxMapper.parse(jsonParser));
        }
        instance.mailboxes = collection1;
      } else {
        instance.mailboxes = null;
      }
    }
  }

  @Override
  public void serialize(EWS_RECIPIENTS object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<EWS_MAILBOX> list1 = object.mailboxes;
    if (list1 != null) {
      jsonGenerator.writeFieldName("Mailbox");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so a list [a, null] is written as a one-element array.
      for (EWS_MAILBOX list1Item1 : list1) {
        if (list1Item1 != null) {
          mailboxMapper.serialize(list1Item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
