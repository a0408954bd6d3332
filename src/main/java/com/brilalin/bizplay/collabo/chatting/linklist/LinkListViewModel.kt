/*
 * Loads a chat room's link messages page by page from the server for LinkListActivity.
 * loadMessages builds the request from stored user settings and intentData, marks a request as
 * running in loading and pagination, and on the answer publishes the page through messages and
 * records whether another page exists. The activity must set intentData before the first call.
 */
package com.brilalin.bizplay.collabo.chatting.linklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

class LinkListViewModel : BaseViewModel() {
    private val errorMessage4 = MutableLiveData<String>()

    val intentData = MutableLiveData<Extra_Chat>()

    private val _messages = MutableLiveData<List<CHAT_MSG_REC>>()
    val messages: LiveData<List<CHAT_MSG_REC>>
        get() = _messages

    val pagination: Pagination = Pagination()

    /**
     * The activity passes the last loaded item's ROOM_CHAT_SRNO for later pages and relies on the
     * default only for the first request.
     */
    fun loadMessages(roomChatSrno: String = "") {
        loading.value = true
        // errorShown stays set until the request ends either way, and the activity's scroll
        // listener checks it to avoid overlapping requests.
        pagination.setErrorShown(true)

        val input = REQUEST_COLABO2_CHAT_MSG_R001(
            USER_ID = BizPref.Config.getUserId(Collabo.getInstance()),
            RGSN_DTTM = BizPref.Config.getRgsnDttm(Collabo.getInstance()),
            ROOM_SRNO = intentData.value!!.param.roomSrno,
            CHAT_SRCH_GB = "CL",
            ROOM_CHAT_SRNO = roomChatSrno,
        )
        val observable = FlowApiUtils.requestFlowApiSingle(Collabo.getInstance(), input)
            .subscribeWith(
                FlowDisposableSingleObserverCallback(
                    object : FlowDisposableSingleObserverListener {
                        override fun onResponse(response: String) {
                            PrintLog.printSingleLog("dev", "linkList // onSuccess >> $response")

                            // The response is a JSON array parsed into
                            // RESPONSE_COLABO2_CHAT_MSG_R001 objects, and only its first element
                            // is used.
                            val output = (createGson(RESPONSE_COLABO2_CHAT_MSG_R001::class.java).fromJson(response,
                                    object : TypeToken<ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001>>() {}.type) as ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001>)[0]
                            
                            // Only a NEXT_YN of exactly "Y" allows another page; any other value,
                            // including null, ends paging.
                            pagination.setLoading("Y" == output.NEXT_YN)
                            pagination.setErrorShown(false)
                            _messages.value = output.MSG_REC
                            loading.value = false
                        }
                        // Failure clears the running flags but leaves the next-page flag
                        // unchanged, so a later scroll can retry the same page.
                        override fun onFailure(message: String) {
                            PrintLog.printSingleLog("dev", "linkList // message >> $message")
                            loading.value = false
                            pagination.setErrorShown(false)
                        }
                    }, errorMessage4)
            )
        // The subscription is handed to the base view model through addDisposable.
        addDisposable(observable)
    }
}
