/*
 * Gson model of a room's chat message records with NEXT_YN and PREV_YN string flags.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName

data class ResponseActPreviousChatList(
    @SerializedName("NEXT_YN")
    var nextYn: String = "",
    @SerializedName("ROOM_SRNO")
    var roomSrno: String = "",
    @SerializedName("MSG_REC")
    var msgRec: ArrayList<CHAT_MSG_REC>?,
    @SerializedName("PREV_YN")
    var prevYn: String = ""
)
