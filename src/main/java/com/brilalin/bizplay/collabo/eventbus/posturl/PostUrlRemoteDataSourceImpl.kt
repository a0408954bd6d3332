/*
 * Implements postTinyUrl through a FlowApiService that FlowRetrofit builds on each call, using the
 * Collabo instance.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowRetrofit
import io.reactivex.Single

class PostUrlRemoteDataSourceImpl : PostUrlRemoteDataSource {
    override fun postTinyUrl(request: RequestActPostByTinyUrl): Single<ResponseActPostByTinyUrl> {
        // buildJsonDataMap wraps the request under the action name ACT_POST_BY_TINY_URL, and the
        // resulting Single is returned without subscribing.
        return FlowRetrofit.getInstance().createService(FlowApiService::class.java, Collabo.getInstance())
            .requestPostByTinyUrl(FlowApiUtils.buildJsonDataMap(Collabo.getInstance(), request, "ACT_POST_BY_TINY_URL"))
    }
}
