/*
 * Response body with one banner record list; @Keep keeps shrinkers from renaming its fields.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_HOME_R002(
        /**
         * 공지 목록
         */
        var AJUNG_REC : ArrayList<BANNER_RECORD>
)
