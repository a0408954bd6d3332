/*
 * Response to postTinyUrl; Gson fills fields by SerializedName, and respData may be null as well
 * as empty.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import com.google.gson.annotations.SerializedName

data class ResponseActPostByTinyUrl(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActPostByTinyUrlData>?
)
