/*
 * Holds the first, middle and last parts of a contact's name.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Exchange 주소록사용자명
 */
@JsonObject
public class EWS_CONTACT_NAME {
    @JsonField(name = "FirstName")
    public String firstName;

    @JsonField(name = "MiddleName")
    public String middleName;

    @JsonField(name = "LastName")
    public String lastName;
}
