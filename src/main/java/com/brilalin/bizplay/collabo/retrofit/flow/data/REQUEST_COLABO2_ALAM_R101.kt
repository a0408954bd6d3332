/*
 * Carries USER_ID and RGSN_DTTM, with API_KEY fixed to COLABO2_ALAM_R101 on every instance.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

// 알림 미확인 건수 조회
@Keep
data class REQUEST_COLABO2_ALAM_R101(
    var USER_ID: String,
    var RGSN_DTTM: String
) : BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_ALAM_R101"
}
