/*
 * Data holder for a mailbox entry with an email address and a name. Both are strings and stay null
 * when their key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_MAILBOX {
    @JsonField(name = "EmailAddress")
    public String emailAddress;

    @JsonField(name = "Name")
    public String name;

}
