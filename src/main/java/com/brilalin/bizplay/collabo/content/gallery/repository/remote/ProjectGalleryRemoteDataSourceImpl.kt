/*
 * Sends each gallery request through the app's Retrofit service. Every method gets FlowApiService
 * from the FlowRetrofit singleton using the Collabo instance. It then wraps the request into a
 * data map tagged with a fixed service code through FlowApiUtils.buildJsonDataMap, and returns the
 * Single from the matching service method.
 */
package com.brilalin.bizplay.collabo.content.gallery.repository.remote

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowRetrofit
import io.reactivex.Single

class ProjectGalleryRemoteDataSourceImpl : ProjectGalleryRemoteDataSource {
    override fun requestFileList(request: Any): Single<Any> {
            // The !! throws NullPointerException right here, as the method is called, if
            // initApiService returns null.
            return FlowRetrofit.getInstance().initApiService(FlowApiService::class.java, Collabo.getInstance())!!.requestAttachL101(FlowApiUtils.buildJsonDataMap(Collabo.getInstance(), request, "COLABO2_ATCH_L101"))
    }

    override fun requestFileInfo(request: Any): Single<Any> {
        return FlowRetrofit.getInstance().initApiService(FlowApiService::class.java, Collabo.getInstance())!!.requestAttachR001(FlowApiUtils.buildJsonDataMap(Collabo.getInstance(), request, "COLABO2_ATCH_R001"))
    }

    override fun requestChatMessages(request: Any): Single<Any> {
        return FlowRetrofit.getInstance().initApiService(FlowApiService::class.java, Collabo.getInstance())!!.requestChatMsg(FlowApiUtils.buildJsonDataMap(Collabo.getInstance(), request, "COLABO2_CHAT_MSG_R001"))
    }
}
