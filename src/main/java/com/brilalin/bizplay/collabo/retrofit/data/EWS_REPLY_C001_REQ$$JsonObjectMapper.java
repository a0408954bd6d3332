/*
 * Converts EWS_REPLY_C001_REQ objects to and from JSON with the Jackson streaming API, using the
 * upper-case keys declared on the model's @JsonField annotations. parse checks that the input
 * opens an object, then walks its fields and hands each name, with the parser on its value, to
 * parseField. parseField copies a known key into the model and ignores any other key. serialize
 * goes the other way and writes only non-null fields. The three recipient lists share one
 * EWS_SEND_USER mapper, and FILE_LIST uses an EWS_SEND_FILE mapper; both mappers are looked up
 * once when the class loads.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EWS_REPLY_C001_REQ$$JsonObjectMapper extends JsonMapper<EWS_REPLY_C001_REQ> {
    /**
     * Resolved through LoganSquare at class initialisation and then reused for TO_LIST, CC_LIST
     * and BCC_LIST, in both directions.
     */
    private static final JsonMapper<EWS_SEND_USER> sendUserMapper = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER.class);
    private static final JsonMapper<EWS_SEND_FILE> sendFileMapper = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE.class);

    /**
     * Expects the parser to sit on the value token for fieldName, which parse arranges. Scalar
     * keys use getValueAsString(null): a JSON null, object or array gives null, and a number or
     * boolean comes back as its text, so "BODY": 5 stores "5". List keys build a fresh list only
     * from an array.
     */
    @Override
    public void parseField(EWS_REPLY_C001_REQ req, String fieldName, JsonParser jsonParser) throws IOException {
        List ccItems;
        // Reused by the BCC_LIST, FILE_LIST and TO_LIST branches, since only one branch runs per
        // call.
        List items;
        if ("BCC_LIST".equals(fieldName)) {
            // Any value other than an array leaves the field null: "BCC_LIST": null or "BCC_LIST":
            // "x" gives null, while "BCC_LIST": [] gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                items = new ArrayList();
                // Each nextToken steps onto the next element's first token. The loop relies on the
                // element mapper leaving the parser on that element's last token, so that the next
                // step reaches either another element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Whatever the element mapper returns, null included, is stored, so list
                    // positions match the JSON array.
                    items.add(sendUserMapper.parse(jsonParser));
                }
            } else {
                items = null;
            }
            req.bccList = items;
        } else if ("BODY".equals(fieldName)) {
            req.body = jsonParser.getValueAsString(null);
        } else if ("BODY_TYPE".equals(fieldName)) {
            req.bodyType = jsonParser.getValueAsString(null);
        } else if ("CC_LIST".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ccItems = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    ccItems.add(sendUserMapper.parse(jsonParser));
                }
            } else {
                ccItems = null;
            }
            req.ccList = ccItems;
        } else if ("ENCRYPT_YN".equals(fieldName)) {
            req.encryptYn = jsonParser.getValueAsString(null);
        } else if ("FILE_LIST".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                items = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    items.add(sendFileMapper.parse(jsonParser));
                }
            } else {
                items = null;
            }
            req.fileList = items;
        } else if ("MSGCODE".equals(fieldName)) {
            // Runs only when MSGCODE is present, and then replaces the model's "EWS_REPLY_C001"
            // default; an explicit JSON null sets msgCode to null.
            req.msgCode = jsonParser.getValueAsString(null);
        } else if ("ORIGIN_CHANGEKEY".equals(fieldName)) {
            req.originChangeKey = jsonParser.getValueAsString(null);
        } else if ("ORIGIN_ID".equals(fieldName)) {
            req.originId = jsonParser.getValueAsString(null);
        } else if ("PASSWORD".equals(fieldName)) {
            req.password = jsonParser.getValueAsString(null);
        } else if ("SUBJECT".equals(fieldName)) {
            req.subject = jsonParser.getValueAsString(null);
        } else if ("TO_LIST".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                items = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    items.add(sendUserMapper.parse(jsonParser));
                }
            } else {
                items = null;
            }
            req.toList = items;
        } else if ("USER_ID".equals(fieldName)) {
            req.userId = jsonParser.getValueAsString(null);
        }
    }

    /**
     * With writeStartAndEnd false, the caller must already have opened an object, and these fields
     * are written into it. Null fields are left out rather than written as JSON null. Keys come
     * out in ASCII order of their names, BCC_LIST first and USER_ID last.
     */
    @Override
    public void serialize(EWS_REPLY_C001_REQ req, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<EWS_SEND_USER> bccList = req.bccList;
        // A null list writes nothing, but an empty list still writes "BCC_LIST": [].
        if (bccList != null) {
            jsonGenerator.writeFieldName("BCC_LIST");
            jsonGenerator.writeStartArray();
            for (EWS_SEND_USER user : bccList) {
                // Null elements are dropped, so [a, null, b] is written as two objects and reads
                // back as a list of size 2.
                if (user != null) {
                    // true makes each element a complete, self-contained JSON object inside the
                    // array.
                    sendUserMapper.serialize(user, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (req.body != null) {
            jsonGenerator.writeStringField("BODY", req.body);
        }
        if (req.bodyType != null) {
            jsonGenerator.writeStringField("BODY_TYPE", req.bodyType);
        }
        List<EWS_SEND_USER> ccList = req.ccList;
        if (ccList != null) {
            jsonGenerator.writeFieldName("CC_LIST");
            jsonGenerator.writeStartArray();
            for (EWS_SEND_USER user : ccList) {
                if (user != null) {
                    sendUserMapper.serialize(user, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (req.encryptYn != null) {
            jsonGenerator.writeStringField("ENCRYPT_YN", req.encryptYn);
        }
        List<EWS_SEND_FILE> fileList = req.fileList;
        if (fileList != null) {
            jsonGenerator.writeFieldName("FILE_LIST");
            jsonGenerator.writeStartArray();
            for (EWS_SEND_FILE file : fileList) {
                if (file != null) {
                    sendFileMapper.serialize(file, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (req.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", req.msgCode);
        }
        if (req.originChangeKey != null) {
            jsonGenerator.writeStringField("ORIGIN_CHANGEKEY", req.originChangeKey);
        }
        if (req.originId != null) {
            jsonGenerator.writeStringField("ORIGIN_ID", req.originId);
        }
        if (req.password != null) {
            jsonGenerator.writeStringField("PASSWORD", req.password);
        }
        if (req.subject != null) {
            jsonGenerator.writeStringField("SUBJECT", req.subject);
        }
        List<EWS_SEND_USER> toList = req.toList;
        if (toList != null) {
            jsonGenerator.writeFieldName("TO_LIST");
            jsonGenerator.writeStartArray();
            for (EWS_SEND_USER user : toList) {
                if (user != null) {
                    sendUserMapper.serialize(user, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (req.userId != null) {
            jsonGenerator.writeStringField("USER_ID", req.userId);
        }
        // Must mirror the opening check so the object's braces stay balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Returns a new request, or null when the current value is not a JSON object.
     */
    @Override
    public EWS_REPLY_C001_REQ parse(JsonParser jsonParser) throws IOException {
        EWS_REPLY_C001_REQ req = new EWS_REPLY_C001_REQ();
        // A parser that has not yet been advanced has no current token, so it is moved once. When
        // this mapper is called for a nested value, the parser already sits on that value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null, array or scalar here yields null. skipChildren moves past an array or
        // object so that the caller's next token follows the whole value.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        // Each pass starts on a FIELD_NAME token. The name is read before stepping onto the value,
        // because parseField receives only the value position.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(req, currentName, jsonParser);
            // After a known field the parser is on a scalar or on END_ARRAY, and this call has no
            // effect. For an unknown key holding an object or array, it jumps to the matching end
            // so that the next nextToken reaches the following field name instead of a nested
            // token.
            jsonParser.skipChildren();
        }
        return req;
    }
}
