package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * One image of a chat message (CHAT_MSG_REC.IMG_REC). Callers destructure the first eleven
 * properties by position, so their order stays as written.
 */
@Keep
data class IMG_REC(
    val ATCH_SRNO: String,
    val ATCH_URL: String,
    val CLOUD_YN: String,
    val DOWNLOAD_URL: String,
    val EXPRY_YN: String,
    val FILE_SIZE: String,
    val HEIGHT: String,
    val ORCP_FILE_NM: String,
    val OTPT_SQNC: String,
    val THUM_IMG_PATH: String,
    val WIDTH: String,
    val FILE_STRG_PATH: String = ""
)
