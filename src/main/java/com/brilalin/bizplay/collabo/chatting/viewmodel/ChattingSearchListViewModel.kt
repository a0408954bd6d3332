/*
 * Runs a paged user search and publishes the first parsed result into searchResult. searchEmplList
 * builds the request from the stored user id and RgsnDttm value, the search text, an empty fifth
 * argument, and the page string and size read from the Pagination passed in. It subscribes with a
 * callback and registers the subscription with BaseViewModel. There is no error stream. On failure
 * only a log line is written, so searchResult keeps its previous value.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_EMPL_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_EMPL_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

class ChattingSearchListViewModel : BaseViewModel() {

    private val searchResult = MutableLiveData<RESPONSE_FLOW_EMPL_R001>()
    private val statusMessage = MutableLiveData<String>()

    fun getSearchResult(): LiveData<RESPONSE_FLOW_EMPL_R001> = this.searchResult
    fun getStatusMessage(): LiveData<String> = this.statusMessage

    fun searchEmplList(context : Context, searchValue : String, emplPagination: Pagination){
        // This try covers building the request and subscribing. onResponse below has no try of its
        // own.
        try {
            PrintLog.printSingleLog("sds", "responseSearchEmplList // call !! >> pageNo >> ${emplPagination.pageString}")
            val observer = FlowApiUtils.requestFlowApiSingle(context,
                REQUEST_FLOW_EMPL_R001(
                    BizPref.Config.instance.getUserId(context),
                    BizPref.Config.instance.getRgsnDttm(context),
                    searchValue,
                    "",
                    emplPagination.pageString,
                    emplPagination.pageSize))
                .subscribeWith(FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                    override fun onResponse(response: String) {
                        // 사용자 검색
                        searchResult.setValue(createGson(RESPONSE_FLOW_EMPL_R001::class.java).
                        fromJson<ArrayList<RESPONSE_FLOW_EMPL_R001>>(response, object : TypeToken<ArrayList<RESPONSE_FLOW_EMPL_R001>>() {}.type)[0])
                        // setValue updates value at once, so this size reflects the response just
                        // parsed. It prints null when EMPL_REC is null.
                        PrintLog.printSingleLog("sds", "responseSearchEmplList // onSuccess // _empleList size >> ${searchResult.value?.EMPL_REC?.size}")
                    }

                    // Nothing is posted to any LiveData here.
                    override fun onFailure(message: String) {
                        PrintLog.printSingleLog("sds", "responseSearchEmplList // onFailure !!!! ")
                    }
                }, statusMessage))
            // Registered only after subscribeWith returns. If setup throws, nothing is registered
            // and the catch logs the exception.
            addDisposable(observer)
        }catch (e:Exception){
            PrintLog.printException(e)
        }
    }
}
