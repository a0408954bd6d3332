package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_CHAT_SRCH_MSG_R001(
        /**
         * 다음 페이지 유무
         */
        var NEXT_YN : String = "",

        /**
         * 전 페이지 유무
         */
        var PREV_YN : String = "",

        /**
         * 대화방 일련번호
         */
        var ROOM_SRNO : String = "",

        /**
         * 메시지 리스트
         */
        var MSG_REC : ArrayList<CHAT_SEARCH_ITEM>,
)
