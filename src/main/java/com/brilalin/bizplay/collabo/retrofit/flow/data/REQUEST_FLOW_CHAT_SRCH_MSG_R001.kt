/*
 * Carries the fields of a chat message search request as strings that default to empty, so callers
 * can set only the ones they need; @Keep stops code shrinking from removing or renaming the class.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * 채팅 메시지 검색 요청
 */
@Keep
data class REQUEST_FLOW_CHAT_SRCH_MSG_R001 (
    var USER_ID                : String                 = ""    // 사용자계정(로그인계정)
    , var RGSN_DTTM            : String                 = ""    // 등록일시
    , var ROOM_SRNO            : String                 = ""    // 채팅방 일련번호
    , var CHAT_SRCH_GB         : String                 = ""    // 채팅검색구분
    , var ROOM_CHAT_SRNO       : String                 = ""    // 채팅방채팅일련번호
    , var PG_PER_CNT           : String                 = ""    // 페이지당건수
    , var SRCH_WORD            : String                 = ""    // 검색어
)  : BASE_REQUEST_DATA() {
    /**
     * A constant API identifier for this request type; it is the same for every instance, whatever
     * the fields hold.
     */
    override val API_KEY = "FLOW_CHAT_SRCH_MSG_R001"
}
