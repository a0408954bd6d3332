/*
 * Builds the request for an earlier page of a chat room's messages. Gson serializes each field
 * under its SerializedName key, and the API_KEY override sets the request kind declared in
 * BASE_REQUEST_DATA.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName

data class RequestActPreviousChatList(
    /* 사용자 ID */
    @SerializedName("USER_ID")   var USER_ID: String? = "",
    /* 최종 등록 일시 */
    @SerializedName("RGSN_DTTM")   var RGSN_DTTM: String? = "",
    /* 채팅방 순번 */
    @SerializedName("ROOM_SRNO")   var ROOM_SRNO: String? = "",
    /* 채팅방 메시지 순번 */
    @SerializedName("ROOM_CHAT_SRNO")   var ROOM_CHAT_SRNO: String? = "",
    /* 페이지 당 카운트 */
    @SerializedName("PG_PER_CNT")   var PG_PER_CNT: String? = ""
): BASE_REQUEST_DATA() {

    /**
     * Fixed for this class, while every constructor field defaults to an empty string and may also
     * be null.
     */
    override val API_KEY: String = "ACT_PREVIOUS_CHAT_LIST"
    /**
     * Prints only the five constructor fields and leaves out API_KEY.
     */
    override fun toString(): String {
        return "RequestActPreviousChatList(USER_ID=$USER_ID, RGSN_DTTM=$RGSN_DTTM, ROOM_SRNO=$ROOM_SRNO, ROOM_CHAT_SRNO=$ROOM_CHAT_SRNO, PG_PER_CNT=$PG_PER_CNT)"
    }
    
}
