/*
 * Request payload of four string fields, each defaulting to empty.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_FLOW_VIEW_TYPE_U001(

    var USER_ID: String = "",

    var RGSN_DTTM: String = "",

    var COLABO_SRNO: String = "",

    var VIEW_TYPE: String = ""
) : BASE_REQUEST_DATA(){
    /**
     * Fixed value overriding API_KEY from BASE_REQUEST_DATA.
     */
    override val API_KEY: String = "FLOW_VIEW_TYPE_U001"
}
