/*
 * Immutable record of attachment fields, all held as strings, including size and the yes/no flags.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class FILE_REC(
    val ATCH_SRNO: String,
    val ATCH_URL: String,
    val CLOUD_YN: String,
    val DRM_MSG: String,
    val DRM_YN: String,
    val EXPRY_YN: String,
    val FILE_NAME: String,
    val FILE_SIZE: String
)
