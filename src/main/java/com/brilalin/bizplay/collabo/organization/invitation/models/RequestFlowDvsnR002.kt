package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

/**
 * 조직도 부문 조회 Request 모델
 */
data class RequestFlowDvsnR002(
        @SerializedName("USER_ID")
        val userId: String,
        /**
         * 요청 dateTime
         */
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String,
        /**
         * 검색어
         */
        @SerializedName("SRCH_WD")
        val srchWd: String = "",
        /**
         * 현재 페이지 번호
         */
        @SerializedName("PG_NO")
        val pgNo: String = "",
        /**
         * 페이지 마다 아이템 개수
         */
        @SerializedName("PG_PER_CNT")
        val pgPerCnt: String = "") {

    /**
     * This key is sent with this model through requestFlowDvsn. Here the search word goes under
     * SRCH_WD, not SRCH_WORD as in the chat model.
     */
    companion object{
        const val API_KEY = "FLOW_DVSN_R002"
    }
}
