package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * 직원 검색 요청
 */
@Keep
data class REQUEST_FLOW_EMPL_R001 (
    var USER_ID: String,    // 사용자계정(로그인계정)
    var RGSN_DTTM: String,    // 등록일시
    var SRCH_WD: String,    // 검색어
    var DVSN_CD: String,    // 조직구분
    var PG_NO: String,    // 페이지번호
    var PG_PER_CNT: String// 페이지당건수
)  : BASE_REQUEST_DATA() {
    /**
     * No field has a default, so callers must pass all six values.
     */
    override val API_KEY = "FLOW_EMPL_R001"
}
