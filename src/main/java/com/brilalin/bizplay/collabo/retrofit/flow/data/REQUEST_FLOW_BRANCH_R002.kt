/*
 * Request data with a user ID and timestamp; SUB_DOM, CODE and GUBUN default to empty strings.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_FLOW_BRANCH_R002(
    var USER_ID : String
    , var RGSN_DTTM : String
    , var SUB_DOM : String = ""
    , var CODE : String = ""
    , var GUBUN : String = ""
) : BASE_REQUEST_DATA(){
    override val API_KEY: String = "FLOW_BRANCH_R002"
}
