/*
 * Request body for ACT_POST_BY_TINY_URL; Gson maps each field to its SerializedName key.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import com.google.gson.annotations.SerializedName

data class RequestActPostByTinyUrl(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("LINK_URL")
    val linkUrl: String,
)
