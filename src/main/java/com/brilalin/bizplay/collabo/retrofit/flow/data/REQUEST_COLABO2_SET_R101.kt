/*
 * Same two string fields as the logout request, but sent under a different API_KEY value.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_SET_R101(
    var USER_ID: String,
    var RGSN_DTTM: String,
) : BASE_REQUEST_DATA() {

    override val API_KEY: String = "COLABO2_SET_R101"
}
