/*
 * Builds Retrofit implementations of FlowApiService against the base URL from BizPref, with
 * lenient Gson parsing and RxJava2 call adapters. The two builders differ only in the OkHttp
 * client: createService uses the decode client and initApiService uses the header client.
 * initApiService also stores its result in apiService, which clearApiService resets. getInstance
 * hands out one shared FlowRetrofit.
 */
package com.brilalin.bizplay.collabo.retrofit.flow

import android.content.Context
import com.google.gson.GsonBuilder
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// 작성목적 : Flow Retrofit class
class FlowRetrofit {
    /**
     * Holds the service last built by initApiService, or null after clearApiService.
     */
    private var apiService: FlowApiService? = null

    companion object {
        @Volatile
        private var instance: FlowRetrofit? = null

        /**
         * Creates the shared instance on the first call and returns the stored one after that.
         */
        fun getInstance(): FlowRetrofit {
            var retrofit = instance
            if(retrofit == null) {
                retrofit = FlowRetrofit()
            }
            instance = retrofit
            return retrofit
        }

    }

    /**
     * Builds a new Retrofit and service on every call rather than returning the stored apiService.
     */
    fun getApiService(type: Class<out FlowApiService>?, context: Context?): FlowApiService? {
        return initApiService(type, context)
    }

    // header User-Agent interceptor 생성 메소드
    fun createService(type: Class<out FlowApiService>, context: Context?): FlowApiService {
        val gson = GsonBuilder()
            .setLenient() // Json을 자동으로 형식에 맞게 바꿔주는 소스 (Json이 형식에 맞지 않을 경우 진행)
            .create()
        // Retrofit's baseUrl requires the configured URL to end in '/', or building fails.
        val retrofit = Retrofit.Builder()
            .baseUrl(BizPref.Config.getBaseUrl(context))
            .client(OkHttpClientUtils.getDecodeClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(type)
    }

    // header 데이터 추가 interceptor 생성 메소드
    fun initApiService(type: Class<out FlowApiService>?, context: Context?): FlowApiService?{
        val gson = GsonBuilder()
            .setLenient() // Json을 자동으로 형식에 맞게 바꿔주는 소스 (Json이 형식에 맞지 않을 경우 진행)
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(BizPref.Config.getBaseUrl(context))
            .client(OkHttpClientUtils.getHeaderClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        apiService = retrofit.create(type)
        return apiService
    }

    fun clearApiService(){
        apiService = null
    }
}
