package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

// 이모티콘 타입 리스트
@Keep
data class REQUEST_COLABO2_EMOTI_R002 (
    var USER_ID  : String,
    var RGSN_DTTM: String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_EMOTI_R002"
}
