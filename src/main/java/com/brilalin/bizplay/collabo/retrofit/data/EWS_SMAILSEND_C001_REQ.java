/*
 * Request body with credentials, SUBJECT, BODY and BODY_TYPE, three EWS_SEND_USER lists, a
 * FILE_LIST of EWS_SEND_FILE and a MSGCODE preset to serviceName.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_FILE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER;

import java.util.List;

@JsonObject
public class EWS_SMAILSEND_C001_REQ {
    @JsonIgnore
    public static final String serviceName = "EWS_SMAILSEND_C001";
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
    @JsonField(name = "MSGCODE")
    public String msgCode = serviceName;
}
