/*
 * Maps EWS_EVENT_READ_FLAG to and from JSON: IsRead is kept as text and ItemId as a nested object
 * through the shared EWS_ID mapper. parse hands each key of one object to parseField, and
 * serialize writes back only the non-null fields.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_EVENT_READ_FLAG$$JsonObjectMapper extends JsonMapper<EWS_EVENT_READ_FLAG> {
	private static final JsonMapper<EWS_ID> ewsIdMapper = LoganSquare.mapperFor(EWS_ID.class);

	@Override
	public void parseField(EWS_EVENT_READ_FLAG object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("IsRead".equals(fieldName)) {
			// IsRead is held as a string, so JSON true becomes "true" and JSON null leaves it
			// null.
			object.isRead = jsonParser.getValueAsString(null);
		} else if ("ItemId".equals(fieldName)) {
			EWS_ID obj = ewsIdMapper.parse(jsonParser);
			object.itemId = obj;
			return;
		}
	}

	@Override
	public EWS_EVENT_READ_FLAG parse(JsonParser jsonParser) throws IOException {
		EWS_EVENT_READ_FLAG object = new EWS_EVENT_READ_FLAG();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Returns null for anything but an object, so a bare true or an array produces no
		// instance.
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
	public void serialize(EWS_EVENT_READ_FLAG object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// IsRead is written as a JSON string, so a flag read as true goes back out as "true" in
		// quotes.
		if (object.isRead != null) {
			jsonGenerator.writeStringField("IsRead", object.isRead);
		}
		if (object.itemId != null) {
			jsonGenerator.writeFieldName("ItemId");
			ewsIdMapper.serialize(object.itemId, jsonGenerator, true);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
