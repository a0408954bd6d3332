/*
 * Banner entry with a title, an image URL and a link URL.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class BANNER_RECORD (
        var TTL : String,
        var IMG_URL : String,
        var LINK_URL : String
)
