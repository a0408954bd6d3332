/*
 * Holds the payload sent under MSGCODE EWS_SAVEDRAFT_C001: six strings plus TO, CC and BCC lists
 * of EWS_SEND_USER and a FILE_LIST of EWS_SEND_FILE. The fields are bound to JSON keys for
 * EWS_SAVEDRAFT_C001_REQ$$JsonObjectMapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.List;

@JsonObject
public class EWS_SAVEDRAFT_C001_REQ {
    @JsonIgnore
    final static public String serviceName = "EWS_SAVEDRAFT_C001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    @JsonField(name = "SUBJECT")
    public String subject;

    @JsonField(name = "BODY")
    public String body;

    @JsonField(name = "BODY_TYPE")
    public String bodyType;

    @JsonField(name = "TO_LIST")
    public List<EWS_SEND_USER> toList;

    @JsonField(name = "CC_LIST")
    public List<EWS_SEND_USER> ccList;

    @JsonField(name = "BCC_LIST")
    public List<EWS_SEND_USER> bccList;

    @JsonField(name = "FILE_LIST")
    public List<EWS_SEND_FILE> fileList;

    /**
     * A new object therefore writes "MSGCODE": "EWS_SAVEDRAFT_C001" until the field is changed.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = serviceName;
}
