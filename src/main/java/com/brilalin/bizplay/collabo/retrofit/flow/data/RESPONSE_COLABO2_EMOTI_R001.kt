package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

// 이모티콘 리스트
@Keep
data class RESPONSE_COLABO2_EMOTI_R001(
    var EMOTI_REC: ArrayList<EMOTICON_RECORD> = ArrayList()
)
