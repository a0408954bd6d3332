/*
 * Wraps one EWS_EVENT_ITEM under the JSON key Message; it is null when absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_EVENT_MESSAGE {

    @JsonField(name = "Message")
    public EWS_EVENT_ITEM message;
}
