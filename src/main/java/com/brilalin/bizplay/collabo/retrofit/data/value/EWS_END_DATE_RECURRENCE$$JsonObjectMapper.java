/*
 * Converts EWS_END_DATE_RECURRENCE to and from a JSON object, keeping StartDate and EndDate as
 * plain strings; parse drives the key loop and parseField assigns each known key.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_END_DATE_RECURRENCE$$JsonObjectMapper extends JsonMapper<EWS_END_DATE_RECURRENCE> {

	@Override
	public void parseField(EWS_END_DATE_RECURRENCE object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("EndDate".equals(fieldName)) {
			// Dates are not parsed or checked here; the text is stored as received, and a value
			// that is not a scalar gives null.
			object.endDate = jsonParser.getValueAsString(null);
		} else if ("StartDate".equals(fieldName)) {
			object.startDate = jsonParser.getValueAsString(null);
			return;
		}
	}

	@Override
	public EWS_END_DATE_RECURRENCE parse(JsonParser jsonParser) throws IOException {
		EWS_END_DATE_RECURRENCE object = new EWS_END_DATE_RECURRENCE();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Returns null rather than an empty instance when the value is not an object, so callers
		// must handle null.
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
	public void serialize(EWS_END_DATE_RECURRENCE object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// EndDate is written before StartDate whatever the input order, and a null date is omitted
		// rather than written as JSON null.
		if (object.endDate != null) {
			jsonGenerator.writeStringField("EndDate", object.endDate);
		}
		if (object.startDate != null) {
			jsonGenerator.writeStringField("StartDate", object.startDate);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
