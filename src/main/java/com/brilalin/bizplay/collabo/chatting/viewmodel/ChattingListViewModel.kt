/*
 * Backs a chat list screen: it holds LiveData for an alarm banner (message, sub message, icon),
 * the parsed results of several Flow API calls, and one-shot UI events. Each request method reads
 * the user id and rgsnDttm from BizPref.Config, sends a request object through FlowApiUtils,
 * parses the JSON array reply with Gson and publishes its first element to a LiveData, or to a
 * ChattingListListener in requestChattingList. Server alarm settings loaded by loadColabo2SetR101
 * are kept in settingsData. getAlarmState combines them with the system notification switch and
 * the clock into a state code. updateAlarmMessage turns that code into banner text, and
 * handleAlarmState turns it into an action. Until the settings reply arrives, the state is 7
 * unless system notifications are off.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_LIST_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_NOTICE_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_NOTICE_SEE_U001
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_SET_R101
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_SET_U101
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_LIST_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_NOTICE_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_NOTICE_U001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_SET_R101
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import org.json.JSONObject

/**
 * Extends BaseViewModel, which supplies createGson and addDisposable to every request method
 * below.
 */
class ChattingListViewModel : BaseViewModel() {
    /**
     * Latest server alarm settings. It is private, written only by loadColabo2SetR101 and read by
     * getAlarmState and updateAlarmMessage. It stays null until the first successful reply; while
     * null, every safe-call comparison in getAlarmState is false, so that method falls through to
     * 7.
     */
    private val settingsData = MutableLiveData<RESPONSE_COLABO2_SET_R101>()
    private val _messageText = MutableLiveData<String>()
    private val _subMessageText = MutableLiveData<String>()
    /**
     * Banner icon. init seeds ico_099, and states 5 and 7 in updateAlarmMessage leave whatever
     * icon was last set.
     */
    private val _iconRes: MutableLiveData<Int> = MutableLiveData()
    private val _objectEvent = SingleLiveEvent<Any>()
    private val _buyData = MutableLiveData<RESPONSE_COLABO2_BUY_R001>()
    private val _chatListData = MutableLiveData<RESPONSE_COLABO2_CHAT_LIST_R001>()
    /**
     * Passed as the second argument to each FlowDisposableSingleObserverCallback below.
     * updateColabo2SetU101 uses a plain observer and does not pass it.
     */
    private val _connectStatusMessage = MutableLiveData<String>()
    private val _noticeData = MutableLiveData<RESPONSE_COLABO2_CHAT_NOTICE_R001>()
    private val _noticeReadData = MutableLiveData<RESPONSE_COLABO2_CHAT_NOTICE_U001>()
    private val _msgReadData = MutableLiveData<ResponseColabo2ChatMsgReadC002>()
    private val _chatMsgData = MutableLiveData<RESPONSE_COLABO2_CHAT_MSG_R001>()
    private val _alarmEnabled = MutableLiveData<Boolean>()
    private val _badgeVisible = MutableLiveData<Boolean>()
    /**
     * One-shot events for the view. Each is fired only by its matching fire method below, which
     * calls dispatchEmpty.
     */
    val sendMessageEvent = SingleLiveEvent<Unit>()
    val settingsOpenEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()

    /**
     * Read-only views over the private MutableLiveData fields, so only this class can change their
     * values.
     */
    val messageText: LiveData<String>
        get() = _messageText
    val subMessageText: LiveData<String>
        get() = _subMessageText
    val iconRes: LiveData<Int>
        get() = _iconRes
    val objectEvent: LiveData<Any>
        get() = _objectEvent
    val buyData: LiveData<RESPONSE_COLABO2_BUY_R001>
        get() = _buyData
    val chatListData: LiveData<RESPONSE_COLABO2_CHAT_LIST_R001>
        get() = _chatListData
    val connectStatusMessage: LiveData<String>
        get() = _connectStatusMessage
    val noticeData: LiveData<RESPONSE_COLABO2_CHAT_NOTICE_R001>
        get() = _noticeData
    val noticeReadData: LiveData<RESPONSE_COLABO2_CHAT_NOTICE_U001>
        get() = _noticeReadData
    val msgReadData: LiveData<ResponseColabo2ChatMsgReadC002>
        get() = _msgReadData
    val chatMsgData: LiveData<RESPONSE_COLABO2_CHAT_MSG_R001>
        get() = _chatMsgData
    val alarmEnabled: LiveData<Boolean>
        get() = _alarmEnabled
    val badgeVisible: LiveData<Boolean>
        get() = _badgeVisible

