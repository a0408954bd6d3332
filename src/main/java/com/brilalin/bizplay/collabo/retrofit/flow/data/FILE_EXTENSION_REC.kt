/*
 * Holds one record of four mutable string fields; @Keep preserves the class and its names through
 * code shrinking.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class FILE_EXTENSION_REC(
        var FLOW_FILE_EXTENSION_SRNO : String,
        var USE_INTT_ID : String,
        var EXTENSION : String,
        var BASIC : String
)
