/*
 * Holds a folder's EWS_ID identifier and FolderClass text; both stay null when their JSON keys are
 * absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_EVENT_FOLDER {

    @JsonField(name = "FolderId")
    public EWS_ID folderId;

    @JsonField(name = "FolderClass")
    public String folderClass;


}
