package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One mail of a REQ_LIST, named like EWS_REQ_MAIL, with the value to set on it.
 */
@JsonObject
public class EWS_REQ_READ {

    @JsonField(name = "M_ID")
    public String mailId;

    @JsonField(name = "M_CHANGEKEY")
    public String mailChangeKey;

    /**
     * Read state to set on the mail.
     */
    @JsonField(name = "READ_YN")
    public String readYn;
}
