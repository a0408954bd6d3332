/*
 * Reads and writes the contact-group list response as JSON through Jackson's streaming parser and
 * generator. parse requires a top-level object, positions on each member's value and dispatches on
 * its key in parseField, then skips anything left unread. RECV_LIST elements are parsed and
 * written by one shared group-record mapper. serialize writes ERRCODE, MSGCODE and RECV_LIST only
 * when they are not null, so missing values stay missing in the output.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACTS_GROUP_REC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_CONTACTGROUP_L001_RES$$JsonObjectMapper extends JsonMapper<EWS_CONTACTGROUP_L001_RES> {
  /**
   * Fetched once from the LoganSquare registry and shared by parsing and serialization of every
   * list element.
   */
  private static final JsonMapper<EWS_CONTACTS_GROUP_REC> contactsGroupRecMapper = LoganSquare.mapperFor(EWS_CONTACTS_GROUP_REC.class);

  @Override
  public void parseField(EWS_CONTACTGROUP_L001_RES ews_contactgroup_l001_res, String str, JsonParser jsonParser) throws IOException {
    // String fields use getValueAsString, so a numeric error code such as 0 is stored as the text
    // "0", and JSON null stays null.
    if ("ERRCODE".equals(str)) {
      ews_contactgroup_l001_res.errCode = jsonParser.getValueAsString(null);
    } else if ("MSGCODE".equals(str)) {
      ews_contactgroup_l001_res.msgCode = jsonParser.getValueAsString(null);
    } else if ("RECV_LIST".equals(str)) {
      // A non-array RECV_LIST value, including JSON null, resets the list to null; an empty array
      // yields an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EWS_CONTACTS_GROUP_REC> arrayList = new ArrayList<EWS_CONTACTS_GROUP_REC>();
        // The record mapper consumes each element fully, so this nextToken moves to the next
        // element or to END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EWS_CONTACTS_GROUP_REC ews_contacts_group_rec = contactsGroupRecMapper.parse(jsonParser);
          arrayList.add(ews_contacts_group_rec);
        }
        ews_contactgroup_l001_res.recvList = arrayList;
      } else {
        ews_contactgroup_l001_res.recvList = null;
      }
    }
  }

  @Override
  public void serialize(EWS_CONTACTGROUP_L001_RES ews_contactgroup_l001_res, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller embed these fields inside an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String str = ews_contactgroup_l001_res.errCode;
    if (str != null) {
      jsonGenerator.writeStringField("ERRCODE", str);
    }
    String msgCode = ews_contactgroup_l001_res.msgCode;
    if (msgCode != null) {
      jsonGenerator.writeStringField("MSGCODE", msgCode);
    }
    List<EWS_CONTACTS_GROUP_REC> list = ews_contactgroup_l001_res.recvList;
    if (list != null) {
      jsonGenerator.writeFieldName("RECV_LIST");
      jsonGenerator.writeStartArray();
      // Null records are skipped, so the written array can be shorter than the list.
      for (EWS_CONTACTS_GROUP_REC ews_contacts_group_rec : list) {
        if (ews_contacts_group_rec != null) {
          contactsGroupRecMapper.serialize(ews_contacts_group_rec, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public EWS_CONTACTGROUP_L001_RES parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACTGROUP_L001_RES ews_contactgroup_l001_res = new EWS_CONTACTGROUP_L001_RES();
    // Advances a fresh parser onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object is skipped and produces null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String str = jsonParser.getCurrentName();
      // Steps from the key to its value, which parseField reads as the current token.
      jsonParser.nextToken();
      parseField(ews_contactgroup_l001_res, str, jsonParser);
      // Skips a nested value that parseField did not consume, such as one under an unknown key.
      jsonParser.skipChildren();
    }
    return ews_contactgroup_l001_res;
  }
}
