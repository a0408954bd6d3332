/*
 * Holds IsRead as text rather than a boolean, plus an EWS_ID item identifier; both are null when
 * absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_EVENT_READ_FLAG {


    @JsonField(name = "IsRead")
    public String isRead;

    @JsonField(name = "ItemId")
    public EWS_ID itemId;
}
