/*
 * Fetches a page of earlier chat entries for a room and exposes the outcome through three LiveData
 * streams. requestPreviousChatList builds a request from the stored user id and RgsnDttm value
 * plus the room and chat positions, then subscribes with a callback. The disposable is handed to
 * BaseViewModel for tracking. A parsed body goes to previousChatList and a failure goes to
 * errorMessage. statusMessage is passed to the callback object. Observers read the streams through
 * the getters, which expose read-only LiveData views of the private mutable fields.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

class ChattingReplyViewModel : BaseViewModel() {
    private val previousChatList = MutableLiveData<ResponseActPreviousChatList>()
    private val statusMessage = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()

    fun getPreviousChatList()
            : LiveData<ResponseActPreviousChatList> = this.previousChatList
    fun getStatusMessage(): LiveData<String> = this.statusMessage
    fun getErrorMessage(): LiveData<String> = this.errorMessage

    /**
     * roomSrno and roomChatSrno may be null and are passed into the request unchanged. The page
     * size defaults to "20" and is sent as a string.
     */
    fun requestPreviousChatList(roomSrno : String?,  roomChatSrno : String?, pgPerCnt : String = "20"){
        // Collabo.getInstance() supplies the context for both the API call and the preference
        // reads. addDisposable lets BaseViewModel track the subscription.
        addDisposable(FlowApiUtils.requestFlowApiSingle(Collabo.getInstance(),
            RequestActPreviousChatList(BizPref.Config.instance.getUserId(Collabo.getInstance()),
                BizPref.Config.instance.getRgsnDttm(Collabo.getInstance()),
                roomSrno, roomChatSrno, pgPerCnt))
            .subscribeWith(FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                override fun onResponse(response: String) {
                    try {
                        PrintLog.printSingleLog("sds", "ViewModel // requestPreviousChatList // onSuccess // response >> $response")
                        // The body is parsed as a JSON array and only element [0] is published. An
                        // empty array throws here, is logged, and is published to errorMessage.
                        previousChatList.setValue((createGson(ResponseActPreviousChatList::class.java)
                            .fromJson<ArrayList<ResponseActPreviousChatList>>(
                                response,
                                object : TypeToken<ArrayList<ResponseActPreviousChatList>>() {}.type
                            )[0]))
                    } catch (e: Exception) {
                        ErrorUtils.logException(e)
                        // Uses toString when the exception has no message, so this path never
                        // posts null to errorMessage.
                        errorMessage.setValue(e.message ?: e.toString())
                    }
                }

                override fun onFailure(message: String) {
                    PrintLog.printSingleLog("sds", "ViewModel // requestPreviousChatList // onError // message >> $message")
                    // Transport or API failures reach errorMessage here. Parse failures above are
                    // logged and published there.
                    errorMessage.setValue(message)
                }
            }, statusMessage)))
    }
}
