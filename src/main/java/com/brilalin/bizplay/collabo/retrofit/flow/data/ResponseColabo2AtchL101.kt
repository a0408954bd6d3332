/*
 * Attachment listing read by Gson. Property names must equal the JSON keys, since none carries
 * @SerializedName.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class ResponseColabo2AtchL101(
    val IMG_CNT: String,
    val MY_REC: List<MYREC>,
    val MY_TTL_REC: List<Any>,
    val NEXT_YN: String
)
