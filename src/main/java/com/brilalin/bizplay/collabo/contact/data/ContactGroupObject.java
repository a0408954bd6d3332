/*
 * Flattens an EWS contacts-group record into plain string fields. The record constructor copies
 * the id and change key of both the record's folderId and its parentFolderId, then fills the
 * remaining fields from other record values. The no-argument constructor leaves every field null.
 */
package com.brilalin.bizplay.collabo.contact.data;

import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTR;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACTS_GROUP_REC;

public class ContactGroupObject {


    public String groupId;          // GROUP id
    public String groupName;        // GROUP changeKey
    public String ownerId;          // OWNER id
    public String ownerName;        // OWNER changeKey

    public String createdAt;

    public String updatedAt;

    public String description;


    public ContactGroupObject() {

    }

    /**
     * Reads rec.folderId and rec.parentFolderId without null checks, so a record lacking either
     * one, or lacking their attributes, ends in a NullPointerException for the caller.
     */
    public ContactGroupObject(EWS_CONTACTS_GROUP_REC rec) throws Exception {


        EWS_ATTR grouptFolderId_ATTR = rec.folderId.attributes;
        this.groupId = grouptFolderId_ATTR.id;
        this.groupName = grouptFolderId_ATTR.changeKey;

        EWS_ATTR parentFolderId_ATTR = rec.parentFolderId.attributes;
        this.ownerId = parentFolderId_ATTR.id;
        this.ownerName = parentFolderId_ATTR.changeKey;

        this.createdAt = rec.childFolderCount;
        this.updatedAt = rec.displayName;
        this.description = rec.totalCount;

    }



}
