package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Gson matches each property name to a JSON key, so renaming a field silently leaves it unset.
 */
@Keep
data class CHATBOT_REC (
        var CHATBOT_ID : String, // 챗봇아이디
        var CHATBOT_NM : String, // 챗봇이름
        var USER_ID : String, // 사용자아이디
        var ENGINE_URL : String, // 엔진URL
        var THEME_COLOR : String, // 테마색
        var FLNM : String ,
        var PRFL_PHTG : String, // 챗봇 이미지
        var ROOM_SRNO : String // 대화방번호
)
