/*
 * Response of the EWS_ATTACHMENT_R001 message, holding message and error codes plus attachment
 * metadata and content. The JSON keys are matched case-sensitively.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTCH_ATTR;

@JsonObject
public class EWS_ATTACHMENT_R001_RES {

    @JsonField(name = "MSGCODE")
    public String msgCode;

    @JsonField(name = "ERRCODE")
    public String errCode;

    /**
     * Despite its key name, this holds a nested object rather than a plain identifier string.
     */
    @JsonField(name = "AttachmentId")
    public EWS_ATTCH_ATTR attachment;

    @JsonField(name = "Name")
    public String name;

    @JsonField(name = "ContentType")
    public String contentType;

    @JsonField(name = "ContentId")
    public String contentId;

    @JsonField(name = "IsInline")
    public String isInline;

    /**
     * Content is kept as text exactly as the JSON string supplies it.
     */
    @JsonField(name = "Content")
    public String content;
}
