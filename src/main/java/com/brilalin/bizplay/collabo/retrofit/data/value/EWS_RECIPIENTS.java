/*
 * Holds the recipient list as EWS_MAILBOX entries under the JSON key Mailbox; the list is null
 * when the key is missing or its value is not an array.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 *
 *             수신자 정보
 *
 */
@JsonObject
public class EWS_RECIPIENTS {
    @JsonField(name = "Mailbox")
    public List<EWS_MAILBOX> mailboxes;
}
