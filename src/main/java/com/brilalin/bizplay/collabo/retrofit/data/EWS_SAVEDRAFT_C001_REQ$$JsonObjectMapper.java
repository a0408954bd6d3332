/*
 * Converts EWS_SAVEDRAFT_C001_REQ to and from JSON through Jackson's streaming parser and
 * generator. parse confirms an opening object, then for each field reads the name, moves onto the
 * value and lets parseField store it by key; unknown keys are passed over. serialize writes the
 * non-null fields, with every list written as an array of element objects. Recipient lists go
 * through one shared EWS_SEND_USER mapper and attachments through an EWS_SEND_FILE mapper, both
 * resolved once when the class loads.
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

public final class EWS_SAVEDRAFT_C001_REQ$$JsonObjectMapper extends JsonMapper<EWS_SAVEDRAFT_C001_REQ> {
    /**
     * Fetched from LoganSquare once and shared by TO_LIST, CC_LIST and BCC_LIST for reading and
     * writing.
     */
    private static final JsonMapper<EWS_SEND_USER> sendUserMapper = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER.class);
    private static final JsonMapper<EWS_SEND_FILE> sendFileMapper = LoganSquare.mapperFor(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE.class);

    /**
     * The parser must be on fieldName's value token. String keys take getValueAsString(null),
     * which stores null for a JSON null, object or array and stores the text of a number or
     * boolean. List keys replace the field with a new list only when the value is an array;
     * otherwise they store null.
     */
    @Override
    public void parseField(EWS_SAVEDRAFT_C001_REQ req, String fieldName, JsonParser jsonParser) throws IOException {
        List ccItems;
        // Shared by the BCC_LIST, FILE_LIST and TO_LIST branches, since each call takes exactly
        // one branch.
        List items;
        if ("BCC_LIST".equals(fieldName)) {
            // For example, "CC_LIST": {} leaves ccList null, while "CC_LIST": [] yields an empty
            // list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                items = new ArrayList();
                // The loop ends at END_ARRAY and depends on each element parse stopping on that
                // element's last token.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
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
                    // Each element result is appended as returned, so the list keeps one slot per
                    // JSON element.
                    items.add(sendFileMapper.parse(jsonParser));
                }
            } else {
                items = null;
            }
            req.fileList = items;
        } else if ("MSGCODE".equals(fieldName)) {
            // Overrides the "EWS_SAVEDRAFT_C001" default only when MSGCODE appears in the input.
            req.msgCode = jsonParser.getValueAsString(null);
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
     * When writeStartAndEnd is false, only the fields are written, into an object the caller has
     * opened. Null fields are omitted, and keys appear in ASCII order from BCC_LIST to USER_ID.
     */
    @Override
    public void serialize(EWS_SAVEDRAFT_C001_REQ req, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<EWS_SEND_USER> bccList = req.bccList;
        // A null list emits no key, but an empty one emits "BCC_LIST": [].
        if (bccList != null) {
            jsonGenerator.writeFieldName("BCC_LIST");
            jsonGenerator.writeStartArray();
            for (EWS_SEND_USER user : bccList) {
                // Null entries are skipped, so a list of three with one null writes two objects.
                if (user != null) {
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
        // Closes the object only when it was opened above, keeping the braces paired.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Returns a filled request, or null when the value at the parser is not an object.
     */
    @Override
    public EWS_SAVEDRAFT_C001_REQ parse(JsonParser jsonParser) throws IOException {
        EWS_SAVEDRAFT_C001_REQ req = new EWS_SAVEDRAFT_C001_REQ();
        // Moves onto the first token when nothing has been read yet. A nested call arrives already
        // positioned on its value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // For null, a scalar or an array, the value is skipped so the caller's stream stays in
        // step, and null is returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // The name must be taken while the parser is on FIELD_NAME, before nextToken moves it
            // to the value.
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(req, currentName, jsonParser);
            // This has no effect after known fields, which end on a scalar or END_ARRAY. For an
            // unknown key whose value is an object or array, it moves to the closing token so the
            // next loop step finds a field name.
            jsonParser.skipChildren();
        }
        return req;
    }
}
