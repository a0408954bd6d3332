package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_FLOW_SCHD_ATD_R02 (
    /* 사용자 아이디 */
    var USER_ID: String = "",
    /* 등록일시 */
    var RGSN_DTTM: String = "",
    /* 콜라보 일련번호 */
    var COLABO_SRNO: String = "",
    /* 콜라보 댓글 일련번호 */
    var COLABO_COMMT_SRNO: String = "",
    /* 검색 키워드 */
    var SEARCH_TEXT: String = "",
    /* 페이지 번호 */
    var PG_NO: String = "",
    /* 페이지 별 카운트 */
    var PG_PER_CNT: String = "",
): BASE_REQUEST_DATA(){
    override val API_KEY = "FLOW_SCHD_ATD_R02"
}
