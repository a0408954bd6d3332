/*
 * One data row of that reply, holding a single RESULT_VALUE string.
 */
package com.brilalin.bizplay.collabo

import com.google.gson.annotations.SerializedName

data class ResponseFlowSecurityPledgeApiData(
    @SerializedName("RESULT_VALUE")
    val resultValue : String
)