    /**
     * Used only by requestChattingList, which delivers its page through this interface instead of
     * through chatListData.
     */
    interface ChattingListListener {
        fun onChatListLoaded(response: RESPONSE_COLABO2_CHAT_LIST_R001)
        fun onError(message: String)
    }

    init {
        // Gives the banner the off-style icon before any settings reply has been applied.
        _iconRes.value = R.drawable.ico_099
    }

    fun setAlarmEnabled(value: Boolean) {
        _alarmEnabled.value = value
    }

    fun setBadgeVisible(value: Boolean) {
        _badgeVisible.value = value
    }

    /** 하단 탭의 알림 배지를 다시 센다. */
    fun updateBadge() {
        BadgeCountEventBus.getInstance().postValue(BadgeCountEventBus.UPDATE_NOTIFICATION_BADGE_COUNT)
    }

    private fun clearMessageText() {
        // Uses an empty string rather than null, so observers still receive a value.
        setMessageText("")
    }

    private fun setMessageText(value: String) {
        _messageText.value = value
    }

    /**
     * Alarm state codes:
     * 1 alarms off, 4 company alarms off, 5 chat alarms off while flow alarms on,
     * 6 inside do-not-disturb time, 7 alarms on, 8 system notifications disabled,
     * 9 do-not-disturb day.
     */
    private fun getAlarmState(context: Context): Int {
        // The system switch is checked first, so a device with this app's notifications turned off
        // reports 8 whatever the server settings say.
        if (areNotificationsDisabled(context)) return 8

        // COMMT_ALAM "N" takes precedence over the chat and flow flags below.
        if (settingsData.value?.COMMT_ALAM == "N") return 4

        // Chat off splits on the flow flag: a flow flag other than "N", including null, gives 5,
        // while both off gives 1.
        if (settingsData.value?.CHAT_ALAM_YN == "N") {
            if (settingsData.value?.FLOW_ALAM_YN != "N") {
                return 5
            }
            return 1
        }
        // Chat not "N" but flow "N" also gives 1.
        if (settingsData.value?.FLOW_ALAM_YN == "N") return 1
        // Both do-not-disturb checks need NOTDISTURB_ALAM "Y". The time window is tested before
        // the day list, so a match on both reports 6.
        if (settingsData.value?.NOTDISTURB_ALAM == "Y") {
            val startTime = settingsData.value?.NOTDISTURB_STIME
            val endTime = settingsData.value?.NOTDISTURB_ETIME
            if (isInDisturbTime(startTime, endTime)) return 6
        }
        if (settingsData.value?.NOTDISTURB_ALAM == "Y" && isNowInDisturbDay(settingsData.value?.NOTDISTURB_DAY)) {
            return 9
        }
        // Also reached when settingsData is null, since every comparison above is false for null.
        return 7
    }

    private fun areNotificationsDisabled(context: Context): Boolean {
        // Below Android O (API 26) this reports notifications as enabled without asking
        // NotificationManager. State 8, and with it the ACTION_APP_NOTIFICATION_SETTINGS branch,
        // therefore only occurs on API 26 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        return !notificationManager.areNotificationsEnabled()
    }

