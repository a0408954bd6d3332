/*
 * Holds a display name, a folder id and parent folder id, and two counts kept as strings. The
 * implicit no-argument constructor is what the mapper uses.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SCHD_GROUP_REC {

    @JsonField(name = "DisplayName")
    public String displayName;

    @JsonField(name = "FolderId")
    public EWS_ID folderId;

    @JsonField(name = "TotalCount")
    public String totalCount;

    @JsonField(name = "ChildFolderCount")
    public String childFolderCount;

    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;
}
