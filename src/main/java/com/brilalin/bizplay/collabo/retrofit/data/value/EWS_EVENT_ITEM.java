/*
 * Wraps a single EWS_ID under the JSON key ItemId; it is null when the key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_EVENT_ITEM {
    @JsonField(name = "ItemId")
    public EWS_ID itemId;
}
