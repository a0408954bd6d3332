/*
 * Holds one JSON object's Subject, DateTimeReceived, InternetMessageId and Sensitivity as strings,
 * plus nested From and ItemId objects. The timestamp is not parsed.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_UNREAD_MAIL {

    @JsonField(name="Subject")
    public String subject;

    /**
     * Mapped from the JSON key From.
     */
    @JsonField(name="From")
    public EWS_FROM sender;

    @JsonField(name="DateTimeReceived")
    public String dateTimeReceived;

    @JsonField(name="ItemId")
    public EWS_ID itemId;

    @JsonField(name="InternetMessageId")
    public String internetMessageId;

    @JsonField(name="Sensitivity")
    public String sensitivity;


}
