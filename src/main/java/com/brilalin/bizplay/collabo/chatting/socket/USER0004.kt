/*
 * Holds three mutable, non-null string fields, kept intact by @Keep.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class USER0004(
    var CHAT_CODE: String,
    var ROOM_SRNO: String,
    var CHATTING_ROOM_SRNO: String
)
