/*
 * Attachment records and a NEXT_YN flag, read by Gson under the exact property names.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class ResponseColabo2AtchR001(
    val ATCH_REC: List<ATCH_REC_DATA>,
    val NEXT_YN: String
)
