/*
 * Converts EWS_EVENT_MESSAGE to and from JSON, delegating its single Message key to the
 * EWS_EVENT_ITEM mapper, which in turn uses the EWS_ID mapper, so parse and serialize recurse into
 * nested objects.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_EVENT_MESSAGE$$JsonObjectMapper extends JsonMapper<EWS_EVENT_MESSAGE> {
	/**
	 * Resolved once at class load and shared by every call.
	 */
	private static final JsonMapper<EWS_EVENT_ITEM> eventItemMapper = LoganSquare.mapperFor(EWS_EVENT_ITEM.class);

	@Override
	public void parseField(EWS_EVENT_MESSAGE object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Message".equals(fieldName)) {
			// For {"Message": null}, the nested mapper returns null, so message stays null.
			object.message = eventItemMapper.parse(jsonParser);
			return;
		}
	}

	@Override
	public EWS_EVENT_MESSAGE parse(JsonParser jsonParser) throws IOException {
		EWS_EVENT_MESSAGE object = new EWS_EVENT_MESSAGE();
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
			// Leaves the parser on a token from which nextToken reaches the next key or the
			// closing brace of this object.
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void serialize(EWS_EVENT_MESSAGE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// message is omitted when null, so reading {"Message": null} and writing it back gives {}.
		if (object.message != null) {
			jsonGenerator.writeFieldName("Message");
			eventItemMapper.serialize(object.message, jsonGenerator, true);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