    /**
     * Compares "HHmm" strings lexicographically. This orders them like times because both sides
     * are four zero-padded digits. Both ends of the window are inclusive.
     */
    private fun isInDisturbTime(startTime: String?, endTime: String?): Boolean {
        val calendar = Calendar.getInstance()
        // SimpleDateFormat formats in the device's default time zone, so the window is checked
        // against local time.
        val nowTime = SimpleDateFormat("HHmm").format(calendar.time)
        // A missing or empty bound on either side means there is no window.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return false

        // A range whose start is after its end spans midnight
        if (startTime > endTime) {
            // Example: start "2200", end "0700". At "2330" the first half holds ("2200" <= "2330"
            // <= "2400"), at "0630" the second half holds, and at "1200" neither does.
            return startTime <= nowTime && nowTime <= "2400" || "0000" <= nowTime && nowTime <= endTime
        }
        // Example: "1200" to "1300" contains "1230" and both ends, but not "1301".
        return startTime <= nowTime && nowTime <= endTime
    }

    private fun isNowInDisturbDay(noDisturbDays: String?): Boolean {
        if (noDisturbDays.isNullOrEmpty()) return false
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting one gives 0 for Sunday
        // through 6 for Saturday, always a single digit.
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        PrintLog.printSingleLog(
            "sds",
            "isNowInDisturbDay // noDisturbDays >> " + noDisturbDays +
                " // dayOfWeek >> " + dayOfWeek + " // isNowInDisturbDay >> " + noDisturbDays.contains(dayOfWeek.toString())
        )
        // A plain substring test. With noDisturbDays "0,6", Sunday (0) and Saturday (6) match and
        // Wednesday (3) does not. Any separator works because each day is one character.
        return noDisturbDays.contains(dayOfWeek.toString())
    }

    /**
     * Parses a fixed JSON literal; the JSONObject constructor throws JSONException if the text is
     * not valid JSON.
     */
    private fun buildTestResponse(): JSONObject {
        return JSONObject(
            "{\"RESP_DATA\":[{\"RESULT\":\"TEST\"}],\"API_KEY\":\"COLABO2_LOGO_R001\",\"RSLT_CD\":\"0000\",\"RSLT_MSG\":\"\"}"
        )
    }

    /**
     * Emits either the JSONObject or, if building it throws, the exception's toString(). A
     * subscriber therefore receives Any and must check which one it got.
     */
    private fun createTestResponseSingle(): Single<Any> {
        return Single.fromCallable {
            try {
                buildTestResponse()
            } catch (exception: Exception) {
                exception.toString()
            }
        }
    }

    /**
     * Checked clears only messageText, leaving subMessageText and the icon as they were. Unchecked
     * shows the same off texts and icon as states 1 and 4 in updateAlarmMessage, read from the
     * Collabo instance's resources rather than from a passed context.
     */
    fun onAlarmToggled(isChecked: Boolean) {
        if (isChecked) {
            clearMessageText()
        } else {
            setMessageText(Collabo.getInstance().getResources().getString(R.string.CHAT_A_060))
            _subMessageText.value = Collabo.getInstance().getResources().getString(R.string.CHAT_A_063)
            _iconRes.value = R.drawable.ico_099
        }
    }

    fun fireSettingsOpenEvent() {
        settingsOpenEvent.dispatchEmpty()
    }

    fun fireSendMessageEvent() {
        sendMessageEvent.dispatchEmpty()
    }

    fun fireCloseEvent() {
        closeEvent.dispatchEmpty()
    }

    fun fireRefreshEvent() {
        refreshEvent.dispatchEmpty()
    }

    fun fireFinishEvent() {
        finishEvent.dispatchEmpty()
    }

