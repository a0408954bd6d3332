package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

/**
 * TRNO : FLOW_EMPL_R001
 * 조직도 사원 조회
 */
data class RequestFlowEmplR001(

    @SerializedName("USER_ID")val userId: String,

    @SerializedName("RGSN_DTTM")val rgsnDttm: String,       //등록 일시

    @SerializedName("GUBUN")val gubun: String = "",              //구분

    @SerializedName("DVSN_CD")val dvsnCd: String = "",            //부서코드

    @SerializedName("SRCH_WD")val srchWd: String,          // 검색어

    @SerializedName("PG_NO")val pgNo: String,  //페이지 번호
    @SerializedName("PG_PER_CNT")val pgPerCnt: String,  //페이지 당 데이터 수

    @SerializedName("GROUP_CD")val groupCd: String = "",          //그룹 코드

    @SerializedName("COLABO_SRNO")val colaboSrno: String = ""
) {
    /**
     * Kept in a companion so Gson skips it: a const val compiles to a static field, which Gson
     * leaves out of the request body by default.
     */
    companion object {
        const val transactionCode = "FLOW_EMPL_R001"
    }

}
