/*
 * Record of one attendee's fields, all strings; each property is a var, so it can be reassigned
 * after construction.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class FLOW_SCHD_ATD_R02_ATTENDENCE_REC(
    var ATTENDENCE_ID: String,
    var ATD_USE_INTT_ID: String,
    var ATTENDENCE_NM: String,
    var PRFL_PHTG: String,
    var STATUS: String,
    var CMNM: String,
    var DVSN_NM: String,
    var JBCL_NM: String
)
