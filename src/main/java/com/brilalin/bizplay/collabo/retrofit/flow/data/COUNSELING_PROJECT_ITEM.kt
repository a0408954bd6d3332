/*
 * Groups four required mutable strings, from COLABO_SRNO to PRJ_TTL, into one data class whose
 * equality compares all four.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class COUNSELING_PROJECT_ITEM(
    var COLABO_SRNO : String,
    var COMPANY_CODE : String,
    var COMPANY_NAME : String,
    var PRJ_TTL : String,
)
