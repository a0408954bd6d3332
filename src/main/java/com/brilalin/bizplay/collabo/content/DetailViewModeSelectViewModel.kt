/*
 * Holds the chosen detail view mode for the selection screen and sends it to the server.
 * updateFlag maps a type code to a Boolean in flag, while requestViewType hands viewTypeData to
 * the Flow callback so the result reaches the activity through viewType.
 */
package com.brilalin.bizplay.collabo.content

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

class DetailViewModeSelectViewModel : BaseViewModel() {

    /**
     * Not set anywhere else in this class; the activity treats "0000" as success.
     */
    private val viewTypeData = MutableLiveData<String>()
    val viewType: LiveData<String>
        get() = viewTypeData


    private val flagData = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean>
        get() = flagData


    fun requestViewType(context : Context, srno : String, viewType : String) {
        // Any exception while building or subscribing the request is logged and nothing is
        // published to viewType.
        try {
            addDisposable(
                FlowApiUtils.requestFlowApiSingle(context,
                    REQUEST_FLOW_VIEW_TYPE_U001(
                        BizPref.Config.getInstance().getUserId(context),
                        BizPref.Config.getInstance().getRgsnDttm(context),
                        srno,
                        viewType
                    )
                )
                    .subscribeWith(
                        FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener{

                            override fun onResponse(responseMessage: String) {
                            }

                            override fun onFailure(responseMessage: String) {
                            }
                        }, viewTypeData)
                    )
            );
        } catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * Only "L" (false) and "F" (true) change the flag; any other code leaves the previous value,
     * which is null before the first match.
     */
    fun updateFlag(type: String) {
        when(type) {
            "L" -> flagData.value = false
            "F" -> flagData.value = true

        }

    }
}
