/*
 * Converts EWS_ATTENDEE to and from JSON, passing its Mailbox value to the LoganSquare mapper for
 * EWS_MAILBOX in both directions.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ATTENDEE$$JsonObjectMapper extends JsonMapper<EWS_ATTENDEE> {

  /**
   * Fetched once when the class loads; parse and serialize share it.
   */
  private static final JsonMapper<EWS_MAILBOX> mailboxMapper = LoganSquare.mapperFor(EWS_MAILBOX.class);

  @Override
  public EWS_ATTENDEE parse(JsonParser jsonParser) throws IOException {
    EWS_ATTENDEE object = new EWS_ATTENDEE();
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
      parseField(object, fieldName, jsonParser);
      // Skips nested objects or arrays under keys other than Mailbox, so the next nextToken
      // returns a field name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(EWS_ATTENDEE object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Mailbox".equals(fieldName)) {
      // The parser is positioned on the value's first token, which is what the nested mapper's
      // parse expects.
      object.mailbox = mailboxMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_ATTENDEE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null mailbox omits the Mailbox key entirely instead of writing a JSON null.
    if (object.mailbox != null) {
      jsonGenerator.writeFieldName("Mailbox");
      mailboxMapper.serialize(object.mailbox, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
