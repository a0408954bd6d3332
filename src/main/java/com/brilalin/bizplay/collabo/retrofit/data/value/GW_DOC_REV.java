/*
 * Plain holder of four nullable strings, read and written by GW_DOC_REV$$JsonObjectMapper under
 * the JSON keys given in each @JsonField.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_DOC_REV {

    @JsonField(name = "RecipientMail")
    public String recipientMail;

    @JsonField(name = "RecipientName")
    public String recipientName;

    @JsonField(name = "RecipientType")
    public String recipientType;

    @JsonField(name = "Seq")
    public String seq;
}
