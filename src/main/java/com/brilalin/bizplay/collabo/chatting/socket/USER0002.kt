/*
 * Holds six mutable, non-null string fields, and @Keep stops code shrinkers from renaming or
 * removing them.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class USER0002(
    var CHAT_CODE: String,
    var DEL_GB: String,
    var ROOM_SRNO: String,
    var SEND_USER_NM: String,
    var CHATTING_ROOM_SRNO: String,
    var ROOM_NM: String
)
