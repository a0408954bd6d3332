package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Upload size limits for mobile, as text: projects and chat.
 */
@Keep
data class RESPONSE_COLABO2_FILESIZE_CONF_R001(
    var MB_PROJ_SIZE: String = "",
    var MB_CHAT_SIZE: String = ""
)
