package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * The notice as registered; ChatSocketUtil.sendNotice passes it on to the room.
 */
@Keep
data class RESPONSE_COLABO2_CHAT_NOTICE_U001(
    var RGSR_NM: String = "",
    var RGSN_DTTM: String = "",
    var CNTN: String = ""
)
