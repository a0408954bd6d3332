/*
 * Request body carrying a user and room serial number, tagged with a fixed API key.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RequestColabo2ChatMsgReadC002(
    var USER_ID: String = "",
    var RGSN_DTTM: String = "",
    var ROOM_SRNO: String = "",
) : BASE_REQUEST_DATA() {
    /**
     * Every instance reports this same key, overriding the one BASE_REQUEST_DATA declares.
     */
    override val API_KEY: String = "COLABO2_CHAT_MSG_READ_C002"
}
