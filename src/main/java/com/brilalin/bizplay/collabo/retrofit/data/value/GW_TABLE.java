/*
 * Holds the list parsed from the JSON "Table" array; it is null when that key is absent or not an
 * array.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class GW_TABLE {

    @JsonField(name = "Table")
    public List<EWS_NEWPOST_REC> table;

}
