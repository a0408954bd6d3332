/*
 * Common response envelope with API key, result code, message and untyped data.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class BASE_RESPONSE_DATA(
        val API_KEY: String,
        val RSLT_CD: String,
        val RSLT_MSG: String,
        val RESP_DATA : List<Any>
)
