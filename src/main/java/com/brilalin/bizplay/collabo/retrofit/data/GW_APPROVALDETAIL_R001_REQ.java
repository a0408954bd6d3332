/*
 * Request body for the electronic approval detail query. The generated mapper writes MSGCODE and
 * PIID and skips null fields, so the constant never appears in the JSON.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class GW_APPROVALDETAIL_R001_REQ {
    /*전자결재 상세 조회*/
    @JsonIgnore
    public final static String APPROVALDETAIL_MSG_CODE = "GW_APPROVALDETAIL_R001";

    /*
     * 메시지 정보
     */
    @JsonField(name = "MSGCODE")
    public String msgCode = APPROVALDETAIL_MSG_CODE;

    /**
     * Null until the caller sets it, and while null the mapper leaves PIID out of the request.
     */
    @JsonField(name = "PIID")
    public String piid ;

}
