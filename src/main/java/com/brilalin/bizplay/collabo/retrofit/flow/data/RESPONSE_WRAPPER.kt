/*
 * Carries an API reply's result code, message, key and RESP_DATA, whose elements are typed Any and
 * must be cast before use.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_WRAPPER<T>(
    var RESP_DATA: ArrayList<Any>,
    var API_KEY: String,
    var RSLT_CD: String,
    var RSLT_MSG: String

)
