/*
 * Holds the id and change key sent for a push request. The two-argument constructor takes the id
 * first, then the change key.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_REQ_PUSH {

    public EWS_REQ_PUSH(String f_id, String f_changekey){

        this.pushId = f_id;
        this.pushChangeKey = f_changekey;
    }

    public EWS_REQ_PUSH(){
    }

    @JsonField(name = "F_ID")
    public String pushId;

    @JsonField(name = "F_CHANGEKEY")
    public String pushChangeKey;
}
