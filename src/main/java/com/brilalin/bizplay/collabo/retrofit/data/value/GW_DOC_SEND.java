/*
 * Data holder of nine nullable strings. Each @JsonField gives the exact JSON key, which the mapper
 * matches case-sensitively, so senderUrCode travels as "SenderURCode". Every value, sendDate
 * included, is kept as a plain string.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_DOC_SEND {
    @JsonField(name = "BodyEncoding")
    public String bodyEncoding;

    @JsonField(name = "BodyType")
    public String bodyType;

    @JsonField(name = "Importance")
    public String importance;

    @JsonField(name = "MessageId")
    public String messageId;

    @JsonField(name = "SendDate")
    public String sendDate;

    @JsonField(name = "SenderMail")
    public String senderMail;

    @JsonField(name = "SenderName")
    public String senderName;

    @JsonField(name = "SenderURCode")
    public String senderUrCode;

    @JsonField(name = "Subject")
    public String subject;

}
