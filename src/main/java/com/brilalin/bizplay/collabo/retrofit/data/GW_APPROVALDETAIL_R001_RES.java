/*
 * Response to the approval detail query, filled by the generated mapper from string values.
 * Unknown keys are skipped, and any key that is absent leaves its field null.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_APPROVALDETAIL_R001_RES {

    @JsonField(name = "MSGCODE")
    public String msgCode;

    @JsonField(name = "ERRCODE")
    public String errCode;

    @JsonField(name = "FORM_PREFIX")
    public String formPrefix;

    /**
     * The mapper matches the key XML_HEARDER exactly as written, so a key spelled any other way
     * leaves this field null.
     */
    @JsonField(name = "XML_HEARDER")
    public String xmlHeader;

    @JsonField(name = "XML_BODY")
    public String xmlBody;

    @JsonField(name = "XML_FOOTER")
    public String xmlFooter;
}
