/*
 * Converts EWS_SMAILSEND_C001_REQ to and from JSON: seven string keys plus TO_LIST, CC_LIST and
 * BCC_LIST of EWS_SEND_USER and FILE_LIST of EWS_SEND_FILE. parse iterates the object's keys, puts
 * the parser on each value and lets parseField store it. serialize writes each non-null field
 * under its key in alphabetical order. Element objects go through two static mappers, one per
 * element type, so the three recipient lists share one user mapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_SMAILSEND_C001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SMAILSEND_C001_REQ> {
  /**
   * This one mapper instance serves all three recipient lists in both directions.
   */
  private static final JsonMapper<EWS_SEND_USER> sendUserMapper = LoganSquare.mapperFor(EWS_SEND_USER.class);

  private static final JsonMapper<EWS_SEND_FILE> sendFileMapper = LoganSquare.mapperFor(EWS_SEND_FILE.class);

  @Override
  public void parseField(EWS_SMAILSEND_C001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are tested in alphabetical order, and a key that matches none is left for parse to
    // skip.
    if ("BCC_LIST".equals(fieldName)) {
      // Null or any non-array value leaves bccList null, and [] gives an empty list; CC_LIST,
      // FILE_LIST and TO_LIST follow the same rule.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.bccList = null;
        return;
      }
      ArrayList bccList = new ArrayList();
      // nextToken puts the parser on each element's first token and the element mapper consumes
      // the element, so the loop ends on the array's closing token.
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        bccList.add(sendUserMapper.parse(jsonParser));
      }
      instance.bccList = bccList;
      return;
    }
    if ("BODY".equals(fieldName)) {
      // getValueAsString(null) returns the text of strings, numbers and booleans, and null for
      // JSON null or structured values.
      instance.body = jsonParser.getValueAsString(null);
      return;
    }
    if ("BODY_TYPE".equals(fieldName)) {
      instance.bodyType = jsonParser.getValueAsString(null);
      return;
    }
    if ("CC_LIST".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.ccList = null;
        return;
      }
      ArrayList ccList = new ArrayList();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        ccList.add(sendUserMapper.parse(jsonParser));
      }
      instance.ccList = ccList;
      return;
    }
    if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
      return;
    }
    if ("FILE_LIST".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.fileList = null;
        return;
      }
      ArrayList fileList = new ArrayList();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        // Files use their own mapper; otherwise the loop matches the recipient lists.
        fileList.add(sendFileMapper.parse(jsonParser));
      }
      instance.fileList = fileList;
      return;
    }
    if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
      return;
    }
    if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
      return;
    }
    if ("SUBJECT".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
      return;
    }
    if ("TO_LIST".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.toList = null;
        return;
      }
      ArrayList toList = new ArrayList();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        toList.add(sendUserMapper.parse(jsonParser));
      }
      instance.toList = toList;
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_SMAILSEND_C001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller owns the surrounding braces and these keys join its object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<EWS_SEND_USER> bccList = object.bccList;
    // A null list drops the key, and an empty list is written as an empty array.
    if (bccList != null) {
      jsonGenerator.writeFieldName("BCC_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_USER user : bccList) {
        // Null entries are skipped, so a list of three with one null writes two objects and reads
        // back as two.
        if (user != null) {
          sendUserMapper.serialize(user, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String body = object.body;
    if (body != null) {
      jsonGenerator.writeStringField("BODY", body);
    }
    String bodyType = object.bodyType;
    if (bodyType != null) {
      jsonGenerator.writeStringField("BODY_TYPE", bodyType);
    }
    List<EWS_SEND_USER> ccList = object.ccList;
    if (ccList != null) {
      jsonGenerator.writeFieldName("CC_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_USER user : ccList) {
        if (user != null) {
          sendUserMapper.serialize(user, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String encryptYn = object.encryptYn;
    if (encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", encryptYn);
    }
    List<EWS_SEND_FILE> fileList = object.fileList;
    if (fileList != null) {
      jsonGenerator.writeFieldName("FILE_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_FILE file : fileList) {
        if (file != null) {
          sendFileMapper.serialize(file, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String msgCode = object.msgCode;
    if (msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", msgCode);
    }
    String password = object.password;
    if (password != null) {
      // Written as given; nothing here reads encryptYn to change it.
      jsonGenerator.writeStringField("PASSWORD", password);
    }
    String subject = object.subject;
    if (subject != null) {
      jsonGenerator.writeStringField("SUBJECT", subject);
    }
    List<EWS_SEND_USER> toList = object.toList;
    if (toList != null) {
      jsonGenerator.writeFieldName("TO_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_USER user : toList) {
        if (user != null) {
          sendUserMapper.serialize(user, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String userId = object.userId;
    if (userId != null) {
      jsonGenerator.writeStringField("USER_ID", userId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_SMAILSEND_C001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_SMAILSEND_C001_REQ instance = new EWS_SMAILSEND_C001_REQ();
    // A fresh parser has no current token, so it is moved onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as an array, is skipped and the result is null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key token to its value, which parseField reads in place.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an unread object or array value so the next key is found; it does nothing after
      // scalars or after lists already read through END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }
}
