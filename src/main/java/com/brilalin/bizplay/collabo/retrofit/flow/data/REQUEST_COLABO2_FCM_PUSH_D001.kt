/*
 * Holds three string values as a request whose API_KEY matches the class name without its REQUEST_
 * prefix.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_FCM_PUSH_D001(
    var USER_ID: String,
    var RGSN_DTTM : String,
    var PUSH_ID : String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_FCM_PUSH_D001"
}
