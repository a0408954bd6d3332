/*
 * Wraps a response whose SCHD_REC is a mutable list of RESPONSE_SCHD_R002_RECORD entries.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_SCHD_R002(
    var SCHD_REC: ArrayList<RESPONSE_SCHD_R002_RECORD>
)