    /**
     * Fetches the server alarm settings, stores the first array element in settingsData and then
     * calls updateAlarmMessage, so the banner refreshes after every successful load.
     */
    fun loadColabo2SetR101(context: Context) {
        PrintLog.printSingleLog("sds", "ViewModel // loadCOLABO2_SET_R101 call >> ")
        val config = BizPref.Config.instance
        // With no stored user id, no request is sent and settingsData keeps its previous value,
        // which is null on first use.
        if (TextUtils.isEmpty(config.getUserId(context))) {
            PrintLog.printSingleLog(
                "sds",
                "ViewModel // loadCOLABO2_SET_R101 call >> isEmpty getUserId >> " + config.getUserId(context)
            )
            return
        }
        val request = REQUEST_COLABO2_SET_R101(
            config.getUserId(context),
            config.getRgsnDttm(context)
        )
        // subscribeWith returns the observer it was given, and that object is what addDisposable
        // receives.
        val single = FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                try {
                                    PrintLog.printSingleLog(
                                        "sds",
                                        "ViewModel // loadColabo2SetR101 // onSuccess // response >> " + response
                                    )
                                    // The reply is a JSON array. Gson parses it with a TypeToken
                                    // for an ArrayList of the response type, and only index 0 is
                                    // used.
                                    val responseSettings =
                                        createGson(RESPONSE_COLABO2_SET_R101::class.java)
                                            .fromJson<ArrayList<RESPONSE_COLABO2_SET_R101?>>(
                                                response,
                                                object :
                                                    TypeToken<ArrayList<RESPONSE_COLABO2_SET_R101?>?>() {}
                                                    .type
                                            )
                                    // An empty array makes index 0 throw, which the catch below
                                    // logs, leaving settingsData and the banner unchanged.
                                    // LiveData.setValue must run on the main thread, so this
                                    // assignment relies on the callback being delivered there.
                                    settingsData.value = responseSettings[0]
                                    PrintLog.printSingleLog(
                                        "sds",
                                        "ViewModel // responseCOLABO2_SET_R101 >> " + settingsData.value
                                    )
                                    // Runs after settingsData is assigned, so getAlarmState sees
                                    // the new values.
                                    updateAlarmMessage(context)
                                } catch (exception: Exception) {
                                    ErrorUtils.logException(exception)
                                }
                            }

