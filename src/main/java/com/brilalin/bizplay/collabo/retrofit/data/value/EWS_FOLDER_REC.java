/*
 * Data holder filled by the folder mapper. Both ids are nested EWS_ID objects, and the counts and
 * all other values are strings, not numbers.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_FOLDER_REC {
    @JsonField(name = "FolderId")
    public EWS_ID folderId;

    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;

    @JsonField(name = "FolderClass")
    public String folderClass;

    @JsonField(name = "DisplayName")
    public String displayName;

    /**
     * Text form of the total, for example "12", so it must be parsed before any arithmetic.
     */
    @JsonField(name = "TotalCount")
    public String totalCount;

    @JsonField(name = "ChildFolderCount")
    public String childFolderCount;

    @JsonField(name = "UnreadCount")
    public String unreadCount;

    @JsonField(name = "DistinguishedFolderId")
    public String distinguishedFolderId;
}
