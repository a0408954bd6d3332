/*
 * Holds one contact group's display name, counts and folder ids, which its mapper reads and writes
 * under the capitalized JSON keys given below.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Exchange 주소록그룹
 */
@JsonObject
public class EWS_CONTACTS_GROUP_REC {
    /**
     * ChildFolderCount and TotalCount are text: whatever number appears in the JSON is kept in its
     * string form and is not parsed to an integer.
     */
    @JsonField(name = "ChildFolderCount")
    public String childFolderCount;

    @JsonField(name = "DisplayName")
    public String displayName;

    @JsonField(name = "FolderId")
    public EWS_ID folderId;

    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;

    @JsonField(name = "TotalCount")
    public String totalCount;
}
