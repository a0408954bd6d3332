/*
 * Holds the id and change key of a calendar item. It is built either empty for parsing or from an
 * id and a change key given in that order.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_REQ_SCHEDULE {

    public EWS_REQ_SCHEDULE(String c_id, String c_changekey){

        this.scheduleId = c_id;
        this.scheduleChangeKey = c_changekey;
    }

    public EWS_REQ_SCHEDULE(){
    }

    @JsonField(name = "C_ID")
    public String scheduleId;

    @JsonField(name = "C_CHANGEKEY")
    public String scheduleChangeKey;
}
