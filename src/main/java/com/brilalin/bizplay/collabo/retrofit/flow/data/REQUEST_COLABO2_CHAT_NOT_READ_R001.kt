package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

// 채팅 미읽음 여부 조회
@Keep
data class REQUEST_COLABO2_CHAT_NOT_READ_R001(
    var USER_ID                                 : String,
    var RGSN_DTTM                               : String,
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_CHAT_NOT_READ_R001"
}
