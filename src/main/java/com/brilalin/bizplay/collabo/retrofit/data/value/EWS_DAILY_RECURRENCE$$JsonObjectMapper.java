/*
 * Reads and writes EWS_DAILY_RECURRENCE as a JSON object with a single Interval key; parse loops
 * over the keys, and parseField keeps only Interval and ignores every other key.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_DAILY_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_DAILY_RECURRENCE> {

	@Override
	public void parseField(EWS_DAILY_RECURRENCE object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Interval".equals(fieldName)) {
			// Interval is kept as text: a number 2 becomes "2", while JSON null or a nested object
			// leaves it null.
			object.interval = jsonParser.getValueAsString(null);
			return;
		}
	}

	@Override
	public EWS_DAILY_RECURRENCE parse(JsonParser jsonParser) throws IOException {
		EWS_DAILY_RECURRENCE object = new EWS_DAILY_RECURRENCE();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// An empty object {} ends the loop at once and returns an instance with interval null; a
		// repeated key overwrites the earlier value.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(object, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void serialize(EWS_DAILY_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.interval != null) {
			jsonGenerator.writeStringField("Interval", object.interval);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
