/*
 * Top-level Gson request body pairing REQ_DATA with a constant API_KEY.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

class RequestActFileCheck (
    @SerializedName("REQ_DATA")
    var reqData: RequestActFileCheckReqData
) {
    /**
     * Not a constructor parameter, so every instance sends this key.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FILE_CHECK"
}
