/*
 * Reads and writes EWS_EVENT_ITEM, whose only key, ItemId, holds a nested object converted by the
 * shared EWS_ID mapper. parse loops over the keys of one object and lets parseField pick out
 * ItemId.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_EVENT_ITEM$$JsonObjectMapper extends JsonMapper<EWS_EVENT_ITEM> {
	private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

	@Override
	public void parseField(EWS_EVENT_ITEM object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("ItemId".equals(fieldName)) {
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			// A repeated ItemId key replaces the earlier value, so the last one wins.
			object.itemId = obj;
			return;
		}
	}

	@Override
	public EWS_EVENT_ITEM parse(JsonParser jsonParser) throws IOException {
		EWS_EVENT_ITEM object = new EWS_EVENT_ITEM();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			// Non-object input such as null ends here with a null result and no instance.
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			// For {"Other": [1, 2], "ItemId": {...}} this skips the array, so the loop reaches
			// ItemId next.
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void serialize(EWS_EVENT_ITEM object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// With itemId null and writeStartAndEnd true, the output is an empty object {}.
		if (object.itemId != null) {
			jsonGenerator.writeFieldName("ItemId");
			ewsIdMapper.serialize(object.itemId, jsonGenerator, true);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
