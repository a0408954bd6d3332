/*
 * Holds one chat message record from the socket package as a mutable data class with 29 non-null
 * properties: 27 Strings plus lists of SOCKET_IMG_ITEM and SOCKET_FILE_ITEM. There are no
 * defaults, so every property must be supplied at construction. Counts and timers such as
 * NOT_READ_CNT and BOMB_TIMER are typed as String, so numeric use needs parsing.
 */
package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep
import com.brilalin.bizplay.collabo.retrofit.flow.data.SOCKET_FILE_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.SOCKET_IMG_ITEM

@Keep
data class MSG_RECORD(
        var OBJ_CNTS_NM           :String,
        var PREVIEW_GB            :String,
        var RGSR_ID               :String,
        var CONVT_DTTM            :String,
        var PRFL_PHTG             :String,
        var PREVIEW_TYPE          :String,
        var ROOM_CHAT_SRNO        :String,
        var IMG_REC               :ArrayList<SOCKET_IMG_ITEM>,
        var PREVIEW_VIDEO         :String,
        var RGSR_USE_INTT_ID      :String,
        var ROOM_SRNO             :String,
        var FILE_REC              :ArrayList<SOCKET_FILE_ITEM>,
        var PREVIEW_IMG           :String,
        var CONVT_CNTN            :String,
        var CNTN                  :String,
        var RGSN_DTTM             :String,
        var RGSR_DVSN_NM          :String,
        var EMOTI_PATH            :String,
        var LONG_YN               :String,
        var NOT_READ_CNT          :String,
        var MSG_GB                :String,
        var BOMB_YN               :String,
        var SELF_READ_YN          :String,
        var PREVIEW_TTL           :String,
        var BOMB_TIMER            :String,
        var PREVIEW_CNTN          :String,
        var PREVIEW_LINK          :String,
        var RGSR_NM               :String,
        var RGSR_CORP_NM          :String,
)
