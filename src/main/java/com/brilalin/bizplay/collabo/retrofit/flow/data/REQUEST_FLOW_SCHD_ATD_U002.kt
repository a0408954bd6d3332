package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Every field here defaults to an empty string, so any of them can be left out when constructing.
 */
@Keep
data class REQUEST_FLOW_SCHD_ATD_U002 (
    /* 사용자 아이디 */
    var USER_ID: String = "",
    /* 등록일시 */
    var RGSN_DTTM: String = "",
    /* 콜라보 일련번호 */
    var COLABO_SRNO: String = "",
    /* 콜라보 댓글 일련번호 */
    var COLABO_COMMT_SRNO: String = "",
    /* 참석 상태 값 */
    var STATUS: String = "",
): BASE_REQUEST_DATA(){
    override val API_KEY = "FLOW_SCHD_ATD_U002"
}
