/*
 * Holds one contact: company, department, job title, display name, its parent folder and item ids,
 * and its email and phone lists. All of these are filled from, or written to, JSON by its mapper.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Exchange 주소록
 */
@JsonObject
public class EWS_CONTACTS_REC {
    @JsonField(name = "CompanyName")
    public String companyName;

    @JsonField(name = "Department")
    public String department;

    /**
     * Both contact lists use the wrapper type, so each entry list sits one object level down under
     * the key "Entry".
     */
    @JsonField(name = "EmailAddresses")
    public EWS_CONTACT_ENTRY emailAddresses;

    @JsonField(name = "ParentFolderId")
    public EWS_ID parentFolderId;

    @JsonField(name = "ItemId")
    public EWS_ID itemId;

    @JsonField(name = "JobTitle")
    public String jobTitle;

    @JsonField(name = "DisplayName")
    public String displayName;

    @JsonField(name = "PhoneNumbers")
    public EWS_CONTACT_ENTRY phoneNumbers;
}