                            // Failure is only logged; settingsData and the banner keep their
                            // previous state.
                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // loadColabo2SetR101 // onError // message >> " + message
                                )
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Entry point for the banner tap. It reads settingsData as last loaded, so a tap before
     * loadColabo2SetR101 has answered sees state 7 or 8, and 7 does nothing.
     */
    fun handleAlarmClick(context: Context) {
        handleAlarmState(context)
    }

    /**
     * Uses the same request and parse pattern as the settings loader and publishes index 0 to
     * buyData. Nothing is posted on failure.
     */
    fun requestCOLABO2_BUY_R001(context: Context) {
        PrintLog.printSingleLog("sds", "ViewModel // requestCOLABO2_BUY_R001 call >> ")
        val config = BizPref.Config.instance
        val request = REQUEST_COLABO2_BUY_R001(
            config.getUserId(context),
            config.getRgsnDttm(context)
        )
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestCOLABO2_BUY_R001 // onSuccess >> " + response
                                )
                                val buyData =
                                    createGson(RESPONSE_COLABO2_BUY_R001::class.java)
                                        .fromJson<ArrayList<RESPONSE_COLABO2_BUY_R001?>>(
                                            response,
                                            object :
                                                TypeToken<ArrayList<RESPONSE_COLABO2_BUY_R001?>?>() {}
                                                .type
                                        )
                                _buyData.value = buyData[0]
                            }

                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestCOLABO2_BUY_R001 // onError >> " + message
                                )
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Loads one room's chat list into chatListData. requestChattingList uses the same request type
     * for the paged list.
     */
    fun requestCOLABO2_CHAT_LIST_R001(context: Context, roomSrno: String) {
        PrintLog.printSingleLog("sds", "ViewModel // requestCOLABO2_CHAT_LIST_R001 call >> ")
        val config = BizPref.Config.instance
        val request = REQUEST_COLABO2_CHAT_LIST_R001(
            config.getUserId(context),
            config.getRgsnDttm(context),
            roomSrno
        )
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestCOLABO2_CHAT_LIST_R001 // onSuccess >> " + response
                                )
                                val responseChatListR001 =
                                    createGson(RESPONSE_COLABO2_CHAT_LIST_R001::class.java)
                                        .fromJson<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001?>>(
                                            response,
                                            object :
                                                TypeToken<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001?>?>() {}
                                                .type
                                        )
                                _chatListData.value = responseChatListR001[0]
                            }

                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestCOLABO2_CHAT_LIST_R001 // onError >> " + message
                                )
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Loads the notice for roomSrno into noticeData.
     */
    fun requestCOLABO2_CHAT_NOTICE_R001(context: Context, roomSrno: String) {
        val config = BizPref.Config.instance
        val request = REQUEST_COLABO2_CHAT_NOTICE_R001(
            config.getUserId(context),
            config.getRgsnDttm(context),
            roomSrno
        )
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestCOLABO2_CHAT_NOTICE_R001 // onSuccess >> " + response
                                )
                                val responseNoticeData =
                                    createGson(RESPONSE_COLABO2_CHAT_NOTICE_R001::class.java)
                                        .fromJson<java.util.ArrayList<RESPONSE_COLABO2_CHAT_NOTICE_R001?>>(
                                            response,
                                            object :
                                                TypeToken<java.util.ArrayList<RESPONSE_COLABO2_CHAT_NOTICE_R001?>?>() {}
                                                .type
                                        )
                                _noticeData.value = responseNoticeData[0]
                            }

                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestCOLABO2_CHAT_NOTICE_R001 // onError >> " + message
                                )
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Sends the seen request for the notice identified by roomSrno and roomChatSrno, and publishes
     * the reply to noticeReadData.
     */
    fun requestCOLABO2_CHAT_NOTICE_SEE_U001(context: Context, roomSrno: String, roomChatSrno: String) {
        val config = BizPref.Config.instance
        val request = REQUEST_COLABO2_CHAT_NOTICE_SEE_U001(
            config.getUserId(context),
            config.getRgsnDttm(context),
            roomSrno,
            roomChatSrno
        )
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // REQUEST_COLABO2_CHAT_NOTICE_SEE_U001 // onSuccess >> " + response
                                )
                                val responseNoticeReadData =
                                    createGson(RESPONSE_COLABO2_CHAT_NOTICE_U001::class.java)
                                        .fromJson<java.util.ArrayList<RESPONSE_COLABO2_CHAT_NOTICE_U001?>>(
                                            response,
                                            object :
                                                TypeToken<java.util.ArrayList<RESPONSE_COLABO2_CHAT_NOTICE_U001?>?>() {}
                                                .type
                                        )
                                _noticeReadData.value = responseNoticeReadData[0]
                            }

                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // REQUEST_COLABO2_CHAT_NOTICE_SEE_U001 // onError >> " + message
                                )
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Fetches one page of the chat list and returns it through listener rather than LiveData, so
     * the caller supplies and keeps track of pgNo.
     */
    fun requestChattingList(
        context: Context,
        listener: ChattingListListener,
        pgNo: String,
        pgPerCnt: String
    ) {
        PrintLog.printSingleLog("sds", "ViewModel // requestChattingList call >> ")
        val config = BizPref.Config.instance
        // Both room fields are sent as empty strings. The constructor takes pgPerCnt before pgNo,
        // the reverse of this method's parameter order.
        val request = REQUEST_COLABO2_CHAT_LIST_R001(
            config.getUserId(context),
            config.getRgsnDttm(context),
            "",
            "",
            pgPerCnt,
            pgNo
        )
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestChattingList // onSuccess >> " + response
                                )
                                val responseChatListR001 =
                                    createGson(RESPONSE_COLABO2_CHAT_LIST_R001::class.java)
                                        .fromJson<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001?>>(
                                            response,
                                            object :
                                                TypeToken<ArrayList<RESPONSE_COLABO2_CHAT_LIST_R001?>?>() {}
                                                .type
                                        )
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestChattingList // onSuccess // responseChatListR001 >> " + responseChatListR001[0]
                                )
                                // The !! requires a non-null first element; the whole response
                                // object goes to onChatListLoaded.
                                listener.onChatListLoaded(responseChatListR001[0]!!)
                            }

                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestChattingList // onError >> " + message
                                )
                                // Unlike the LiveData loaders, this one reports failure to the
                                // caller through onError, passing the same message that is logged.
                                listener.onError(message)
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Loads messages for roomSrno and roomChatSrno into chatMsgData, sending the fixed "I"
     * argument; renewalYn defaults to "N" and is passed through as given.
     */
    fun requestMSG_R001(
        context: Context,
        roomSrno: String,
        roomChatSrno: String,
        renewalYn: String = "N"
    ) {
        val config = BizPref.Config.instance
        val request = REQUEST_COLABO2_CHAT_MSG_R001(
            config.getUserId(context),
            config.getRgsnDttm(context),
            roomSrno,
            "I",
            roomChatSrno,
            renewalYn
        )
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestMSG_R001 // onSuccess >> " + response
                                )
                                val responseChatMsgR001 =
                                    createGson(RESPONSE_COLABO2_CHAT_MSG_R001::class.java)
                                        .fromJson<java.util.ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001?>>(
                                            response,
                                            object :
                                                TypeToken<java.util.ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001?>?>() {}
                                                .type
                                        )
                                _chatMsgData.value = responseChatMsgR001[0]
                            }

                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestMSG_R001 // onError >> " + message
                                )
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Sends the read request for roomSrno and publishes the first reply element to msgReadData.
     */
    fun requestREAD_C002(context: Context, roomSrno: String) {
        val config = BizPref.Config.instance
        val request = RequestColabo2ChatMsgReadC002(
            config.getUserId(context),
            config.getRgsnDttm(context),
            roomSrno
        )
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(
                    FlowDisposableSingleObserverCallback(
                        object : FlowDisposableSingleObserverListener {
                            override fun onResponse(response: String) { // 성공
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestREAD_C002 // onSuccess >> " + response
                                )
                                val responseChatMsgReadC002 =
                                    createGson(ResponseColabo2ChatMsgReadC002::class.java)
                                        .fromJson<java.util.ArrayList<ResponseColabo2ChatMsgReadC002?>>(
                                            response,
                                            object :
                                                TypeToken<java.util.ArrayList<ResponseColabo2ChatMsgReadC002?>?>() {}
                                                .type
                                        )
                                _msgReadData.value = responseChatMsgReadC002[0]
                            }

                            override fun onFailure(message: String) { // 실패
                                PrintLog.printSingleLog(
                                    "sds",
                                    "ViewModel // requestREAD_C002 // onError >> " + message
                                )
                            }
                        },
                        _connectStatusMessage
                    )
                )
        addDisposable(single)
    }

    /**
     * Turns every server alarm flag on and do-not-disturb off in one request. handleAlarmState
     * uses it to leave the off, chat-off and do-not-disturb states.
     */
    private fun updateColabo2SetU101(context: Context) {
        PrintLog.printSingleLog("sds", "ViewModel // updateColabo2SetU101 call >> ")
        val config = BizPref.Config.instance
        val request = REQUEST_COLABO2_SET_U101(
            config.getUserId(context),
            config.getRgsnDttm(context)
        )
        // Only these six fields are set beyond the id and rgsnDttm. MAIL_ALAM_YN and BOARD_ALAM_YN
        // are switched on too, although getAlarmState does not read them.
        request.COMMT_ALAM = "Y"
        request.CHAT_ALAM_YN = "Y"
        request.FLOW_ALAM_YN = "Y"
        request.MAIL_ALAM_YN = "Y"
        request.BOARD_ALAM_YN = "Y"
        request.NOTDISTURB_ALAM = "N"
        // A plain DisposableSingleObserver is used here, so this call bypasses
        // FlowDisposableSingleObserverCallback and never touches _connectStatusMessage.
        val single =
            FlowApiUtils.requestFlowApiSingle(context, request)
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        // The reply is URL-decoded only for this log line; its content is not
                        // parsed.
                        PrintLog.printSingleLog(
                            "sds",
                            "ViewModel // onSuccess // decode t >> " + URLDecoder.decode(
                                t.toString(),
                                "UTF-8"
                            )
                        )
                        // On success, only the local push preference is set to "Y". settingsData
                        // is not refreshed, so getAlarmState keeps seeing the old values until
                        // loadColabo2SetR101 runs again.
                        BizPref.Push.setPushUseYn(context, "Y")
                    }

                    // Errors are only logged. Because the request is asynchronous, the caller has
                    // already cleared the banner and shown its toast by the time this runs.
                    override fun onError(t: Throwable) {
                        PrintLog.printSingleLog("sds", "ViewModel // onError // t >> $t")
                    }
                })
        addDisposable(single)
    }

    /**
     * Maps the current state to an action. States 1, 4, 5, 6 and 9 switch all alarms back on,
     * clear the banner and show a toast. State 8 opens the system notification settings for this
     * app, and 7 or any other value does nothing.
     */
    private fun handleAlarmState(context: Context) {
        try {
            val alarmState = getAlarmState(context)
            when (alarmState) {
                // The off and chat-off states share TOAST_A_002.
                1, 4, 5 -> {
                    updateColabo2SetU101(context)
                    clearMessageText()
                    UIUtils.CollaboToast.makeText(context, R.string.TOAST_A_002, Toast.LENGTH_SHORT).show()
                }

                // Both do-not-disturb states share TOAST_A_001; the update request also sets
                // NOTDISTURB_ALAM to "N".
                6, 9 -> {
                    updateColabo2SetU101(context)
                    clearMessageText()
                    UIUtils.CollaboToast.makeText(context, R.string.TOAST_A_001, Toast.LENGTH_SHORT).show()
                }

                8 -> {
                    // Reachable only on API 26 and above, where this intent action exists. The
                    // package extra selects this app's settings page.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    context.startActivity(intent)
                }
            }
        } catch (exception: Exception) {
            // Any exception from the state check, the request setup or startActivity is logged
            // here and does not propagate to the caller.
            PrintLog.printException(exception)
        }
    }

    /**
     * Turns the alarm state into banner text, sub text and icon. A state without a branch leaves
     * all three untouched.
     */
    fun updateAlarmMessage(context: Context) {
        val alarmState = getAlarmState(context)
        when (alarmState) {
            // Same off texts and icon as onAlarmToggled(false).
            1, 4 -> {
                setMessageText(context.getResources().getString(R.string.CHAT_A_060))
                _subMessageText.value = context.getResources().getString(R.string.CHAT_A_063)
                _iconRes.value = R.drawable.ico_099
            }

            5, 7 -> {
                // Both texts become empty strings, and the icon keeps its last value.
                setMessageText("")
                _subMessageText.value = ""
            }
            9 -> {
                // Formats the do-not-disturb window into CHAT_A_059 by inserting a colon after the
                // hour: STIME "2200" and ETIME "0700" give "22:00~07:00". substring(0, 2) needs
                // each time to have at least two characters.
                setMessageText(
                    java.lang.String.format(
                        context.getResources().getString(R.string.CHAT_A_059),
                        settingsData.value?.NOTDISTURB_STIME?.substring(0, 2) + ":"
                                + settingsData.value?.NOTDISTURB_STIME?.substring(2) + "~" +
                                settingsData.value?.NOTDISTURB_ETIME?.substring(0, 2) + ":" +
                                settingsData.value?.NOTDISTURB_ETIME?.substring(2)
                    )
                )
                _subMessageText.value = context.getResources().getString(R.string.CHAT_A_062)
                _iconRes.value = R.drawable.ico_100
            }

            6 -> {
                // Identical to the state 9 branch: in-window and do-not-disturb-day states show
                // the same window text, CHAT_A_062 and ico_100.
                setMessageText(
                    java.lang.String.format(
                        context.getResources().getString(R.string.CHAT_A_059),
                        settingsData.value?.NOTDISTURB_STIME?.substring(0, 2) + ":"
                                + settingsData.value?.NOTDISTURB_STIME?.substring(2) + "~" +
                                settingsData.value?.NOTDISTURB_ETIME?.substring(0, 2) + ":" +
                                settingsData.value?.NOTDISTURB_ETIME?.substring(2)
                    )
                )
                _subMessageText.value = context.getResources().getString(R.string.CHAT_A_062)
                _iconRes.value = R.drawable.ico_100
            }

            8 -> {
                // System notifications are disabled for the app: shows CHAT_A_061 and CHAT_A_064
                // with the off icon.
                setMessageText(context.getResources().getString(R.string.CHAT_A_061))
                _subMessageText.value = context.getResources().getString(R.string.CHAT_A_064)
                _iconRes.value = R.drawable.ico_099
            }
        }
    }
}
