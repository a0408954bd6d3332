/*
 * Pairs two required strings with an IS_CLICK flag that starts false when callers pass only
 * EMOTI_PACK_SRNO and EMOTI_PACK_PATH.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class EMOTICON_PACKAGE_RECORD (var EMOTI_PACK_SRNO : String,
                                     var EMOTI_PACK_PATH : String,
                                     var IS_CLICK : Boolean = false)
