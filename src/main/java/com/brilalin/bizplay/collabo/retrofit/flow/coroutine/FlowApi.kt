/*
 * Sends a TxMessage as a form-encoded POST. The message's send map and the API key are wrapped
 * into one JSON object and placed in a single JSONData form field. A Retrofit service is built for
 * the request URL, the URL picks the FlowApiService2 endpoint, and the raw Response is returned.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.coroutine

import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils
import com.brilalin.sws.comm.tx.TxMessage
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder

object FlowApi {
    private object Key {
        const val KEY_API_KEY = "API_KEY"
        const val KEY_CNTS_CRTC_KEY = "CNTS_CRTC_KEY"
        const val KEY_REQ_DATA = "REQ_DATA"
        const val KEY_JSON_DATA = "JSONData"
    }

    /**
     * Builds a new Retrofit client on every call, with lenient Gson parsing and the shared header
     * OkHttp client.
     */
    private fun createService(baseUrl: String): FlowApiService2 {
        val gSon = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClientUtils.getHeaderClient())
                .addConverterFactory(GsonConverterFactory.create(gSon))
                .build()

        return retrofit.create(FlowApiService2::class.java)
    }

    /**
     * Every value is stored as its toString() text, so 5 becomes "5".
     */
    private fun toJsonObject(map: HashMap<String, Any>): JSONObject {
        val jsonObject = JSONObject()
        for (entry in map.entries) {
            jsonObject.put(entry.key, entry.value.toString())
        }
        return jsonObject
    }

    suspend fun <Request : TxMessage> requestTx(
            url: String,
            apiKey: String,
            request: Request
    ): Response<Any>? {
        // With no send map, nothing is posted and the caller gets null.
        val sendMessage = request.sendMessage ?: return null
        val requestUrl = if (url.trim().endsWith("/")) url else "$url/"
        val jsonObject = JSONObject()
        jsonObject.put(Key.KEY_API_KEY, apiKey)
        jsonObject.put(Key.KEY_CNTS_CRTC_KEY, "YOUR_CNTS_CRTC_KEY")
        jsonObject.put(Key.KEY_REQ_DATA, toJsonObject(sendMessage))

        val map = hashMapOf<String, Any>(
                Pair(Key.KEY_JSON_DATA, jsonObject)
        )

        // URLs containing "/MGateway" use the path endpoint with the API key as the service id,
        // and all others post to MGateway.
        if (requestUrl.contains("/MGateway")) {
            createService(requestUrl).run {
                return this.postMobileGateway(apiKey,map)
            }
        } else{
            createService(requestUrl).run {
                return this.postMGateway(map)
            }
        }

    }
}
