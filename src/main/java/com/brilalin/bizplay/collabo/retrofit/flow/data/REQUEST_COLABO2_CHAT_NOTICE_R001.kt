/*
 * Request data for COLABO2_CHAT_NOTICE_R001; all three fields, including ROOM_SRNO, must be
 * supplied because none has a default.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_CHAT_NOTICE_R001(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var ROOM_SRNO: String
): BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_CHAT_NOTICE_R001"
}
