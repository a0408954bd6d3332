/*
 * Request payload carrying only USER_ID, tagged by its own fixed API_KEY override.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class REQUEST_COLABO2_REGISTER_R001(
    var USER_ID: String,
) : BASE_REQUEST_DATA() {

    override val API_KEY: String = "COLABO2_REGISTER_R001"
}
