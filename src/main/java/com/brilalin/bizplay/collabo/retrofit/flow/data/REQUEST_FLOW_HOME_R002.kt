/*
 * Carries the user ID and registration date-time for a home information request; neither field has
 * a default.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * 홈 정보 요청
 */
@Keep
data class REQUEST_FLOW_HOME_R002 (
    var USER_ID: String,    // 사용자계정(로그인계정)
    var RGSN_DTTM: String    // 등록일시
)  : BASE_REQUEST_DATA() {
    override val API_KEY = "FLOW_HOME_R002"
}
