/*
 * One entry of respData; returnMsg is nullable, while colaboSrno and colaboCommtSrno are declared
 * non-null.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import com.google.gson.annotations.SerializedName

data class ResponseActPostByTinyUrlData(
    @SerializedName("RETURN_MSG")
    val returnMsg: String?,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String
)
