/*
 * Holds three EWS_ID identifiers and a Watermark string filled from JSON by its mapper; a field
 * whose key is absent or null stays null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_CREATED_EVENT {

    @JsonField(name = "ItemId")
    public EWS_ID itemId;

    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;

    @JsonField(name = "FolderId")
    public EWS_ID folderId;

    @JsonField(name = "Watermark")
    public String watermark;


}
