/*
 * Two nullable strings bound to the lower-case JSON keys "pagenum" and "totalcount"; numeric
 * values are stored as text.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_LIST_INFO {

    @JsonField(name = "pagenum")
    public String pageNum;

    @JsonField(name = "totalcount")
    public String totalCount;

}
