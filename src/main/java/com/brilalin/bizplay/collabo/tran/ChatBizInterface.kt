/*
 * Extends BizInterface with a single call, requestRoomChat, taking tranCd and roomChatSrno
 * strings.
 */
package com.brilalin.bizplay.collabo.tran

import com.brilalin.sws.comm.tran.BizInterface

interface ChatBizInterface : BizInterface {
    fun requestRoomChat(
        tranCd: String,
        roomChatSrno: String
    )
}
