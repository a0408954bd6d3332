/*
 * Holds one new-post record as fourteen String fields, each bound by its @JsonField name to a JSON
 * key that the companion mapper reads and writes. Several keys differ from the field names, such
 * as SEQ for sequence and FD_ID for folderId. No field has a default, so absent keys leave null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_NEWPOST_REC {
    @JsonField(name = "SEQ")
    public String sequence;
    @JsonField(name = "MESSAGEID")
    public String messageId;
    @JsonField(name = "FD_ID")
    public String folderId;
    @JsonField(name = "FD_NAME")
    public String folderName;
    @JsonField(name = "FolderPath")
    public String folderPath;
    @JsonField(name = "FolderType")
    public String folderType;
    @JsonField(name = "RegiDate")
    public String regiDate;
    @JsonField(name = "RegistDate")
    public String registDate;
    @JsonField(name = "Subject")
    public String subject;
    @JsonField(name = "CreatorName")
    public String creatorName;
    @JsonField(name = "CreatorCode")
    public String creatorCode;
    @JsonField(name = "ISREADYN")
    public String isReadYn;
    @JsonField(name = "IsAnonym")
    public String isAnonym;
    @JsonField(name = "PopupURL")
    public String popupUrl;
}
