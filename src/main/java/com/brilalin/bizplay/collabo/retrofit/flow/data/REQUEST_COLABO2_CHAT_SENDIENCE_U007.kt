package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_CHAT_SENDIENCE_U007(
    var USER_ID                                 : String,
    var RGSN_DTTM                               : String,
    var NOTICE_STTS                             : String,
    var ROOM_SRNO                               : String,
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_CHAT_SENDIENCE_U007"
}
