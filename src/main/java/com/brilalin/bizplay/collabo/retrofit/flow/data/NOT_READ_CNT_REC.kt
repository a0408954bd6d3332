package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Unread count of one range of messages, in ResponseColabo2ChatMsgReadC002.
 */
@Keep
data class NOT_READ_CNT_REC(
    val END_ROOM_CHAT_SRNO: String,
    val NOT_READ_CNT: String,
    val RGSN_DTTM: String,
    val START_ROOM_CHAT_SRNO: String
)
