/*
 * Gson fills this holder from a JSON reply with the same four keys as ResponseFlowDvsnR002, but
 * turns RESP_DATA into ResponseFlowEmplR001Data entries.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseFlowEmplR001(
        @SerializedName("API_KEY") val apiKey :String,
        @SerializedName("RSLT_CD") val resultCd : String,
        @SerializedName("RSLT_MSG") val resultMsg : String,
        @SerializedName("RESP_DATA") val respData :ArrayList<ResponseFlowEmplR001Data>
)
