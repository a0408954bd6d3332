/*
 * Gson target for the file-check reply, holding the API key, result code, message and optional
 * per-file data.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ResponseActFileCheck (
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActFileCheckRespData>?
)
