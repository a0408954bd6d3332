/*
 * Data holder for paging values read from JSON. The flag, the offset and the item total are all
 * strings, for example "true" and "50".
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_LIST_INFO {
    @JsonField(name = "IncludesLastItemInRange")
    public String includesLastItemInRange;

    @JsonField(name = "IndexedPagingOffset")
    public String indexedPagingOffset;

    @JsonField(name = "TotalItemsInView")
    public String totalItemsInView;
}
