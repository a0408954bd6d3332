/*
 * Request data for COLABO2_CHAT_MSG_R001; only USER_ID and RGSN_DTTM lack defaults, while the four
 * room and search fields start empty.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_CHAT_MSG_R001(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var ROOM_SRNO: String = "",
    var CHAT_SRCH_GB: String = "",
    var ROOM_CHAT_SRNO: String = "",
    var RENEWAL_YN: String = ""
): BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_CHAT_MSG_R001"
}
