package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Every field defaults to an empty string, so callers set only the fields a lookup needs.
 */
@Keep
data class RequestColabo2AtchR001(
    var USER_ID: String = "",
    var RGSN_DTTM: String = "",
    var COLABO_SRNO: String = "", // 콜라보 일련번호
    var FILE_FLD_SRNO: String = "", // 파일 폴더 일련번호
    var PG_NO: String = "",
    var PG_PER_CNT: String = "", // 페이지 당 row 수
    var SEARCH_ETS: String = "", // 검색 중 등록일시 값
    var SEARCH_TYPE: String = "",// 조회구분(NEXT, PREV)
)
