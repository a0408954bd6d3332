/*
 * Keeps a user's notification settings from the Flow API and saves new push sounds.
 * loadNotificationSetR101 sends an R101 request for the user id and registration datetime stored
 * in BizPref, then publishes the first parsed entry through NotificationSet.
 * saveNotificationSetU101 builds a U101 request that copies the four alarm fields from that loaded
 * value and sets only the two sound fields from its arguments, so a load should finish before a
 * save. Each subscription is handed to addDisposable, and exceptions raised while the request is
 * built or subscribed are logged and dropped.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_SET_R101
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_SET_U101
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_SET_R101
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

class NotificationSoundViewModel : BaseViewModel() {

    private val notificationSet = MutableLiveData<RESPONSE_COLABO2_SET_R101>()
    /**
     * Read-only view for observers; only this class sets the value, and only when a load succeeds.
     */
    val NotificationSet: LiveData<RESPONSE_COLABO2_SET_R101> get() = notificationSet
    private val message = MutableLiveData<String>()
    /**
     * The mutable message is passed into each callback wrapper; this class never sets it itself.
     */
    val Message: LiveData<String> get() = message



    fun loadNotificationSetR101(context: Context) {
        try {

            // The same user id and registration datetime pair is used by the save request below.
            FlowApiUtils.requestFlowApiSingle(context,
                REQUEST_COLABO2_SET_R101(
                    BizPref.Config.getUserId(context), BizPref.Config.getRgsnDttm(
                        context
                    ))).subscribeWith(FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                override fun onResponse(response: String) {
                    PrintLog.printSingleLog("sds","loadNotificationSetR101 // onSuccess >> $response ")

                    // The response is a JSON array; its first entry holds the settings
                    this@NotificationSoundViewModel.notificationSet.value =  Gson().fromJson<ArrayList<RESPONSE_COLABO2_SET_R101>>(response, object : TypeToken<ArrayList<RESPONSE_COLABO2_SET_R101>>() {}.type)[0]

                }

                override fun onFailure(message: String) {
                    PrintLog.printSingleLog("sds","loadNotificationSetR101 // onFailure >> $message ")
                }

            }, message)).run {


                // Inside run, this is the observer returned by subscribeWith, so the request is
                // tied to the view model's disposables.
                addDisposable(this)

            }
        }catch (e: Exception){
            // Only exceptions thrown synchronously land here; the response parsing runs later
            // inside onResponse and is outside this try.
            PrintLog.printException(e)
        }

    }

    fun saveNotificationSetU101(context: Context,projectPushSound : String,chattingPushSound : String){
        try {

            PrintLog.printSingleLog("sds","saveNotificationSetU101 // call >> ")
            val u = REQUEST_COLABO2_SET_U101(
                BizPref.Config.getUserId(context), BizPref.Config.getRgsnDttm(
                    context
                )
            )
                u.apply {
                    // These four values come from the last loaded settings; if no load has
                    // completed, NotificationSet.value is null and each field is sent as null.
                    COMMT_ALAM = NotificationSet.value?.COMMT_ALAM
                    CHAT_ALAM_YN = NotificationSet.value?.CHAT_ALAM_YN
                    FLOW_ALAM_YN = NotificationSet.value?.FLOW_ALAM_YN
                    NOTDISTURB_ALAM = NotificationSet.value?.NOTDISTURB_ALAM
                    PROJ_PUSH_SOUND = projectPushSound
                    CHAT_PUSH_SOUND = chattingPushSound
                }


            // A successful save is only logged, so NotificationSet keeps the sounds from the last
            // load until loadNotificationSetR101 runs again.
            FlowApiUtils.requestFlowApiSingle(context,u).subscribeWith(FlowDisposableSingleObserverCallback(object : FlowDisposableSingleObserverListener {
                override fun onResponse(response: String) {

                    PrintLog.printSingleLog("sds","saveNotificationSetU101 // onSuccess >> $response ")


                }

                override fun onFailure(message: String) {
                    PrintLog.printSingleLog("sds","saveNotificationSetU101 // onFailure >> $message ")
                }

            }, message)).run {

                addDisposable(this)
            }

        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }
}
