/*
 * Holds the paging values of a contact list as strings.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_CONTACT_LIST {
    /**
     * Holds the text of a boolean, such as "true", which callers must compare as a string.
     */
    @JsonField(name = "IncludesLastItemInRange")
    public String includesLastItemInRange;

    @JsonField(name = "TotalItemsInView")
    public String totalItemsInView;
}
