/*
 * Request data for COLABO2_CHAT_LIST_R001: USER_ID and RGSN_DTTM must be passed, ROOM_SRNO and
 * SRCH_WORD default empty, and both paging fields default to "1".
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_CHAT_LIST_R001(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var ROOM_SRNO: String = "",
    var SRCH_WORD: String = "",
    var PG_PER_CNT: String = "1",
    var PG_NO: String = "1"
): BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO2_CHAT_LIST_R001"

}
