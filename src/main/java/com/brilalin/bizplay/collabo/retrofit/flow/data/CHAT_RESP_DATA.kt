/*
 * Wraps a single mutable string, CNT; @Keep stops code shrinkers from removing or renaming it.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class CHAT_RESP_DATA(
    var CNT : String,
)
