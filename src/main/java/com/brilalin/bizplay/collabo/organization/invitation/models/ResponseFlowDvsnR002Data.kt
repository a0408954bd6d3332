/*
 * Each RESP_DATA entry of ResponseFlowDvsnR002 is parsed into ResponseFlowDvsnR002Data, which
 * holds the NEXT_YN flag and an optional DVSN_REC list whose items Gson turns into the nested
 * DvsnRec class.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseFlowDvsnR002Data(
        @SerializedName("NEXT_YN") val nextYn : String,
        @SerializedName("DVSN_REC") val dvsnRec : ArrayList<DvsnRec>?
){
        /**
         * Every field here is a nullable String, FLOW_CNT included, so any numeric use needs a
         * null check and parsing first.
         */
        data class DvsnRec(
                @SerializedName("PTL_ID") val ptlId : String? ,
                @SerializedName("CHNL_ID") val chnlId : String? ,
                @SerializedName("USE_INTT_ID") val useInttId : String?,
                @SerializedName("GUBUN") val gubun : String ?,
                @SerializedName("DVSN_CD") val dvsnCd : String?,
                @SerializedName("CHAT_YN") val chatYn : String?,
                @SerializedName("DVSN_NM") val dvsnNm: String?,
                @SerializedName("FLOW_CNT") val flowCnt : String?
        )
}
