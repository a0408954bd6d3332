/*
 * Declares two form-encoded POST endpoints that resolve against the caller's base URL. Each sends
 * every map entry as a form field and suspends until the raw Response arrives.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.coroutine

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface FlowApiService2 {
    @FormUrlEncoded
    @POST("MGateway")
    suspend fun postMGateway(
            @FieldMap fieldMap: HashMap<String, Any>
    ): Response<Any>

    @FormUrlEncoded
    @POST("MobileGateway/AOS/{apiServiceId}")
    suspend fun postMobileGateway(
            @Path(value = "apiServiceId") apiServiceId: String,
            @FieldMap fieldMap: HashMap<String, Any>
    ): Response<Any>
}
