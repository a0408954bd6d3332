/*
 * Flattens one EWS contact record into plain fields for a contact list. The constructor copies the
 * id and change key of the record's itemId and parentFolderId and several text fields. It also
 * keeps references to the record's emailAddresses and phoneNumbers entries. selected starts false
 * and the constructor does not touch it.
 */
package com.brilalin.bizplay.collabo.contact.data;

import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTR;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACTS_REC;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CONTACT_ENTRY;

public class ContactListObject {


    public String contactId;        // 아이템ID
    public String contactName;      // 아이템 chanageKey
    public String ownerId;          // OWNER id
    public String ownerName;        // OWNER changeKey

    public String department;  // 회사명
    public String position;    // 부서명
    public String mobile;      // 직함
    public String phone;
    public String email;

    public boolean selected = false;

    public EWS_CONTACT_ENTRY workEntry;
    public EWS_CONTACT_ENTRY homeEntry;


    /**
     * A record without itemId or parentFolderId, or without their attributes, makes this
     * constructor throw a NullPointerException.
     */
    public ContactListObject(EWS_CONTACTS_REC rec) throws Exception {

        EWS_ATTR itemId_ATTR = rec.itemId.attributes;
        this.contactId = itemId_ATTR.id;
        this.contactName = itemId_ATTR.changeKey;

        EWS_ATTR parentFolderId_ATTR = rec.parentFolderId.attributes;
        this.ownerId = parentFolderId_ATTR.id;
        this.ownerName = parentFolderId_ATTR.changeKey;

        this.phone = rec.displayName;
        this.email = rec.displayName;
        this.department = rec.companyName;
        this.position = rec.department;
        this.mobile = rec.jobTitle;

        this.workEntry = rec.emailAddresses;
        this.homeEntry = rec.phoneNumbers;
    }

}
