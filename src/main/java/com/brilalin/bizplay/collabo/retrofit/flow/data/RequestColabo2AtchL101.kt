package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * @property SEARCH_FILE_TYPE 파일 구분 타입 (ALL, IMG, NOT_IMG)
 * @property SEARCH_TYPE 조회 타입(NEXT or PREV or "")
 * @property SEARCH_ETS 조회값 조회타입이 NEXT 또는 PREV이 경우 : 파일 등록일시 String, else : ""
 * @property SEARCH_TEXT 파일명 검색 키워드
 * @property COLABO_SRNO 콜라보 일련번호
 */
@Keep
data class RequestColabo2AtchL101(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var SEARCH_FILE_TYPE: String,
    var SEARCH_TYPE: String, // 조회 타입(NEXT or PREV or "")
    var SEARCH_ETS: String, // 조회값 조회타입이 NEXT 또는 PREV이 경우 : 파일 등록일시 String, else : ""
    var SEARCH_TEXT: String,
    var PG_PER_CNT: String,
    var PG_NO: String,
    var COLABO_SRNO: String,
)
