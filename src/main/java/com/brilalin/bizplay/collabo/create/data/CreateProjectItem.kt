/*
 * Holds project settings as one mutable String field per setting, each defaulting to an empty
 * string so an instance can be built with no arguments.
 */
package com.brilalin.bizplay.collabo.create.data

import androidx.annotation.Keep

@Keep
data class CreateProjectItem(var COLABO_SRNO: String = "",
                             var TTL: String = "",
                             var CNTN: String = "",
                             var W_MODE: String = "",
                             var JNNG_ATHZ_YN: String = "",
                             var CMNM_YN: String = "",
                             var PRJ_AUTH: String = "",
                             var MNGR_WR_YN: String = "",
                             var MNGR_WR_CM_YN: String = "",
                             var COVER_IMG_URL: String = "",
                             var OPEN_YN: String = "",
                             var CNTS_CATG_SRNO: String = "",
                             var CNTS_CATG_NAME: String = "",
                             var NOTICE_TYPE: String = "",
                             var ALAM_GB: String = "",
                             var READ_AUTH_YN: String = "",
                             var POST_MOD_DEL_AUTH_YN: String = "",
                             var REPLY_MOD_DEL_AUTH_YN: String = "",
)
