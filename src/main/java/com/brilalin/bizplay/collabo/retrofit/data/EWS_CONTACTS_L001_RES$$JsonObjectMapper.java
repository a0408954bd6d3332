/*
 * Reads and writes the contact list response as JSON with Jackson's streaming API. parse requires
 * a top-level object, moves onto each member's value and lets parseField dispatch on its key, then
 * skips whatever was left unread. The nested LIST_INFO object and each RECV_LIST element are
 * handed to two mappers fetched once from LoganSquare, which read from and write into the same
 * parser or generator. serialize writes only non-null fields, in alphabetical key order.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACTS_REC;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_CONTACTS_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_CONTACTS_L001_RES> {
  /**
   * Both mappers are looked up once when the class loads and reused for every nested value.
   */
  private static final JsonMapper<EWS_LIST_INFO> listInfoMapper = LoganSquare.mapperFor(EWS_LIST_INFO.class);
  private static final JsonMapper<EWS_CONTACTS_REC> contactsRecMapper = LoganSquare.mapperFor(EWS_CONTACTS_REC.class);

  @Override
  public void parseField(EWS_CONTACTS_L001_RES ews_contacts_l001_res, String str, JsonParser jsonParser) throws IOException {
    if ("ERRCODE".equals(str)) {
      ews_contacts_l001_res.errCode = jsonParser.getValueAsString(null);
    } else if ("LIST_INFO".equals(str)) {
      // The parser is already on the LIST_INFO value, so the nested mapper starts its object there
      // and consumes it.
      ews_contacts_l001_res.listInfo = listInfoMapper.parse(jsonParser);
    } else if ("MSGCODE".equals(str)) {
      ews_contacts_l001_res.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(str)) {
      // A non-array RECV_LIST, JSON null included, resets the list to null; an empty array gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_CONTACTS_REC> arrayList = new ArrayList<EWS_CONTACTS_REC>();
        // Each element is consumed by the record mapper, so this nextToken reaches the next
        // element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_CONTACTS_REC ews_contacts_rec = contactsRecMapper.parse(jsonParser);
          arrayList.add(ews_contacts_rec);
        }
        ews_contacts_l001_res.recvList = arrayList;
      } else {
        ews_contacts_l001_res.recvList = null;
      }
    }
  }

  @Override
  public void serialize(EWS_CONTACTS_L001_RES ews_contacts_l001_res, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String str = ews_contacts_l001_res.errCode;
    if (str != null) {
      jsonGenerator.writeStringField("ERRCODE", str);
    }
    // The field name must come first; the nested mapper is told to write its own braces so the
    // value is a complete object.
    if (ews_contacts_l001_res.listInfo != null) {
      jsonGenerator.writeFieldName("LIST_INFO");
      listInfoMapper.serialize(ews_contacts_l001_res.listInfo, jsonGenerator, true);
    }
    String msgCode = ews_contacts_l001_res.msgCode;
    if (msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", msgCode);
    }
    List<EWS_CONTACTS_REC> list = ews_contacts_l001_res.recvList;
    if (list != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      // Null records are skipped, so the written array can be shorter than the list.
      for (EWS_CONTACTS_REC ews_contacts_rec : list) {
        if (ews_contacts_rec != null) {
          contactsRecMapper.serialize(ews_contacts_rec, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_CONTACTS_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACTS_L001_RES ews_contacts_l001_res = new EWS_CONTACTS_L001_RES();
    // A new parser is advanced once to reach its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String str = jsonParser.getCurrentName();
      // Steps from the key to its value, which parseField reads as the current token.
      jsonParser.nextToken();
      parseField(ews_contacts_l001_res, str, jsonParser);
      // Skips a nested value that parseField did not consume.
      jsonParser.skipChildren();
    }
    return ews_contacts_l001_res;
  }
}
