/*
 * Sends the file-check request over Retrofit: it builds a FlowApiService from the shared
 * FlowRetrofit instance, packs the request data into a JSON data map, and returns the resulting
 * Single.
 */
package com.brilalin.bizplay.collabo.content.file.repository.remote

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheck
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheck
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowRetrofit

import io.reactivex.Single

class FileViewerRemoteDataSourceImpl : FileViewerRemoteDataSource {

    override fun checkFile(request: RequestActFileCheckReqData): Single<ResponseActFileCheck> {

        // The service and the data map are built again on each call. The apiKey comes from a
        // RequestActFileCheck built around the same request data.
        return FlowRetrofit.getInstance()
            .createService(FlowApiService::class.java, Collabo.getInstance())
            .requestFileCheck(
                FlowApiUtils.buildJsonDataMap(
                    Collabo.getInstance(),
                    request,
                    RequestActFileCheck(request).apiKey
                )
            )
    }

}
