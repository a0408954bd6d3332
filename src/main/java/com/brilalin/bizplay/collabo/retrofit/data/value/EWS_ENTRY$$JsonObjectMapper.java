/*
 * Turns EWS_ENTRY into JSON and back. The attributes key holds a nested object handled by the
 * shared EWS_KEY mapper, and value is plain text. parse walks the object's keys, and parseField
 * sets whichever of the two is matched.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EWS_ENTRY$$JsonObjectMapper extends JsonMapper<EWS_ENTRY> {
	/**
	 * Fetched from LoganSquare once at class load and reused for every parse and serialize call.
	 */
	private static final JsonMapper<EWS_KEY> ewsKeyMapper = LoganSquare.mapperFor(EWS_KEY.class);

	@Override
	public void parseField(EWS_ENTRY object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("attributes".equals(fieldName)) {
			EWS_KEY obj = ewsKeyMapper.parse(jsonParser);
			object.attributes = obj;
		} else if ("value".equals(fieldName)) {
			// Given {"value": true}, value becomes "true"; a nested object here yields null.
			object.value = jsonParser.getValueAsString(null);
			return;
		}
	}

	@Override
	public EWS_ENTRY parse(JsonParser jsonParser) throws IOException {
		EWS_ENTRY object = new EWS_ENTRY();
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
			// Needed for unknown keys with object or array values, which parseField leaves
			// untouched, so that the next nextToken lands on a key.
			jsonParser.skipChildren();
		}
		return object;
	}

	@Override
	public void serialize(EWS_ENTRY object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.attributes != null) {
			jsonGenerator.writeFieldName("attributes");
			ewsKeyMapper.serialize(object.attributes, jsonGenerator, true);
		}
		if (object.value != null) {
			jsonGenerator.writeStringField("value", object.value);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
