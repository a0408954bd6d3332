package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

// 이모티콘 타입 리스트
@Keep
data class RESPONSE_COLABO2_EMOTI_R002(
    var EMOTI_PACK_REC: ArrayList<EMOTICON_PACKAGE_RECORD> = ArrayList()
)
