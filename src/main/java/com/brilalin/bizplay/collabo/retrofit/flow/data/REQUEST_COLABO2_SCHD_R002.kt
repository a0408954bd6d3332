/*
 * Request payload adding SEARCH_DAY to USER_ID and RGSN_DTTM, with its own fixed API_KEY.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_SCHD_R002(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var SEARCH_DAY: String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_SCHD_R002"
}
