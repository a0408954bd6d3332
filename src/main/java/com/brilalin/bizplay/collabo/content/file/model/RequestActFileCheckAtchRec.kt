/*
 * One attachment record inside a file-check request. Gson serializes each field under the
 * upper-case key named in its annotation.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

data class RequestActFileCheckAtchRec(
    @SerializedName("ATCH_SRNO")
    var atchSrno: String,
    @SerializedName("RAND_KEY")
    var randKey: String,
    @SerializedName("USE_INTT_ID")
    var useInttId: String,
    @SerializedName("ORCP_FILE_NM")
    var orcpFileNm: String,
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    var colaboCommtSrno: String? = "",
    @SerializedName("ROOM_SRNO")
    var roomSrno: String? = "",
    @SerializedName("ROOM_CHAT_SRNO")
    var roomChatSrno: String? = "",
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("FILE_TYPE")
    var fileType: String = "",
    @SerializedName("FILE_NM")
    var fileNm: String = ""
)
