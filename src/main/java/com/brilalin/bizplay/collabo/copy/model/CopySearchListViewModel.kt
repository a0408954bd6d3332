/*
 * Runs four independent server queries and publishes each reply through LiveData. Each request
 * method reads stored settings from BizPref, builds a request object, sends it with
 * FlowApiUtils.requestFlowApiSingle and hands the subscription to addDisposable. A successful
 * reply arrives as a JSON string and is parsed as a list of the matching response type. Its first
 * element is posted to a private MutableLiveData, which observers read through the matching
 * read-only getter. Status text from all four requests shares one LiveData.
 */
package com.brilalin.bizplay.collabo.copy.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_LIST_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_FILESIZE_CONF_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_FILE_EXTENSION_BLOCK_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_LIST_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILESIZE_CONF_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Keeps no state besides the LiveData fields, and no method reads another's result, so each call
 * simply adds one more subscription.
 */
class CopySearchListViewModel : BaseViewModel() {

    /**
     * Every callback wrapper is given this same field, so status messages from all four requests
     * land here, and each one replaces the last.
     */
    private val _connectStatusMessage : MutableLiveData<String> = MutableLiveData()
    /**
     * Holds only the newest chat page, because each successful search replaces the previous value;
     * merging pages is left to the observer.
     */
    private val chatListResult : MutableLiveData<RESPONSE_COLABO2_CHAT_LIST_R001> = MutableLiveData()
    val getChatListResult: LiveData<RESPONSE_COLABO2_CHAT_LIST_R001> get() = chatListResult
    val getConnectStatusMessage: LiveData<String> get() = _connectStatusMessage

    /**
     * Like the other result fields, this changes only on a successful reply, and a failed request
     * leaves the last posted value in place.
     */
    private val buyResult : MutableLiveData<RESPONSE_COLABO2_BUY_R001> = MutableLiveData()
    val getBuyResult: LiveData<RESPONSE_COLABO2_BUY_R001> get() = buyResult

    private val fileExtensionBlockResult : MutableLiveData<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001> = MutableLiveData()
    val getFileExtensionBlockResult: LiveData<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001> get() = fileExtensionBlockResult

    private val fileSizeConfResult : MutableLiveData<RESPONSE_COLABO2_FILESIZE_CONF_R001> = MutableLiveData()
    val getFileSizeConfResult: LiveData<RESPONSE_COLABO2_FILESIZE_CONF_R001> get() = fileSizeConfResult

    fun requestFileExtention(context: Context) {
        // Both values are read from BizPref at call time, so a change to the stored user applies
        // from the next request on.
        val requestData = REQUEST_COLABO2_FILE_EXTENSION_BLOCK_R001(BizPref.Config.getUserId(context), BizPref.Config.getRgsnDttm(context))
        val callback = object : FlowDisposableSingleObserverListener {
            override fun onResponse(response: String) {
                PrintLog.printSingleLog("sds", "requestFileExtention // onSuccess >> $response")
                // The reply must be a JSON array with at least one element; only index 0 is posted
                // and any further elements are dropped. postValue lets this run off the main
                // thread, and observers still receive the value on the main thread.
                fileExtensionBlockResult.postValue(createGson(RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001::class.java).fromJson<ArrayList<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001>>(response, object : TypeToken<ArrayList<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001>>(){}.getType())[0])
            }
            override fun onFailure(message: String) { PrintLog.printSingleLog("sds", "requestFileExtention // onError >> $message") }
        }
        // addDisposable keeps the subscription in the base view model, and the wrapper forwards
        // the reply to the listener above and also gets _connectStatusMessage.
        addDisposable(FlowApiUtils.requestFlowApiSingle(context, requestData).subscribeWith(FlowDisposableSingleObserverCallback(callback, _connectStatusMessage)))
    }

    fun requestFileSize(context: Context) {
        // Unlike the other three requests, this one is built from three config values instead of
        // the user id.
        val requestData = REQUEST_COLABO2_FILESIZE_CONF_R001(BizPref.Config.getPtlId(context), BizPref.Config.getUseInttId(context), BizPref.Config.getChannelId(context))
        val callback = object : FlowDisposableSingleObserverListener {
            override fun onResponse(response: String) {
                PrintLog.printSingleLog("sds", "requestFileSize // onSuccess >> $response")
                fileSizeConfResult.postValue(createGson(RESPONSE_COLABO2_FILESIZE_CONF_R001::class.java).fromJson<ArrayList<RESPONSE_COLABO2_FILESIZE_CONF_R001>>(response, object : TypeToken<ArrayList<RESPONSE_COLABO2_FILESIZE_CONF_R001>>(){}.getType())[0])
            }
            override fun onFailure(message: String) { PrintLog.printSingleLog("sds", "requestFileSize // onError >> $message") }
        }
        addDisposable(FlowApiUtils.requestFlowApiSingle(context, requestData).subscribeWith(FlowDisposableSingleObserverCallback(callback, _connectStatusMessage)))
    }

    /**
     * The caller owns chattingPage: this method only reads pageSize and pageString into the
     * request and calls setErrorShown(false) on failure, so moving to the next page stays with the
     * caller.
     */
    fun requestSearchChattingList(context: Context, searchValue: String, chattingPage: Pagination) {
        val requestData = REQUEST_COLABO2_CHAT_LIST_R001(BizPref.Config.getUserId(context), BizPref.Config.getRgsnDttm(context), "", searchValue, chattingPage.pageSize, chattingPage.pageString)
        val callback = object : FlowDisposableSingleObserverListener {
            override fun onResponse(response: String) {
                PrintLog.printSingleLog("sds", "requestSearchChattingList // onSuccess >> $response")
                // The same first-element rule applies here, and the posted page reaches observers
                // of getChatListResult.
                chatListResult.postValue(createGson(RESPONSE_COLABO2_CHAT_LIST_R001::class.java).fromJson<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001>>(response, object : TypeToken<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001>>(){}.getType())[0])
            }
            // Failure is logged and getChatListResult gets no new value. The in-flight flag is
            // cleared, so scrolling can ask for the page again.
            override fun onFailure(message: String) {
                PrintLog.printSingleLog("sds", "requestSearchChattingList // message >> $message")
                chattingPage.setErrorShown(false)
            }
        }
        addDisposable(FlowApiUtils.requestFlowApiSingle(context, requestData).subscribeWith(FlowDisposableSingleObserverCallback(callback, _connectStatusMessage)))
    }

    fun requestcolabo2BuyR001(context: Context) {
        val requestData = REQUEST_COLABO2_BUY_R001(BizPref.Config.getUserId(context), BizPref.Config.getRgsnDttm(context))
        val callback = object : FlowDisposableSingleObserverListener {
            override fun onResponse(response: String) {
                PrintLog.printSingleLog("sds", "requestCOLABO2_BUY_R001 // onSuccess >> $response")
                // The reply is parsed the same way, and the first element of the returned array
                // goes to getBuyResult.
                buyResult.postValue(createGson(RESPONSE_COLABO2_BUY_R001::class.java).fromJson<ArrayList<RESPONSE_COLABO2_BUY_R001>>(response, object : TypeToken<ArrayList<RESPONSE_COLABO2_BUY_R001>>(){}.getType())[0])
            }
            override fun onFailure(message: String) { PrintLog.printSingleLog("sds", "requestCOLABO2_BUY_R001 // onError >> $message") }
        }
        addDisposable(FlowApiUtils.requestFlowApiSingle(context, requestData).subscribeWith(FlowDisposableSingleObserverCallback(callback, _connectStatusMessage)))
    }
}
