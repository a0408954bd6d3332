/*
 * Socket payload carrying CHAT_CODE, ROOM_SRNO and ROOM_CHAT_SRNO; @Keep preserves its names.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class CHAT0007(
    var CHAT_CODE : String,
    var ROOM_SRNO : String,
    var ROOM_CHAT_SRNO: String,
)
