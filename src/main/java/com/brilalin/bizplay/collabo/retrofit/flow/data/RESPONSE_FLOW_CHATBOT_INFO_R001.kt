package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_CHATBOT_INFO_R001 (
        /**
         * ## 챗봇 코드
         * > 챗봇 아이디
         */
        var CHATBOT_ID : String,

        /**
         * ## 챗봇명
         * > 챗봇 명
         */
        var CHATBOT_NM : String,

        /**
         * ## APP 발급 사용자 아이디
         * > 발급 사용자 아이디
         */
        var USER_ID : String,

        /**
         * ## 챗봇 엔진 URL
         * > 챗봇의 엔진 url
         */
        var ENGINE_URL : String,

        /**
         * ## 테마 색상
         * > 테마 색상
         */
        var THEME_COLOR : String,


        /**
         * ## 챗봇  사용자 대표 사진
         * > 챗봇  사용자 대표 사진
         */
        var PRFL_PHTG : String,

        /**
         * ## 봇 이름
         * > 봇 이름
         */
        var FLNM : String,

        /**
         * ## 접속시간 제한 시간(초)
         * > 접속시간 제한 시간(초)
         */
        var CONNECTION_TIMEOUT_SEC : String,

        /**
         * ## 접속시간 제한 메시지
         * > 접속시간 제한 메시지
         */
        var CONNECTION_TIMEOUT_MSG : String
)
