/*
 * Converts EWS_FORWARD_C001_REQ to and from JSON, covering eight string fields and four lists.
 * parse checks for an opening object and loops over its keys, calling parseField with the parser
 * on each value. The three recipient lists go through one shared EWS_SEND_USER mapper, and the
 * attachment list goes through an EWS_SEND_FILE mapper; both mappers are obtained once from
 * LoganSquare. serialize walks the same keys in alphabetical order. It writes a list as an array
 * only when the list is non-null, and it skips null elements and null strings.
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

public final class EWS_FORWARD_C001_REQ$$JsonObjectMapper extends JsonMapper<EWS_FORWARD_C001_REQ> {
  @Override
  public EWS_FORWARD_C001_REQ parse(JsonParser jsonParser) throws IOException {
    EWS_FORWARD_C001_REQ instance = new EWS_FORWARD_C001_REQ();
    // A fresh parser has no current token yet, so it is stepped once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as null or an array is skipped and gives null rather than a partly
    // filled request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value left unread by parseField, so the next nextToken lands on
      // a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_FORWARD_C001_REQ instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("BCC_LIST".equals(fieldName)) {
      // A list key becomes a list only when its value is an array. For null or a scalar the field
      // is set to null, so {"BCC_LIST": null} replaces an earlier BCC_LIST value with null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_SEND_USER> collection1 = new ArrayList<EWS_SEND_USER>();
        // nextToken moves onto each element's first token before the element mapper parses it. The
        // loop relies on that mapper stopping on the element's last token, and an empty array []
        // yields an empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Whatever the mapper returns is added unchanged, so a null element can appear in the
          // list.
          EWS_SEND_USER instance1 = sendUserMapper.parse(jsonParser);
          collection1.add(instance1);
        }
        instance.bccList = collection1;
      } else {
        instance.bccList = null;
      }
    } else if ("BODY".equals(fieldName)) {
      instance.body = jsonParser.getValueAsString(null);
    } else if ("BODY_TYPE".equals(fieldName)) {
      instance.bodyType = jsonParser.getValueAsString(null);
    } else if ("CC_LIST".equals(fieldName)) {
      // Same array rules as BCC_LIST, with a separate list instance per field.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_SEND_USER> collection2 = new ArrayList<EWS_SEND_USER>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_SEND_USER instance2 = sendUserMapper.parse(jsonParser);
          collection2.add(instance2);
        }
        instance.ccList = collection2;
      } else {
        instance.ccList = null;
      }
    } else if ("ENCRYPT_YN".equals(fieldName)) {
      instance.encryptYn = jsonParser.getValueAsString(null);
    } else if ("FILE_LIST".equals(fieldName)) {
      // Attachments use the EWS_SEND_FILE mapper under the same rules: an array gives a list, and
      // anything else gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_SEND_FILE> collection3 = new ArrayList<EWS_SEND_FILE>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_SEND_FILE instance3 = sendFileMapper.parse(jsonParser);
          collection3.add(instance3);
        }
        instance.fileList = collection3;
      } else {
        instance.fileList = null;
      }
    } else if ("MSGCODE".equals(fieldName)) {
      instance.msgCode = jsonParser.getValueAsString(null);
    } else if ("ORIGIN_CHANGEKEY".equals(fieldName)) {
      instance.originChangeKey = jsonParser.getValueAsString(null);
    } else if ("ORIGIN_ID".equals(fieldName)) {
      instance.originId = jsonParser.getValueAsString(null);
    } else if ("PASSWORD".equals(fieldName)) {
      instance.password = jsonParser.getValueAsString(null);
    } else if ("SUBJECT".equals(fieldName)) {
      instance.subject = jsonParser.getValueAsString(null);
    } else if ("TO_LIST".equals(fieldName)) {
      // TO_LIST follows the same array rules and uses the same EWS_SEND_USER mapper as CC_LIST and
      // BCC_LIST.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_SEND_USER> collection6 = new ArrayList<EWS_SEND_USER>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_SEND_USER instance6 = sendUserMapper.parse(jsonParser);
          collection6.add(instance6);
        }
        instance.toList = collection6;
      } else {
        instance.toList = null;
      }
    } else if ("USER_ID".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(EWS_FORWARD_C001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list omits the key entirely, while an empty list still produces "BCC_LIST":[].
    List<EWS_SEND_USER> lslist = object.bccList;
    if (lslist != null) {
      jsonGenerator.writeFieldName("BCC_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_USER lslistItem : lslist) {
        // Null elements are skipped, so the written array can be shorter than the list: [u1, null,
        // u2] becomes two objects.
        if (lslistItem != null) {
          // Passing true makes the element mapper open and close its own object inside the array.
          sendUserMapper.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.body != null) {
      jsonGenerator.writeStringField("BODY", object.body);
    }
    if (object.bodyType != null) {
      jsonGenerator.writeStringField("BODY_TYPE", object.bodyType);
    }
    List<EWS_SEND_USER> lslist1 = object.ccList;
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("CC_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_USER lslist1Item : lslist1) {
        if (lslist1Item != null) {
          sendUserMapper.serialize(lslist1Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.encryptYn != null) {
      jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
    }
    // Attachments follow the same rules: the key is written only for a non-null list, and null
    // files are skipped.
    List<EWS_SEND_FILE> lslist2 = object.fileList;
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("FILE_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_FILE lslist2Item : lslist2) {
        if (lslist2Item != null) {
          sendFileMapper.serialize(lslist2Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", object.msgCode);
    }
    if (object.originChangeKey != null) {
      jsonGenerator.writeStringField("ORIGIN_CHANGEKEY", object.originChangeKey);
    }
    if (object.originId != null) {
      jsonGenerator.writeStringField("ORIGIN_ID", object.originId);
    }
    if (object.password != null) {
      jsonGenerator.writeStringField("PASSWORD", object.password);
    }
    if (object.subject != null) {
      jsonGenerator.writeStringField("SUBJECT", object.subject);
    }
    // TO_LIST is written after SUBJECT to keep the alphabetical key order. Null recipients are
    // skipped here as well.
    List<EWS_SEND_USER> lslist6 = object.toList;
    if (lslist6 != null) {
      jsonGenerator.writeFieldName("TO_LIST");
      jsonGenerator.writeStartArray();
      for (EWS_SEND_USER lslist6Item : lslist6) {
        if (lslist6Item != null) {
          sendUserMapper.serialize(lslist6Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("USER_ID", object.userId);
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Shared by the three recipient lists for both parsing and writing, and resolved from
   * LoganSquare when this class is initialised.
   */
  private static final JsonMapper<EWS_SEND_USER> sendUserMapper = LoganSquare.mapperFor(EWS_SEND_USER.class);
  /**
   * Used only for FILE_LIST elements, in both directions.
   */
  private static final JsonMapper<EWS_SEND_FILE> sendFileMapper = LoganSquare.mapperFor(EWS_SEND_FILE.class);
}
