/*
 * Wraps a mutable ArrayList of ALAM_RESP_DATA in RESP_DATA, kept from shrinking.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_ALAM_R101(
    var RESP_DATA : ArrayList<ALAM_RESP_DATA>
)
