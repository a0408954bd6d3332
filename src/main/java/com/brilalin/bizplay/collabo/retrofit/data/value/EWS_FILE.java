/*
 * Plain data holder that the mapper fills and reads. Each annotation ties a public field to its
 * case-sensitive JSON key, and every value except AttachmentId is a string, so Size stays text.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FILE {
    @JsonField(name = "IsInline")
    public String isInline;
    
    @JsonField(name = "Name")
    public String name;

    @JsonField(name = "Size")
    public String size;

    @JsonField(name = "ContentType")
    public String contentType;

    @JsonField(name = "AttachmentId")
    public EWS_ATTCH_ATTR attachmentId;

}
