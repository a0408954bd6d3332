/*
 * Observes an RxJava Single whose value's toString is URL-encoded JSON carrying RSLT_CD, RSLT_MSG,
 * an optional API_KEY and RESP_DATA. onSuccess decodes and parses that JSON and logs its fields.
 * It then reports the result code to the optional LiveData and calls the listener. Only "0000"
 * reaches onResponse, with RESP_DATA as JSON text. Every other code, transport errors and any
 * exception while parsing end in onFailure.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.callback

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.brilalin.sws.comm.debug.PrintLog
import io.reactivex.observers.DisposableSingleObserver
import java.net.URLDecoder

open class FlowDisposableSingleObserverCallback<T>(
    listener: FlowDisposableSingleObserverListener,
    connectStatusMessage: MutableLiveData<String>?
) : DisposableSingleObserver<T>() {

    /**
     * Both callbacks report here; the LiveData below is optional and receives a result code or the
     * full JSON.
     */
    var listener: FlowDisposableSingleObserverListener = listener
    var connectStatusLiveData: MutableLiveData<String>? = connectStatusMessage

    override fun onError(e: Throwable) {
        try {
            //데이터 전달
            PrintLog.printSingleLog("sds", "FlowDisposableSingleObserverCallback // onError >> "+e)
            listener?.onFailure(e.toString())
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onSuccess(t: T & Any) {
        try {
            // A malformed escape makes URLDecoder throw, and the catch below turns that into
            // onFailure.
            val decodeStr = URLDecoder.decode(t.toString(), "UTF-8")

            PrintLog.printSingleLog("sds", "onSuccess // decode strJson >> "+decodeStr)

            val strJson = decodeStr
            val jsonStrElement = JsonParser().parse(strJson)
            val jsonObject = jsonStrElement.getAsJsonObject()

            // A missing RSLT_CD or RSLT_MSG key makes asString fail on null and ends in the catch.
            val resultCd = jsonObject.get(KEY_RSLT_CD).asString
            PrintLog.printSingleLog("sds", "onSuccess // resultCd >> "+resultCd)

            val resultMsg = jsonObject.get(KEY_RSLT_MSG).asString
            PrintLog.printSingleLog("sds", "onSuccess // resultMsg >> "+resultMsg)

            // A missing API_KEY is logged as the text "null".
            val apiKey = jsonObject.get(KEY_API_KEY)?.asString ?: "null"
            PrintLog.printSingleLog("sds", "onSuccess // API_KEY >> "+apiKey)

            var RESP_DATA = ""
            if(resultCd == SUCCESS_CODE) {
                RESP_DATA = jsonObject.get(KEY_RESP_DATA).toString()
                // On success, a RESP_DATA that is not a non-empty array throws here, so the
                // listener gets onFailure instead of onResponse.
                PrintLog.printSingleLog("sds", "onSuccess // getAsJsonArray[0] >> "+jsonObject.getAsJsonArray(KEY_RESP_DATA).get(0))
            }

            PrintLog.printSingleLog("sds", "onSuccess // API_KEY >> "+apiKey+" // resultCd >> "+resultCd+" // resultMsg >> "+resultMsg)
            PrintLog.printSingleLog("sds", "onSuccess // RESP_DATA >> "+RESP_DATA)

            val maxLogSize = 300
            // Logs RESP_DATA in 300-character slices over an inclusive range: length 650 gives
            // slices 0–300, 300–600 and 600–650. Length 600 ends with an empty slice, and an empty
            // string logs once.
            for (i in 0..RESP_DATA.length / maxLogSize) {
                val start = i * maxLogSize
                var end = (i + 1) * maxLogSize
                end = if (end > RESP_DATA.length) RESP_DATA.length else end
                PrintLog.printSingleLog("sds", "onSuccess // RESP >> "+RESP_DATA.substring(start, end))
            }

            // "0001", "6001" and "WCB008" publish the code and hand the listener the whole decoded
            // JSON. Any other code publishes the whole JSON instead and hands the listener only
            // RSLT_MSG.
            when(resultCd) {
                SUCCESS_CODE -> {
                    // LiveData.setValue must run on the main thread. Elsewhere it throws, and the
                    // catch reports onFailure.
                    connectStatusLiveData?.setValue(SUCCESS_CODE)
                    listener?.onResponse(RESP_DATA)
                }
                "0001" -> {
                    connectStatusLiveData?.setValue("0001")
                    listener?.onFailure(strJson)
                }
                "6001" -> {
                    connectStatusLiveData?.setValue("6001")
                    listener?.onFailure(strJson)
                }
                "WCB008" -> {
                    connectStatusLiveData?.setValue("WCB008")
                    listener?.onFailure(strJson)
                }
                else -> {
                    connectStatusLiveData?.setValue(strJson)
                    listener?.onFailure(resultMsg)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            PrintLog.printSingleLog("sds", "FlowDisposableSingleObserverCallback // onSuccess // error >> "+e)
            listener?.onFailure(e.toString())
        }
    }

    /**
     * JSON keys of the response envelope and the result code treated as success.
     */
    companion object {
        const val KEY_RSLT_CD = "RSLT_CD"
        const val KEY_RSLT_MSG = "RSLT_MSG"
        const val KEY_API_KEY = "API_KEY"
        const val KEY_RESP_DATA = "RESP_DATA"

        const val SUCCESS_CODE = "0000"
    }
}
