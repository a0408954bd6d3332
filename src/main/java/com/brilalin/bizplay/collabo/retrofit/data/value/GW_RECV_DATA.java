/*
 * Container whose three members are filled from nested JSON under "DOC_FILE", "DOC_REV" and
 * "DOC_SEND"; each stays null when its key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class GW_RECV_DATA {

    @JsonField(name = "DOC_FILE")
    public List<GW_DOC_FILE> docFile;

    @JsonField(name = "DOC_REV")
    public GW_DOC_REV docRev;

    @JsonField(name = "DOC_SEND")
    public GW_DOC_SEND docSend;

}
