/*
 * Request data for key COLABO2_BUY_R001; all three fields default to empty, allowing no-argument
 * construction.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_BUY_R001(
    var USER_ID: String = "",
    var RGSN_DTTM: String = "",
    var DUID: String = ""
): BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_BUY_R001"
}
