/*
 * Wraps the list of entries found under the JSON key "Entry".
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * Exchange 주소록 항목목록
 */
@JsonObject
public class EWS_CONTACT_ENTRY {
    @JsonField(name = "Entry")
    public List<EWS_ENTRY> entries;
}
