package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * The notice of a chat room: the message set as notice and whether it is shown.
 */
@Keep
data class RESPONSE_COLABO2_CHAT_NOTICE_R001(
    var ROOM_CHAT_SRNO: String = "",
    var RGSR_ID: String = "",
    var RGSR_NM: String = "",
    var RGSN_DTTM: String = "",
    var CNTN: String = "",
    var NOTICE_STTS: String = ""
)
