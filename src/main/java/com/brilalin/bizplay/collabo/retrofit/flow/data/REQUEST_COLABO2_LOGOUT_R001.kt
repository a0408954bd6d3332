/*
 * Request payload with USER_ID and RGSN_DTTM strings, tagged by a fixed API_KEY override.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_LOGOUT_R001(
    var USER_ID: String,
    var RGSN_DTTM: String,
) : BASE_REQUEST_DATA() {

    override val API_KEY: String = "COLABO2_LOGOUT_R001"
}
