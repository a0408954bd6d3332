/*
 * Holds one image item's values, every one a non-null String, including width, height, several
 * URLs and a thumbnail path.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class SOCKET_IMG_ITEM(
    var WIDTH: String,
    var FILE_SIZE: String,
    var ATCH_SRNO: String,
    var ATCH_URL: String,
    var THUM_IMG_PATH: String,
    var CLOUD_YN: String,
    var ORCP_FILE_NM: String,
    var OTPT_SQNC: String,
    var HEIGHT: String,
    var EXPRY_YN: String,
    var DOWNLOAD_URL: String
)
