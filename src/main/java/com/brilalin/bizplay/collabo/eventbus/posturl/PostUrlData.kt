/*
 * Carries a type tag plus linkUrl, colaboSrno and colaboCommtSrno strings, each defaulting to
 * empty.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

data class PostUrlData(
    val type: PostUrlDataType,
    val linkUrl: String = "",
    val colaboSrno: String = "",
    val colaboCommtSrno: String = ""
)
