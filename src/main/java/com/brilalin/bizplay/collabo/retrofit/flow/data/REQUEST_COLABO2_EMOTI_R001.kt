package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

// 이모티콘 리스트 조회
@Keep
data class REQUEST_COLABO2_EMOTI_R001(
    var USER_ID         : String,
    var RGSN_DTTM       : String,
    var EMOTI_PACK_SRNO : String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_EMOTI_R001"
}
