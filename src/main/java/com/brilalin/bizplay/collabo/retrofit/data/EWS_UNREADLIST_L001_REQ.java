/*
 * Request body for the EWS_UNREADLIST_L001 service: four string fields bound to JSON keys, with
 * MSGCODE preset to the service name.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_UNREADLIST_L001_REQ {
    @JsonIgnore
    public final static String serviceName = "EWS_UNREADLIST_L001";

    @JsonField(name = "MSGCODE")
    public String                       msgCode = serviceName;
    @JsonField(name = "ENCRYPT_YN")
    public String                       encryptYn;
    @JsonField(name = "USER_ID")
    public String                       userId;
    @JsonField(name = "PASSWORD")
    public String                       password;
}
