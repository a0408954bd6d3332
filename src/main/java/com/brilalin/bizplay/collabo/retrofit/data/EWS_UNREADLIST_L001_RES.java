/*
 * Holds an unread-mail list response: three string values and a list of EWS_UNREAD_MAIL, each
 * bound through @JsonField to a JSON key.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_UNREAD_MAIL;

import java.util.List;

@JsonObject
public class EWS_UNREADLIST_L001_RES {
    /**
     * Kept as a String, so any number in the JSON arrives as its text form.
     */
    @JsonField(name = "UNREAD_CNT")
    public String                               unreadCount;
    @JsonField(name = "MSGCODE")
    public String                               msgCode;
    @JsonField(name = "ERRCODE")
    public String                               errCode;
    /**
     * Null when RECV_LIST is missing or not an array.
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_UNREAD_MAIL> receiveList;
}
