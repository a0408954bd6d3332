/*
 * Request data with a user ID and timestamp; SRCH_USER_ID and GUBUN default to empty strings when
 * omitted.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_USER_PRFL_R002(
    var USER_ID : String
    , var RGSN_DTTM : String
    , var SRCH_USER_ID : String = ""
    , var GUBUN : String = ""
): BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_USER_PRFL_R002"
}
