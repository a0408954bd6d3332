/*
 * Maps EWS_EVENT_FOLDER to and from JSON; FolderId is a nested identifier handled by the shared
 * EWS_ID mapper and FolderClass is text. parse feeds each key of one object to parseField, and
 * serialize writes the non-null fields back.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_EVENT_FOLDER$$JsonObjectMapper extends JsonMapper<EWS_EVENT_FOLDER> {
	private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

	@Override
	public void parseField(EWS_EVENT_FOLDER object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("FolderClass".equals(fieldName)) {
			// Numbers and booleans become their text form; JSON null, arrays and objects leave
			// folderClass null.
			object.folderClass = jsonParser.getValueAsString(null);
		} else if ("FolderId".equals(fieldName)) {
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			object.folderId = obj;
			return;
		}
	}

	@Override
	public EWS_EVENT_FOLDER parse(JsonParser jsonParser) throws IOException {
		EWS_EVENT_FOLDER object = new EWS_EVENT_FOLDER();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A JSON null for the whole folder gives a null result, not an empty EWS_EVENT_FOLDER.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void serialize(EWS_EVENT_FOLDER object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// FolderId is written before FolderClass; with writeStartAndEnd false, the caller must
		// open and close the surrounding object itself.
		if (object.folderId != null) {
			jsonGenerator.writeFieldName("FolderId");
			ewsIdMapper.serialize(object.folderId, jsonGenerator, true);
		}
		if (object.folderClass != null) {
			jsonGenerator.writeStringField("FolderClass", object.folderClass);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
