/*
 * Wraps a response whose RESP_DATA is a mutable list of USERID_DUPLICATE_RESP_DATA entries.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_REGISTER_R001(
    var RESP_DATA: ArrayList<USERID_DUPLICATE_RESP_DATA>
)
