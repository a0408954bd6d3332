/*
 * Gson-mapped response envelope that carries an API key, a result code and message, and a list of
 * ResponseChatCnplR001Data entries.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

data class ResponseChatCnplR001(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseChatCnplR001Data>

)
