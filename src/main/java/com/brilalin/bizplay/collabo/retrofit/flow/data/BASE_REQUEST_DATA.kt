package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Base of the Retrofit requests: the properties of a subclass become REQ_DATA, and API_KEY names
 * the gateway transaction (FlowApiUtils reads it through getAPI_KEY).
 */
@Keep
abstract class BASE_REQUEST_DATA {
    abstract val API_KEY: String
}
