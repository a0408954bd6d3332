/*
 * Holds a copy event: a watermark string plus the current and old ids of the item, its folder and
 * its parent folder.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Exchange 항목복사사건
 */
@JsonObject
public class EWS_COPIED_EVENT {
    /**
     * Stored as the text the server sent, and written back unchanged under "Watermark".
     */
    @JsonField(name = "Watermark")
    public String watermark;

    @JsonField(name = "ItemId")
    public EWS_ID itemId;

    @JsonField(name = "FolderId")
    public EWS_ID folderId;

    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;

    @JsonField(name = "OldItemId")
    public EWS_ID oldItemId;

    @JsonField(name = "OldFolderId")
    public EWS_ID oldFolderId;

    @JsonField(name = "OldParentFolderId")
    public EWS_ID oldParentFolderId;
}
