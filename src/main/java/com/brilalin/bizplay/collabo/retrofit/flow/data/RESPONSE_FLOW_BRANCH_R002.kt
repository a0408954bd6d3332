/*
 * Pairs a COMPANY_LIST string with COMPANY_REC, a mutable list of COUNSELING_PROJECT_ITEM entries.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_BRANCH_R002(
    var COMPANY_LIST: String,
    var COMPANY_REC: ArrayList<COUNSELING_PROJECT_ITEM>
)
