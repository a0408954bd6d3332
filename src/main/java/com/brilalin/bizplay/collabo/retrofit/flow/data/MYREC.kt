/*
 * Holds one record as an immutable data class with generated equals, hashCode and copy; every
 * property is a non-null String except MNGR_WR_YN, which is typed Any and so accepts a value of
 * any type.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so code that
 * finds properties by name, such as reflection-based parsing, still finds them.
 */
@Keep
data class MYREC(
    val ATCH_SRNO: String,
    val ATCH_URL: String,
    val CHNL_ID: String,
    val CLOUD_YN: String,
    val CMNM: String,
    val COLABO_COMMT_SRNO: String,
    val COLABO_SRNO: String,
    val DEL_DT: String,
    val DRM_MSG: String,
    val DRM_YN: String,
    val DVSN_NM: String,
    val EDITOR_SRNO: String,
    val EXPRY_YN: String,
    val FILE_SIZE: String,
    val FILE_STRG_PATH: String,
    val IMG_SEQ: String,
    val LNKD_KEY3: String,
    val MNGR_DSNC: String,
    val MNGR_WR_YN: Any,
    val ORCP_FILE_NM: String,
    val OTPT_SQNC: String,
    val PRJ_AUTH: String,
    val PTL_ID: String,
    val RAND_KEY: String,
    val RAND_KEY2: String,
    val RGSN_DTTM: String,
    val RGSR_ID: String,
    val RGSR_NM: String,
    val ROWNUM: String,
    val STRG_FILE_NM: String,
    val TBL_NM: String,
    val THUM_IMG_PATH: String,
    val TTL: String,
    val TYPE: String,
    val USE_INTT_ID: String
)
