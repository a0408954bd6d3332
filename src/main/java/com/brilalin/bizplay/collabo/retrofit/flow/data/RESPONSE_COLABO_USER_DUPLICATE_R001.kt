/*
 * Wraps RESP_DATA, a USERID_DUPLICATE_RESP_DATA list; @Keep preserves it through code shrinking.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO_USER_DUPLICATE_R001(
    var RESP_DATA: ArrayList<USERID_DUPLICATE_RESP_DATA>
)
