/*
 * Maps the nested REQ_DATA object of TX_COLABO2_U001_REQ to and from four JSON string keys. The
 * outer request mapper calls parse with the parser on REQ_DATA's value. It calls serialize with
 * writeStartAndEnd true, so this mapper reads and writes its own braces.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TX_COLABO2_U001_REQ$REQ_DATA$$JsonObjectMapper extends JsonMapper<TX_COLABO2_U001_REQ.REQ_DATA> {

  @Override
  public void parseField(TX_COLABO2_U001_REQ.REQ_DATA object, String fieldName, JsonParser parser) throws IOException {
    if ("COLABO_SRNO".equals(fieldName)) {
      object.colaboSerialNo = parser.getValueAsString(null);
    } else if ("IMPT_YN".equals(fieldName)) {
      object.importYn = parser.getValueAsString(null);
    } else if ("RGSN_DTTM".equals(fieldName)) {
      object.registerDateTime = parser.getValueAsString(null);
    } else if ("USER_ID".equals(fieldName)) {
      object.userId = parser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TX_COLABO2_U001_REQ.REQ_DATA object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller must open and close the object itself. The outer
    // mapper passes true.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.colaboSerialNo != null) {
      generator.writeStringField("COLABO_SRNO", object.colaboSerialNo);
    }
    if (object.importYn != null) {
      generator.writeStringField("IMPT_YN", object.importYn);
    }
    if (object.registerDateTime != null) {
      generator.writeStringField("RGSN_DTTM", object.registerDateTime);
    }
    if (object.userId != null) {
      generator.writeStringField("USER_ID", object.userId);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

  @Override
  public TX_COLABO2_U001_REQ.REQ_DATA parse(JsonParser parser) throws IOException {
    TX_COLABO2_U001_REQ.REQ_DATA instance = new TX_COLABO2_U001_REQ.REQ_DATA();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A JSON null here returns null, which the outer mapper stores as reqData. The skipChildren
    // call does nothing for a scalar token.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      parser.skipChildren();
    }
    return instance;
  }
}
