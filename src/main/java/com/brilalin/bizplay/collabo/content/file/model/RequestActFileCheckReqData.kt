/*
 * The REQ_DATA part of a file-check request: the requesting user, a timestamp and the attachment
 * records to check.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RequestActFileCheckReqData(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("OBJ_CNTS_NM")
    var objCntsNm: String = "",
    @SerializedName("ATCH_REC")
    var atchRec: ArrayList<RequestActFileCheckAtchRec>,
    @SerializedName("MODE")
    var mode: String = ""
)
