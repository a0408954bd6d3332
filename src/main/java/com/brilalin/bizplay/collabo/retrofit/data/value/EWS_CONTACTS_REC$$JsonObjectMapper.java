/*
 * Converts between JSON objects and EWS_CONTACTS_REC instances. parse loops over the object's
 * fields and parseField matches each key. Text fields are read as strings, the two folder and item
 * ids go to a shared EWS_ID mapper, and the email and phone lists go to the EWS_CONTACT_ENTRY
 * mapper, which builds their "Entry" arrays. serialize writes the non-null fields in the order
 * CompanyName, Department, EmailAddresses, ParentFolderId, ItemId, JobTitle, DisplayName,
 * PhoneNumbers, so that order does not match the field order of the class.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CONTACTS_REC$$JsonObjectMapper extends JsonMapper<EWS_CONTACTS_REC> {
  /**
   * One mapper instance, resolved when the class is initialized, serves both EmailAddresses and
   * PhoneNumbers, since both have the same Entry-list shape.
   */
  private static final JsonMapper<EWS_CONTACT_ENTRY> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_CONTACT_ENTRY__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_CONTACT_ENTRY.class);

  /**
   * Shared by ParentFolderId and ItemId.
   */
  private static final JsonMapper<EWS_ID> COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER = LoganSquare.mapperFor(EWS_ID.class);

  @Override
  public EWS_CONTACTS_REC parse(JsonParser jsonParser) throws IOException {
    EWS_CONTACTS_REC instance = new EWS_CONTACTS_REC();
    // Starts a parser that has not yet read anything; when the parser already sits on this
    // object's opening brace, no token is consumed.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null rather than an empty contact when the value is not an object, for example a
    // JSON null in a contacts array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned: values that parseField did not read, like objects under unknown
      // keys, are skipped before the next field name is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EWS_CONTACTS_REC instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CompanyName".equals(fieldName)) {
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("Department".equals(fieldName)) {
      instance.department = jsonParser.getValueAsString(null);
    } else if ("EmailAddresses".equals(fieldName)) {
      // For {"EmailAddresses":{"Entry":[...]}} the nested mapper fills its entries list; if
      // EmailAddresses is not an object, this field is set to null.
      instance.emailAddresses = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_CONTACT_ENTRY__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("ParentFolderId".equals(fieldName)) {
      // A missing id key leaves the field null, because parseField is only called for keys that
      // are present.
      instance.parentFolderId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("ItemId".equals(fieldName)) {
      instance.itemId = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("JobTitle".equals(fieldName)) {
      instance.jobTitle = jsonParser.getValueAsString(null);
    } else if ("DisplayName".equals(fieldName)) {
      instance.displayName = jsonParser.getValueAsString(null);
    } else if ("PhoneNumbers".equals(fieldName)) {
      instance.phoneNumbers = COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_CONTACT_ENTRY__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EWS_CONTACTS_REC object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd true gives a full {...} object; false writes only the key/value pairs into
    // an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.companyName != null) {
      jsonGenerator.writeStringField("CompanyName", object.companyName);
    }
    if (object.department != null) {
      jsonGenerator.writeStringField("Department", object.department);
    }
    // Nested entry lists are written with their own braces, so the output is
    // {"EmailAddresses":{"Entry":[...]}}, matching what parse reads.
    if (object.emailAddresses != null) {
      jsonGenerator.writeFieldName("EmailAddresses");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_CONTACT_ENTRY__JSONOBJECTMAPPER.serialize(object.emailAddresses, jsonGenerator, true);
    }
    if (object.parentFolderId != null) {
      jsonGenerator.writeFieldName("ParentFolderId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.parentFolderId, jsonGenerator, true);
    }
    if (object.itemId != null) {
      jsonGenerator.writeFieldName("ItemId");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_ID__JSONOBJECTMAPPER.serialize(object.itemId, jsonGenerator, true);
    }
    if (object.jobTitle != null) {
      jsonGenerator.writeStringField("JobTitle", object.jobTitle);
    }
    if (object.displayName != null) {
      jsonGenerator.writeStringField("DisplayName", object.displayName);
    }
    if (object.phoneNumbers != null) {
      jsonGenerator.writeFieldName("PhoneNumbers");
      COM_BRILALIN_BIZPLAY_COLLABO_RETROFIT_DATA_VALUE_EWS_CONTACT_ENTRY__JSONOBJECTMAPPER.serialize(object.phoneNumbers, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
