package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One mail of a REQ_LIST, named like EWS_REQ_MAIL, with the value to set on it.
 */
@JsonObject
public class EWS_REQ_FLAG {

    @JsonField(name = "M_ID")
    public String mailId;

    @JsonField(name = "M_CHANGEKEY")
    public String mailChangeKey;

    /**
     * Flag state to set on the mail, as in EWS_FLAG's FlagStatus.
     */
    @JsonField(name = "FLAG_STATUS")
    public String flagStatus;
}
