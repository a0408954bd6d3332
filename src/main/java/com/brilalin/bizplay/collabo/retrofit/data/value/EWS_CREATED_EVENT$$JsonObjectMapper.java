/*
 * Converts EWS_CREATED_EVENT objects to and from JSON using Jackson streaming calls. parse reads
 * one object key by key and passes each value to parseField, which fills the matching field. The
 * three identifier fields go through the shared EWS_ID mapper in both directions.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_CREATED_EVENT$$JsonObjectMapper extends JsonMapper<EWS_CREATED_EVENT> {
	/**
	 * Resolved once when the class loads and shared by all three identifier fields.
	 */
	private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

	@Override
	public void parseField(EWS_CREATED_EVENT object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("FolderId".equals(fieldName)) {
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			object.folderId = obj;
		} else if ("ItemId".equals(fieldName)) {
			object.itemId = ewsIdMapper.parse(jsonParser);
		} else if ("ParentFolderId".equals(fieldName)) {
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			object.parentFolderId = obj;
		} else if ("Watermark".equals(fieldName)) {
			// Scalars become text, so a Watermark of 42 is stored as "42"; null, objects and
			// arrays give null.
			object.watermark = jsonParser.getValueAsString(null);
			return;
		}
	}

	@Override
	public EWS_CREATED_EVENT parse(JsonParser jsonParser) throws IOException {
		EWS_CREATED_EVENT object = new EWS_CREATED_EVENT();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			// Input that is not an object, such as null or a string, returns null; an array is
			// skipped whole so the stream stays aligned.
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			// Skips the value of an unknown key when it is an object or array; after a nested
			// parse the parser already sits on its END_OBJECT, so this does nothing.
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void serialize(EWS_CREATED_EVENT object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Null fields are left out, and keys always come out in this order whatever order they
		// were read in.
		if (object.folderId != null) {
			jsonGenerator.writeFieldName("FolderId");
			ewsIdMapper.serialize(object.folderId, jsonGenerator, true);
		}
		if (object.itemId != null) {
			jsonGenerator.writeFieldName("ItemId");
			ewsIdMapper.serialize(object.itemId, jsonGenerator, true);
		}
		if (object.parentFolderId != null) {
			jsonGenerator.writeFieldName("ParentFolderId");
			ewsIdMapper.serialize(object.parentFolderId, jsonGenerator, true);
		}
		if (object.watermark != null) {
			jsonGenerator.writeStringField("Watermark", object.watermark);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
