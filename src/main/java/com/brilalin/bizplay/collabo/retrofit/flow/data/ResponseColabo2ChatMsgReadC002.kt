/*
 * Holds a chat-read response with room and chat serial numbers, start, end and bomb ranges, an
 * overlap flag and unread-count records.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class ResponseColabo2ChatMsgReadC002(
    val BOMB_END_ROOM_CHAT_SRNO: String,
    val BOMB_START_ROOM_CHAT_SRNO: String,
    val END_ROOM_CHAT_SRNO: String,
    val NOT_READ_CNT_REC: List<NOT_READ_CNT_REC>,
    val OVERLAP_YN: String,
    val ROOM_CHAT_SRNO: String,
    val ROOM_SRNO: String,
    val START_ROOM_CHAT_SRNO: String
)
