/*
 * Carries a list of employee records plus a string flag saying whether more records follow.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_EMPL_R001(
        /**
         *  다음정보 유무
         */
        var NEXT_YN : String ,

        /**
         * 사원 정보 리스트
         */
        var EMPL_REC : ArrayList<EMPL_R001_RECORD>,
)
