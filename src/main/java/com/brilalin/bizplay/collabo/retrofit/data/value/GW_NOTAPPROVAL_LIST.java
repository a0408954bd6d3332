/*
 * Holder of seven nullable strings keyed by the JSON names in its @JsonField annotations. "rownum"
 * is lower case while the other keys are capitalised, and every value, numbers included, is kept
 * as text.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_NOTAPPROVAL_LIST {

    @JsonField(name = "ApprDocTitle")
    public String apprDocTitle;

    @JsonField(name = "CallUrl")
    public String callUrl;

    @JsonField(name = "CallUrlPC")
    public String callUrlPc;

    @JsonField(name = "DraftDateTime")
    public String draftDateTime;

    @JsonField(name = "DraftDprtName")
    public String draftDprtName;

    @JsonField(name = "DrafterName")
    public String drafterName;

    @JsonField(name = "rownum")
    public String rowNum;

}
