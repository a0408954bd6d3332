/*
 * Wraps the file-check response body: a nullable list of file records under FILE_REC and an
 * optional error message.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

data class ResponseActFileCheckRespData(

    @SerializedName("FILE_REC")
    var fileRec : ArrayList<ResponseActFileCheckFileRec>? = null,

    @SerializedName("ERR_MSG")
    var errMsg : String? = null
)
