/*
 * Gson fills this holder from a JSON reply: each @SerializedName key sets the field beside it, and
 * RESP_DATA becomes a list of ResponseFlowDvsnR002Data entries.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseFlowDvsnR002 (
        @SerializedName("API_KEY") val apiKey :String,
        @SerializedName("RSLT_CD") val resultCd : String,
        @SerializedName("RSLT_MSG") val resultMsg : String,
        @SerializedName("RESP_DATA")  val respData :ArrayList<ResponseFlowDvsnR002Data>
)
