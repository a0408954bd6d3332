/*
 * Holds the Seq, FileName, FileSize, FileUrl, ContentId and IsInline values of a JSON object, all
 * as strings, so sizes and flags need converting before use.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_DOC_FILE {

    @JsonField(name = "Seq")
    public String seq;

    @JsonField(name = "FileName")
    public String fileName;

    @JsonField(name = "FileSize")
    public String fileSize;

    @JsonField(name = "FileUrl")
    public String fileUrl;

    @JsonField(name = "ContentId")
    public String contentId;

    @JsonField(name = "IsInline")
    public String isInline;

}
