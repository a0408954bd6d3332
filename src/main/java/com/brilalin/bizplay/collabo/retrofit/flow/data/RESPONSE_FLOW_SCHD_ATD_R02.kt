/*
 * Holds a list of attendance records alongside TOTAL_CNT, NEXT_YN and COMMT_RGSR_ID, each kept as
 * a plain string.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_SCHD_ATD_R02(
    var TOTAL_CNT: String,
    var NEXT_YN: String,
    var COMMT_RGSR_ID: String,
    var ATTENDENCE_REC: ArrayList<FLOW_SCHD_ATD_R02_ATTENDENCE_REC>
)
