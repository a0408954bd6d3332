/*
 * Holds one page of CHAT_LIST_ITEM entries in LIST_REC alongside the NEXT_YN flag.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_COLABO2_CHAT_LIST_R001(
    var NEXT_YN : String,  //다음데이터 유무
    var LIST_REC: List<CHAT_LIST_ITEM>
)
