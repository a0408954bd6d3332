/*
 * Requests BUY_R001 data for the current user and device and exposes the first returned record
 * through LiveData. loadBuyR001 builds the request from stored preference values and subscribes
 * with a FlowDisposableSingleObserverCallback, which also receives _connectStatusMessage. The
 * subscription is handed to addDisposable. Successful responses are parsed as a JSON array; parse
 * errors are only logged, leaving the earlier value in place.
 */
package com.brilalin.bizplay.collabo.project

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

class ProjectListViewModel : BaseViewModel() {
    /**
     * Never assigned in this class; it is passed to FlowDisposableSingleObserverCallback, which
     * can write to it.
     */
    private val _connectStatusMessage = MutableLiveData<String>()
    val connectStatusMessage: LiveData<String>
        get() {
            return _connectStatusMessage
        }

    private val buyR001Response = MutableLiveData<RESPONSE_COLABO2_BUY_R001>()
    val getBuyR001Response: LiveData<RESPONSE_COLABO2_BUY_R001>
        get() {
            return buyR001Response
        }

    /**
     * The context is used both to read the user id, RGSN_DTTM value and device id from BizPref and
     * to send the request.
     */
    fun loadBuyR001(context: Context) {
        val disposable = FlowApiUtils.requestFlowApiSingle(
            context,
            REQUEST_COLABO2_BUY_R001(
                USER_ID = BizPref.Config.getUserId(context),
                RGSN_DTTM = BizPref.Config.getRgsnDttm(context),
                DUID = BizPref.Device.getDeviceId(context)
            )
        )
            .subscribeWith(
                FlowDisposableSingleObserverCallback(
                    object : FlowDisposableSingleObserverListener {
                    override fun onResponse(response : String) {
                        try {
                            PrintLog.printSingleLog("sds", "ViewModel // loadBuyR001 // onSuccess // response >> $response}")
                            // The TypeToken keeps the generic element type, so Gson builds a list
                            // of RESPONSE_COLABO2_BUY_R001 despite type erasure.
                            val tToken = object : TypeToken<ArrayList<RESPONSE_COLABO2_BUY_R001?>?>() {
                            }.type

                            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                            val buyR001 = createGson(RESPONSE_COLABO2_BUY_R001::class.java)
                                .fromJson<ArrayList<RESPONSE_COLABO2_BUY_R001>>(response, tToken)
                            // Only element 0 is kept. An empty array or a JSON null throws here
                            // and is caught below, leaving the earlier value unchanged. Assigning
                            // value directly requires this callback to run on the main thread.
                            buyR001Response.value = buyR001[0]

                            PrintLog.printSingleLog("sds", "ViewModel // responseBuyR001 >> ${getBuyR001Response.value}")
                        } catch ( e: Exception) {
                            ErrorUtils.logException(e)
                        }
                    }

                    // A failure is only logged here; observers of getBuyR001Response receive
                    // nothing.
                    override fun onFailure(message : String) {
                        PrintLog.printSingleLog("sds", "ViewModel // loadBuyR001 // onError // message >> $message")
                    }
                },
                _connectStatusMessage
            ))
        addDisposable(disposable)
    }

}
