/*
 * Holds one chat message record as an immutable value: text and converted text, sender details,
 * read state, link previews, attached files and images, and reply items. Counts, flags and
 * timestamps are all strings, so callers must parse them.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageReplyItem

@Keep
data class CHAT_MSG_REC(
    val ATCH_DATA: String = "",
    val BOMB_TIMER: String,
    val BOMB_YN: String,
    val CHAT_PREVIEW_CNTN: String = "",
    val CHAT_PREVIEW_GB: String = "",
    val CHAT_PREVIEW_IMG: String = "",
    val CHAT_PREVIEW_LINK: String = "",
    val CHAT_PREVIEW_TTL: String = "",
    val CHAT_PREVIEW_TYPE: String = "",
    val CHAT_PREVIEW_VIDEO: String = "",
    val CNTN: String,
    val CONVT_CNTN: String,
    val CONVT_DTTM: String,
    val DVSN_CD: String,
    val EMOTI_PATH: String = "",
    val FILE_REC: List<FILE_REC>,
    val IMG_REC: List<IMG_REC>,
    val JBCL_NM: String,
    val LONG_YN: String,
    val MSG_GB: String,
    val NOT_READ_CNT: String,
    val OBJ_CNTS_NM: String,
    val PREVIEW_CNTN: String,
    val PREVIEW_GB: String,
    val PREVIEW_IMG: String,
    val PREVIEW_LINK: String,
    val PREVIEW_TTL: String,
    val PREVIEW_TYPE: String,
    val PREVIEW_VIDEO: String,
    val PRFL_PHTG: String,
    val RGSN_DTTM: String,
    val RGSR_CORP_NM: String,
    val RGSR_DVSN_NM: String,
    val RGSR_ID: String,
    val RGSR_NM: String,
    val RGSR_USE_INTT_ID: String,
    val ROOM_CHAT_SRNO: String,
    val ROOM_SRNO: String,
    val RSPT_NM: String,
    val SELF_READ_YN: String,
    val VC_SRNO: String,
    val REPLY_REC: ArrayList<ChatMessageReplyItem>,
    val REPLY_IMG_COUNT: String
)
