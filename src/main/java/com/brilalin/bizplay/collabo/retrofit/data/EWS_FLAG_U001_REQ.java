/*
 * Request body for the flag-update call: credentials, encryption flag, message code and a list of
 * flag entries to apply.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_REQ_FLAG;

import java.util.List;

@JsonObject
public class EWS_FLAG_U001_REQ {
    @JsonIgnore
    public static final String SERVICE_CODE = "EWS_FLAG_U001";

    @JsonField(name = "USER_ID")
    public String userId;

    @JsonField(name = "PASSWORD")
    public String password;

    @JsonField(name = "ENCRYPT_YN")
    public String encryptYn;

    @JsonField(name = "REQ_LIST")
    public List<EWS_REQ_FLAG> reqList;

    @JsonField(name = "MSGCODE")
    public String msgCode = "EWS_FLAG_U001";

}
