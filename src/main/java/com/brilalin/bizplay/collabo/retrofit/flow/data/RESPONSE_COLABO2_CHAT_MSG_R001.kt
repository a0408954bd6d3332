/*
 * Holds one page of CHAT_MSG_REC entries in MSG_REC alongside the NEXT_YN flag.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_CHAT_MSG_R001(
    var NEXT_YN : String ,  // 다음 데이터 유무
    var MSG_REC : List<CHAT_MSG_REC>
)
