/*
 * Seven-string request whose API_KEY starts as COLABO2_L108.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_L108(
    var USER_ID : String,
    var RGSN_DTTM : String,
    var SRCH_GB : String,
    var SRCH_WORD : String,
    var PG_PER_CNT : String,
    var PG_NO : String,
    var SORT_DESC : String
) : BASE_REQUEST_DATA() {
    /**
     * Declared var, so unlike the other requests this key can be reassigned on an instance after
     * construction.
     */
    override var API_KEY: String = "COLABO2_L108"
}
