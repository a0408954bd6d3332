/*
 * Holds the CONTENT, CONTENT_ID, CONTENT_TYPE, NAME and ISINLINE values of a JSON object as
 * strings. ISINLINE stays text, not a boolean.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SEND_FILE {

    @JsonField(name = "CONTENT")
    public String content;

    @JsonField(name = "CONTENT_ID")
    public String contentId;

    @JsonField(name = "CONTENT_TYPE")
    public String contentType;

    @JsonField(name = "NAME")
    public String name;

    @JsonField(name = "ISINLINE")
    public String isInline;

}
