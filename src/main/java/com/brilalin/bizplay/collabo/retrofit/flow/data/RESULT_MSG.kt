package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESULT_MSG(
    var _START_URL : String, //회의 시작  주소
    var _USER_ID : String, //예약 참석자 ID
    var _VC_TTL : String,
    var _JOIN_URL : String, //회의 참석 주소
    var _VC_RGSR_ID : String, //회의 개설자 ID
    var _RESERVATION_ID : String, //회의 고유번호
    var _VC_END_DTTM : String,
    var _VC_START_DTTM : String,
    var _VC_RGSN_DTTM : String,
    var _VC_SRNO : String
)
