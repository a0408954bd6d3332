/*
 * Holds the fields of one settings-update request: the user ID and registration timestamp are
 * required, and every other setting defaults to null. It extends BASE_REQUEST_DATA and fills in
 * that type's API_KEY.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Keeps this class and its members from being removed or renamed when the code is shrunk.
 */
@Keep
data class REQUEST_COLABO2_SET_U101(
    var USER_ID         : String,
    var RGSN_DTTM       : String,
    var COMMT_ALAM      : String? = null,
    var NOTDISTURB_ALAM : String? = null,
    var NOTDISTURB_STIME: String? = null,
    var NOTDISTURB_ETIME: String? = null,
    var DESKTOP_ALAM    : String? = null,
    var SORT_DESC       : String? = null,
    var LIST_VIEW_CD    : String? = null,
    var PJT_FILTER      : String? = null,
    var RANDOM_COLOR_YN : String? = null,
    var CHAT_ALAM_YN    : String? = null,
    var ALAM_STTS       : String? = null,
    var SOUND_ALAM_YN   : String? = null,
    var VIBE_ALAM_YN    : String? = null,
    var FLOW_ALAM_YN    : String? = null,
    var BOARD_ALAM_YN   : String? = null,
    var MAIL_ALAM_YN    : String? = null,
    var PROJ_PUSH_SOUND : String? = null,
    var CHAT_PUSH_SOUND : String? = null
) : BASE_REQUEST_DATA(){
    /**
     * Every instance gives this same constant through the base type's API_KEY member.
     */
    override val API_KEY = "COLABO2_SET_U101"
}
