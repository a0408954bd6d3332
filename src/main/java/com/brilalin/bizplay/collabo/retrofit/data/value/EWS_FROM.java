/*
 * Data holder for a JSON object whose Mailbox key nests an EWS_MAILBOX. The field stays null when
 * the key is absent or its value is not an object.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FROM {
    @JsonField(name = "Mailbox")
    public EWS_MAILBOX mailbox;

}
