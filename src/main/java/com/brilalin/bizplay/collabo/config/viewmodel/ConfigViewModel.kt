/*
 * Backs the settings screen: it forwards project selections to the attached ConfigNavigator and
 * fetches a branch record from the Flow API for observers. Each mutable LiveData is private and
 * exposed only as read-only LiveData, so only this class writes them. requestFlowBranchR002 builds
 * its request from the stored user ID and RgsnDttm preference, parses the JSON reply and publishes
 * its first element through branchResponse, and the subscription is handed to addDisposable.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_BRANCH_R002
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_BRANCH_R002
import com.brilalin.bizplay.collabo.viewmodel.BaseNavigatorViewModel
import com.brilalin.sws.comm.debug.PrintLog

class ConfigViewModel : BaseNavigatorViewModel<ConfigNavigator>() {

    /**
     * Only handed to the response callback along with the listener; this class never writes it
     * itself.
     */
    private val _connectStatusMessage = MutableLiveData<String>()
    val connectStatusMessage: LiveData<String>
        get() = _connectStatusMessage

    private val _branchResponse = MutableLiveData<RESPONSE_FLOW_BRANCH_R002>()
    val branchResponse: LiveData<RESPONSE_FLOW_BRANCH_R002>
        get() = _branchResponse

    /**
     * Because of the safe call, the selection is silently dropped if no navigator is attached.
     */
    fun selectProject(item: COUNSELING_PROJECT_ITEM){
        getNavigator()?.onProjectSelected(item)
    }

    fun requestFlowBranchR002(context: Context){
        val pref = BizPref.Config

        val disposable = FlowApiUtils.requestFlowApiSingle(context, REQUEST_FLOW_BRANCH_R002(
            pref.getUserId(context),
            pref.getRgsnDttm(context)
        ))
            .subscribeWith(
                FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                    override fun onResponse(response: String) {
                        PrintLog.printSingleLog("sds", "ViewModel // requestFlowBranchR002 // onSuccess >> $response")
                        // The reply is a JSON array and only its first element is kept, so the
                        // array must hold at least one entry.
                        _branchResponse.value = createGson(RESPONSE_FLOW_BRANCH_R002::class.java)
                            .fromJson<ArrayList<RESPONSE_FLOW_BRANCH_R002>>(response, object : TypeToken<ArrayList<RESPONSE_FLOW_BRANCH_R002>>() {}.type)[0]
                    }
                    // Failures are only logged, and branchResponse keeps its previous value.
                    override fun onFailure(message: String) {
                        PrintLog.printSingleLog("sds", "ViewModel // requestFlowBranchR002 // onError >> $message")
                    }
                }, _connectStatusMessage)
            )

        addDisposable(disposable)
    }
}
