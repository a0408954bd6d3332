/*
 * Holds an item-sync response: four string values and four change lists, each tied through
 * @JsonField to a JSON key.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_ITEM;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_MESSAGE;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_EVENT_READ_FLAG;

import java.util.List;

@JsonObject
public class EWS_SYNCITEMS_L001_RES {
    @JsonField(name = "ISLASTITEM")
    public String                      isLastItem;
    @JsonField(name = "MSGCODE")
    public String                      msgCode;
    @JsonField(name = "ERRCODE")
    public String                      errCode;
    @JsonField(name = "SYNCSTATE")
    public String                      syncState;
    /**
     * Create and Update both hold EWS_EVENT_MESSAGE, while Delete holds EWS_EVENT_ITEM. Each list
     * is null when its key is absent or not an array.
     */
    @JsonField(name = "Create")
    public List<EWS_EVENT_MESSAGE> creates;
    @JsonField(name = "Delete")
    public List<EWS_EVENT_ITEM> deletes;
    @JsonField(name = "Update")
    public List<EWS_EVENT_MESSAGE> updates;
    /**
     * Empty when the JSON holds an empty array, and null when the value is anything other than an
     * array.
     */
    @JsonField(name = "ReadFlagChange")
    public List<EWS_EVENT_READ_FLAG> readFlagChanges;
}
