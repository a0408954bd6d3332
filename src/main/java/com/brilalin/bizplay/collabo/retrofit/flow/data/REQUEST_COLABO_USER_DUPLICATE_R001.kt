/*
 * Request data holding only a user ID, sent under the COLABO_USER_DUPLICATE_R001 key.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO_USER_DUPLICATE_R001(
    var USER_ID : String,
): BASE_REQUEST_DATA() {
    override val API_KEY: String = "COLABO_USER_DUPLICATE_R001"
}
