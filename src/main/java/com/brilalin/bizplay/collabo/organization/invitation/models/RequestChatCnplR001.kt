package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

/**
 * 내부 연락망 조회 Request 모델
 */
data class RequestChatCnplR001(
        @SerializedName("USER_ID")
        val userId: String,
        /**
         * 요청 dateTime
         */
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String,
        /**
         * 현재 페이지 번호
         */
        @SerializedName("PG_NO")
        val pgNo: String = "",
        /**
         * 페이지 마다 아이템 개수
         */
        @SerializedName("PG_PER_CNT")
        val pgPerCnt: String = "",
        /**
         * 검색 단어
         */
        @SerializedName("SRCH_WORD")
        val srchWord: String = "",
        /**
         * Flow 사용자 여부
         */
        @SerializedName("FLOW_USER_YN")
        val flowUserYn: String = "",
        /**
         * 채팅방 일련번호
         */
        @SerializedName("ROOM_SRNO")
        val roomSrno: String = "",
        /**
         * 구분 값
         */
        @SerializedName("GUBUN")
        val gubun: String = "") {

    /**
     * This key is sent with this model through requestChatCnpl. Optional fields default to ""
     * rather than null, so Gson writes them as empty strings instead of omitting them. Page values
     * are strings, not numbers.
     */
    companion object{
        const val API_KEY = "COLABO2_CHAT_CNPL_R001"
    }
}
