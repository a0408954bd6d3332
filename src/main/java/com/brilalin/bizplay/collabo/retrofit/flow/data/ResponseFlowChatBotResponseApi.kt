/*
 * Maps ERR_CD into errCd, empty by default, and overrides the inherited API_KEY with this API's
 * fixed name.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName

data class ResponseFlowChatBotResponseApi(
        @SerializedName("ERR_CD")
        var errCd : String = "",
): BASE_REQUEST_DATA() {
        override val API_KEY                   = "FLOW_CHATBOT_RESPONSE_API"
}
