/*
 * Carries an error code and message, both non-null mutable String properties.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class USERID_DUPLICATE_RESP_DATA(
    var ERR_CD: String,
    var ERR_MSG: String
)
