/*
 * Holds three EWS_ID identifiers and a Watermark string from JSON; the field order here does not
 * affect output order, which its mapper fixes.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_DELETED_EVENT {


    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;

    @JsonField(name = "FolderId")
    public EWS_ID folderId;

    @JsonField(name = "ItemId")
    public EWS_ID itemId;



    @JsonField(name = "Watermark")
    public String watermark;

}
