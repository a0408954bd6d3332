/*
 * Maps EWS_DELETED_EVENT to and from JSON using Jackson streaming calls. parse consumes one JSON
 * object and routes each key through parseField. FolderId, ItemId and ParentFolderId are nested
 * objects handled by the shared EWS_ID mapper, while Watermark is plain text.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_DELETED_EVENT$$JsonObjectMapper extends JsonMapper<EWS_DELETED_EVENT> {
	private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

	@Override
	public void parseField(EWS_DELETED_EVENT object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("FolderId".equals(fieldName)) {
			// A nested value that is not an object, such as null, makes the EWS_ID mapper return
			// null, so the field stays null.
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			object.folderId = obj;
		} else if ("ItemId".equals(fieldName)) {
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			object.itemId = obj;
		} else if ("ParentFolderId".equals(fieldName)) {
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			object.parentFolderId = obj;
		} else if ("Watermark".equals(fieldName)) {
			object.watermark = jsonParser.getValueAsString(null);
			return;
		}
	}

	@Override
	public EWS_DELETED_EVENT parse(JsonParser jsonParser) throws IOException {
		EWS_DELETED_EVENT object = new EWS_DELETED_EVENT();
		// A parser that has not started has no current token, so it is advanced once onto the
		// first token.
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
			// Keeps the loop aligned: an unknown key whose value is an object or array is skipped
			// to its closing token.
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void serialize(EWS_DELETED_EVENT object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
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
