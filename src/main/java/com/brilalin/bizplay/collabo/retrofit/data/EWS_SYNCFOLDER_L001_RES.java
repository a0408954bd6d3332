/*
 * Holds a folder-sync response: four string values and three lists of EWS_EVENT_FOLDER, each bound
 * through its @JsonField name to a JSON key.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_FOLDER;

import java.util.List;

@JsonObject
public class EWS_SYNCFOLDER_L001_RES {
    @JsonField(name = "ISLASTITEM")
    public String                      isLastItem;
    @JsonField(name = "MSGCODE")
    public String                      msgCode;
    @JsonField(name = "ERRCODE")
    public String                      errCode;
    @JsonField(name = "SYNCSTATE")
    public String                      syncState;
    /**
     * Stays null when the key is missing or its value is not an array. An empty array yields an
     * empty list.
     */
    @JsonField(name = "Create")
    public List<EWS_EVENT_FOLDER>      creates;
    @JsonField(name = "Delete")
    public List<EWS_EVENT_FOLDER>      deletes;
    @JsonField(name = "Update")
    public List<EWS_EVENT_FOLDER>      updates;
}
