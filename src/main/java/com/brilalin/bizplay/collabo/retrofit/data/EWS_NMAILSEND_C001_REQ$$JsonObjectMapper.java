/*
 * Converts EWS_NMAILSEND_C001_REQ objects to and from JSON through the Jackson streaming API.
 * parse walks one JSON object key by key and passes each value to parseField. parseField fills the
 * field for a known key and builds lists element by element through the shared user and file
 * mappers. serialize writes the same keys back and leaves out every null field.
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

public final class EWS_NMAILSEND_C001_REQ$$JsonObjectMapper extends JsonMapper<EWS_NMAILSEND_C001_REQ> {
    /**
     * Looked up once at class load and shared by all calls; the user mapper serves all three
     * address lists.
     */
    private static final JsonMapper<EWS_SEND_USER> sendUserMapper = LoganSquare.mapperFor(EWS_SEND_USER.class);
    private static final JsonMapper<EWS_SEND_FILE> sendFileMapper = LoganSquare.mapperFor(EWS_SEND_FILE.class);

    public EWS_NMAILSEND_C001_REQ$$JsonObjectMapper() {
    }

    /**
     * Returns null when the current value is not a JSON object, for example [1,2], after skipping
     * it. The object comes from the no-argument constructor, so msgCode holds the service code
     * unless the input carries MSGCODE.
     */
    @Override
    public EWS_NMAILSEND_C001_REQ parse(JsonParser jsonParser) throws IOException {
        EWS_NMAILSEND_C001_REQ object = new EWS_NMAILSEND_C001_REQ();
        // A fresh parser has no current token yet; a parser already positioned by a caller is left
        // in place.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(object, fieldName, jsonParser);
                // Skips any object or array value that parseField left unread, such as one under
                // an unknown key, so the next nextToken lands on the following key; after a list
                // it does nothing.
                jsonParser.skipChildren();
            }

            return object;
        }
    }

    /**
     * Unknown keys are ignored. A repeated key is assigned again, so {"SUBJECT":"a","SUBJECT":"b"}
     * leaves subject as "b".
     */
    @Override
    public void parseField(EWS_NMAILSEND_C001_REQ object, String fieldName, JsonParser jsonParser) throws IOException {
        if("BCC_LIST".equals(fieldName)) {
            // A non-array value, JSON null included, sets the list to null rather than empty.
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<EWS_SEND_USER> bccList = new ArrayList<>();
                // The element mapper reads each element through its closing token; whatever it
                // returns, null included, is added.
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    EWS_SEND_USER mapped = sendUserMapper.parse(jsonParser);
                    bccList.add(mapped);
                }
                object.bccList = bccList;
            } else {
                object.bccList = null;
            }
        } else if("BODY".equals(fieldName)) {
            // Scalars come back as text, so {"BODY":5} gives "5"; JSON null, an object or an array
            // gives null.
            object.body = jsonParser.getValueAsString((String)null);
        } else if("BODY_TYPE".equals(fieldName)) {
            object.bodyType = jsonParser.getValueAsString((String)null);
        } else if("CC_LIST".equals(fieldName)) {
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<EWS_SEND_USER> ccList = new ArrayList<>();
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    EWS_SEND_USER mapped = sendUserMapper.parse(jsonParser);
                    ccList.add(mapped);
                }
                object.ccList = ccList;
            } else {
                object.ccList = null;
            }
        } else if("ENCRYPT_YN".equals(fieldName)) {
            object.encryptYn = jsonParser.getValueAsString(null);
        } else if("FILE_LIST".equals(fieldName)) {
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<EWS_SEND_FILE> fileList = new ArrayList<>();
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    EWS_SEND_FILE mapped = sendFileMapper.parse(jsonParser);
                    fileList.add(mapped);
                }
                object.fileList = fileList;
            } else {
                object.fileList = null;
            }
        } else if("MSGCODE".equals(fieldName)) {
            object.msgCode = jsonParser.getValueAsString((String)null);
        } else if("PASSWORD".equals(fieldName)) {
            object.password = jsonParser.getValueAsString((String)null);
        } else if("SUBJECT".equals(fieldName)) {
            object.subject = jsonParser.getValueAsString((String)null);
        } else if("TO_LIST".equals(fieldName)) {
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<EWS_SEND_USER> toList = new ArrayList<>();
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    EWS_SEND_USER mapped = sendUserMapper.parse(jsonParser);
                    toList.add(mapped);
                }
                object.toList = toList;
            } else {
                object.toList = null;
            }
        } else if("USER_ID".equals(fieldName)) {
            object.userId = jsonParser.getValueAsString((String)null);
        }
    }

    /**
     * Writes keys in the fixed order shown below. With writeStartAndEnd false only the key-value
     * pairs are written, so a caller can place them inside an object it opened itself.
     */
    @Override
    public void serialize(EWS_NMAILSEND_C001_REQ object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List<EWS_SEND_USER> bccListList = object.bccList;
        // A null list omits the key; an empty list writes "BCC_LIST":[].
        if(bccListList != null) {
            jsonGenerator.writeFieldName("BCC_LIST");
            jsonGenerator.writeStartArray();
            for(EWS_SEND_USER bccListListElement: bccListList) {
                // Null elements are dropped, so [a, null, b] is written as two objects, each in
                // its own braces.
                if(bccListListElement != null) {
                    sendUserMapper.serialize(bccListListElement, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(object.body != null) {
            jsonGenerator.writeStringField("BODY", object.body);
        }

        if(object.bodyType != null) {
            jsonGenerator.writeStringField("BODY_TYPE", object.bodyType);
        }

        List<EWS_SEND_USER> ccListList = object.ccList;
        if(ccListList != null) {
            jsonGenerator.writeFieldName("CC_LIST");
            jsonGenerator.writeStartArray();
            for(EWS_SEND_USER ccListListElement: ccListList) {
                if(ccListListElement != null) {
                    sendUserMapper.serialize(ccListListElement, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(object.encryptYn != null) {
            jsonGenerator.writeStringField("ENCRYPT_YN", object.encryptYn);
        }

        List<EWS_SEND_FILE> fileListList = object.fileList;
        if(fileListList != null) {
            jsonGenerator.writeFieldName("FILE_LIST");
            jsonGenerator.writeStartArray();
            for(EWS_SEND_FILE fileListListElement: fileListList) {
                if(fileListListElement != null) {
                    sendFileMapper.serialize(fileListListElement, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        // A null msgCode is omitted, and parsing that output keeps the constructor default, so it
        // comes back as "EWS_NMAILSEND_C001".
        if(object.msgCode != null) {
            jsonGenerator.writeStringField("MSGCODE", object.msgCode);
        }

        if(object.password != null) {
            jsonGenerator.writeStringField("PASSWORD", object.password);
        }

        if(object.subject != null) {
            jsonGenerator.writeStringField("SUBJECT", object.subject);
        }

        List<EWS_SEND_USER> toListList = object.toList;
        if(toListList != null) {
            jsonGenerator.writeFieldName("TO_LIST");
            jsonGenerator.writeStartArray();
            for(EWS_SEND_USER toListListElement: toListList) {
                if(toListListElement != null) {
                    sendUserMapper.serialize(toListListElement, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(object.userId != null) {
            jsonGenerator.writeStringField("USER_ID", object.userId);
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
