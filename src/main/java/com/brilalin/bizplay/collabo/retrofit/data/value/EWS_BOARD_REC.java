/*
 * Holds eleven JSON-mapped string fields plus three unannotated ones that
 * EWS_BOARD_REC$$JsonObjectMapper never reads or writes.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_BOARD_REC {

    @JsonField(name = {"DisplayName"})
    public String displayName;

    @JsonField(name = {"FD_ID"})
    public String fdId;

    @JsonField(name = {"FolderAlias"})
    public String folderAlias;

    @JsonField(name = {"FolderPath"})
    public String folderPath;

    @JsonField(name = {"FolderType"})
    public String folderType;

    /**
     * Stored as text even when the JSON value is a boolean.
     */
    @JsonField(name = {"IsURL"})
    public String isUrl;

    @JsonField(name = {"MemberOf"})
    public String memberOf;

    @JsonField(name = {"moveURL"})
    public String moveUrl;

    @JsonField(name = {"ProgramURL"})
    public String programUrl;

    @JsonField(name = {"SortKey"})
    public String sortKey;

    @JsonField(name = {"URL"})
    public String url;

    /**
     * Starts at 0 and is not part of the JSON, so parsing never sets it; any other value comes
     * from code outside the mapper.
     */
    public int index = 0;
    public boolean expanded = false;
    public boolean selected = false;
}
