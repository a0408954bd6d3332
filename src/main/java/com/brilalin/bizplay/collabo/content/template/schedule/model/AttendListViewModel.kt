/*
 * Loads the attendee list of a schedule entry and sends changes to it. requestFLOW_SCHD_ATD_R02
 * parses the first element of the returned JSON array into responseLiveData and pushes its
 * ATTENDENCE_REC size into countLiveData. isOwner then reads the registrant id from that stored
 * response, so it only gives meaningful results after a fetch has succeeded. submitAttendChanges
 * sends inserts and deletes together and, on success, notifies the hosting activity. Both requests
 * raise the loading flag first, hand messageLiveData to the observer callback, and pass the
 * subscription to addDisposable.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.content.template.schedule.Callback
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.DELETE_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.INSERT_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_SCHD_ATD_R02
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_SCHD_ATD_U001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_SCHD_ATD_R02
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

/**
 * callback is used only by cancel(); every other result reaches the UI through the LiveData
 * fields.
 */
class AttendListViewModel(private val callback: Callback) : BaseViewModel() {

    /**
     * Holds the latest parsed response. Until the first fetch succeeds its value is null, so
     * isOwner compares userId with null.
     */
    private val responseLiveData = MutableLiveData<RESPONSE_FLOW_SCHD_ATD_R02>()
    /**
     * Set after each fetch and also by the public updateAttendCount.
     */
    private val countLiveData = MutableLiveData<Int>()
    private val messageLiveData = MutableLiveData<String>()

    fun cancel() {
        callback.onCancel()
    }

    fun getCountLiveData(): LiveData<Int> { return countLiveData }

    fun getMessageLiveData(): LiveData<String> { return messageLiveData }

    fun getResponseLiveData(): LiveData<RESPONSE_FLOW_SCHD_ATD_R02> {
        return responseLiveData
    }

    fun isOwner(data: Participant): Boolean {
        // Equality with the stored COMMT_RGSR_ID, read through the getter, so it reflects the most
        // recent fetch.
        return data.userId == getResponseLiveData().value?.COMMT_RGSR_ID
    }

    fun hasAnyContact(data: Participant): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so email "a" with phone "" counts as having
        // contact here.
        return !TextUtils.isEmpty(data.email) || !TextUtils.isEmpty(data.phoneNumber)
    }

    /**
     * Both fields must be non-empty: email "a" with phone "" gives true above but false here.
     */
    fun hasFullContact(data: Participant): Boolean {
        return !TextUtils.isEmpty(data.email) && !TextUtils.isEmpty(data.phoneNumber)
    }

    fun requestFLOW_SCHD_ATD_R02(context: Context, srno: String, commtSrno: String,
                                 pgNo: String, pgCnt: String) {
        setLoading(true)

        try {
            val config = BizPref.Config.instance
            // pgNo and pgCnt are passed through as strings for paging. The fifth argument is
            // always empty.
            REQUEST_FLOW_SCHD_ATD_R02(
                config.getUserId(context),
                config.getRgsnDttm(context),
                srno,
                commtSrno,
                "",
                pgNo,
                pgCnt
            ).apply {
                FlowApiUtils.requestFlowApiSingle(context, this).subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) {
                                // The response is a JSON array, and only index 0 is kept. A
                                // response with no elements throws at this index.
                                responseLiveData.value = createGson(RESPONSE_FLOW_SCHD_ATD_R02::class.java)
                                    .fromJson<ArrayList<RESPONSE_FLOW_SCHD_ATD_R02>>(
                                        response,
                                        object : TypeToken<ArrayList<RESPONSE_FLOW_SCHD_ATD_R02>>() {}.type
                                    )[0]

                                // The count is taken from the stored response. For example, three
                                // attendance records give 3. It is set before loading is cleared.
                                updateAttendCount(responseLiveData.value!!.ATTENDENCE_REC.size)

                                setLoading(false)
                            }

                            // A failure clears only the loading flag. The stored response and
                            // count keep their previous values.
                            override fun onFailure(message: String) { setLoading(false) }
                        },
                        messageLiveData
                    )
                ).also(::addDisposable)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    /**
     * Inserts and deletes go out in one request, and the response body is not read.
     */
    fun submitAttendChanges(context: Context, srno: String, commtSrno: String,
                            insertRec: ArrayList<INSERT_ATD_REC>,
                            deleteRec: ArrayList<DELETE_ATD_REC>) {
        setLoading(true)

        try {
            val config = BizPref.Config.instance
            REQUEST_FLOW_SCHD_ATD_U001(
                config.getUserId(context),
                config.getRgsnDttm(context),
                srno,
                commtSrno,
                insertRec,
                deleteRec
            ).apply {
                FlowApiUtils.requestFlowApiSingle(context, this).subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) {
                                // context must be a BaseActivity or this cast throws. API_KEY
                                // comes from the request object through this@apply.
                                setLoading(false)
                                (context as BaseActivity).notifyTranCompleted(context, this@apply.API_KEY, srno, commtSrno)
                            }

                            override fun onFailure(message: String) {
                                setLoading(false)
                            }
                        },messageLiveData
                    )
                ).also(::addDisposable)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Public so that callers can adjust the shown count without refetching.
     */
    fun updateAttendCount(count: Int) {
        countLiveData.value = count
    }

}
