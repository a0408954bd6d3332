/*
 * Wraps one mutable, non-null string field, and @Keep preserves its name.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep

@Keep
data class USER0006(
    var S: String
)
