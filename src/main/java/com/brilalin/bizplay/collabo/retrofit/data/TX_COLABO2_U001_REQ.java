/*
 * A new request already holds the service code as API_KEY, a fixed CNTS_CRTC_KEY string and an
 * empty REQ_DATA. Callers set the REQ_DATA fields before the request is written to JSON.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 콜라보 내 중요협업 api 요청 데이터
 */
@JsonObject
public class TX_COLABO2_U001_REQ {
    @JsonIgnore
    public static final String serviceCode = "COLABO2_U001";
    @JsonField(name = "API_KEY")
    public String apiKey                       = serviceCode;
    @JsonField(name = "CNTS_CRTC_KEY")
    public String cntsCrtcKey                  = "YOUR_CNTS_CRTC_KEY";
    @JsonField(name = "REQ_DATA")
    public REQ_DATA reqData                      = new TX_COLABO2_U001_REQ.REQ_DATA();

    @JsonObject
    public static class REQ_DATA {
        @JsonField(name = "COLABO_SRNO")
        public String colaboSerialNo;

        @JsonField(name = "USER_ID")
        public String userId;

        @JsonField(name = "RGSN_DTTM")
        public String registerDateTime;

        @JsonField(name = "IMPT_YN")
        public String importYn;
    }
}
