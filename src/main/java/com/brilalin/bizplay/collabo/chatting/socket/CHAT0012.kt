/*
 * Socket payload pairing CHAT_CODE and ENGINE_URL with nested REQ_DATA; @Keep preserves names.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class CHAT0012 (
    var CHAT_CODE : String,
    var ENGINE_URL : String,
    var REQ_DATA : CHAT0012_REQ_DATA
)
