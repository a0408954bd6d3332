/*
 * Socket payload with CHAT_CODE, ROOM_SRNO, IN_RCVR_USER_ID and ROOM_CHAT_SRNO; @Keep preserves
 * its names.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class CHAT0008(
    var CHAT_CODE : String,
    var ROOM_SRNO : String,
    var IN_RCVR_USER_ID : String,
    var ROOM_CHAT_SRNO : String,
)
