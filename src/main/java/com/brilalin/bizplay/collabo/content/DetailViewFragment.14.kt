package com.brilalin.bizplay.collabo.content

import android.app.Activity
import android.content.Intent
import android.view.View
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.participant.InviteContactActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_U102_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_CLOSE_U001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_U001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import org.json.JSONArray
import org.json.JSONObject

/**
 * Detail screen of one collaboration; it sends that collaboration's transactions through comTran
 * and handles the results of the participant and invite pickers.
 */
@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(),
    BizInterface,
    BaseActivity.CollaboDataChangedListener,
    BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    // Request codes of the activities started for a result
    private val requestCodeC = 789
    private val requestCodeD = 987
    private val normalState = 999
    private val participantRequestCode = 777
    private val invitationRequestCode = 9000
    private val inviteRequestCode = 3000

    // Invitation category sent with COLABO2_INVT_C001
    private val defaultInviteType = "KI"
    private var getInviteType = "KI"
    private var comTran: ComTran? = null
    private var extraDetailView: Extra_DetailView? = null
    private var detailViewItem: CollaboDetailViewItem? = null
    private var extraChart: Extra_Chart? = null
    // Sent as the "more" flag of the alarm list request
    private var alarmEnabled: Boolean = false
    // Passed to the transaction of COLABO2_SENDIENCE_D001
    private var flagD = false
    private val pagination = Pagination()
    private val postItems = arrayListOf<PostViewItem>()
    private var autoRefresh = true

    /**
     * Builds and sends the request for one transaction code; an unknown code sends nothing. Most
     * branches need extraDetailView and comTran to be set, so a null one throws here and ends in
     * the catch below rather than crashing.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            when (tranCd) {
                "COLABO2_R103" -> {
                    val msgTran = TX_COLABO2_R103_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    msgTran.setColaboSrno(extraDetailView!!.Param.colaboSrno)

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "FLOW_TASK_REPORT_R001" -> {
                    val msgTran = TX_FLOW_TASK_REPORT_R001_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE

                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisterDateTime(config.getRgsnDttm(activity))
                    msgTran.setCollaboSerialNo(extraDetailView!!.Param.colaboSrno)

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_ALAM_L104" -> {
                    val msgTran = TX_COLABO2_ALAM_L104_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    // Page number and page size are sent empty here, while FLOW_TAG_R001 asks for
                    // page "1" of "10".
                    msgTran.setPgNo("")
                    msgTran.setPgPerCnt("")
                    msgTran.setColaboSrno(extraDetailView!!.Param.colaboSrno)
                    if (alarmEnabled) {
                        msgTran.setMoreYn("Y")
                    } else {
                        msgTran.setMoreYn("N")
                    }
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_PIN_R001" -> {
                    val msgTran = TX_COLABO2_PIN_R001_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))

                    msgTran.setColaboSrno(extraDetailView!!.Param.colaboSrno)

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "FLOW_TAG_R001" -> {
                    val msgTran = TX_FLOW_TAG_R001_REQ(activity, tranCd)

                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    msgTran.setColaboSrno(extraDetailView!!.Param.colaboSrno)
                    // Requests the first page of up to 10 tags.
                    msgTran.setManyTagYn("Y")
                    msgTran.setPgPerCnt("10")
                    msgTran.setPgNo("1")

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_R104" -> {
                    // This code is built by sendDetailRequest instead of inline like the others.
                    sendDetailRequest()
                }
                "COLABO2_SENDIENCE_D001" -> {
                    val req = TX_COLABO2_SENDIENCE_D001_REQ(
                        activity,
                            "COLABO2_SENDIENCE_D001"
                    )
                    val config = BizPref.Config.INSTANCE

                    req.setUserId(config.getUserId(activity))
                    req.setRegDttm(config.getRgsnDttm(activity))
                    req.setColaboSrno(extraDetailView!!.Param.colaboSrno)
                    // The receiver is the signed-in user's own id, sent with receiver type "U".
                    req.setReceiverUserId(config.getUserId(activity))
                    req.setReceiverGb("U")


                    // flagD is passed where every other request passes a fixed true or false, so
                    // this send's behaviour follows whatever flagD holds when the call is made.
                    comTran!!.sendRequest(tranCd, req.sendMessage, flagD)
                }
                "COLABO2_SENDIENCE_R101" -> {
                    val req = TX_COLABO2_SENDIENCE_R101_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    req.setUserId(config.getUserId(activity))
                    req.setColaboSrno(extraDetailView!!.Param.colaboSrno)
                    req.setRegDttm(config.getRgsnDttm(activity))
                    req.setGb("P")

                    comTran!!.sendRequest(tranCd, req.sendMessage, false)
                }
                "COLABO2_ALAM_U102" -> {
                    val msgTran = TX_COLABO2_ALAM_U102_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    msgTran.setColaboSrno(extraDetailView!!.Param.colaboSrno)
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), true)
                }
                "COLABO2_CHAT_C001" -> {
                    val req = TX_COLABO2_CHAT_C001_REQ(
                        activity,
                            "COLABO2_CHAT_C001"
                    )
                    val config = BizPref.Config.INSTANCE
                    req.setUserId(config.getUserId(activity))
                    req.setRgsnDttm(config.getRgsnDttm(activity))
                    req.setColaboSrno(extraDetailView!!.Param.colaboSrno)
                    req.setRoomSrno("")

                    // Receiver list with a single empty receiver
                    val jsonArray = JSONArray()
                    val jsonObject = JSONObject()
                    // The receiver id is left empty on purpose; it is the only entry in the list.
                    jsonObject.put("IN_RCVR_USER_ID", "")
                    jsonArray.put(jsonObject)
                    req.setSendienceRec(jsonArray)

                    comTran!!.sendRequest(tranCd, req.sendMessage, true)
                }
                "FLOW_TASK_REPORT_U001" -> {
                    val msgTran = TX_FLOW_TASK_REPORT_U001_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisterDateTime(config.getRgsnDttm(activity))
                    msgTran.setCollaboSerialNo(extraDetailView!!.Param.colaboSrno)
                    // extraChart must be set before this code is sent; otherwise the resulting
                    // exception ends in the catch below.
                    msgTran.setTaskReportViewYn(extraChart!!.Param.taskReportViewYn)
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "FLOW_TASK_CLOSE_U001" -> {
                    val msgTran = TX_FLOW_TASK_CLOSE_U001_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisterDateTime(config.getRgsnDttm(activity))

                    // Unlike the other requests, this one carries no collaboration serial number;
                    // only the user id and registration time are set.
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_INVT_C001" -> {
                    val msgTran = TX_COLABO2_INVT_C001_REQ(activity, tranCd)
                    val config = BizPref.Config.INSTANCE
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisteredAt(config.getRgsnDttm(activity))
                    msgTran.setColaboSerialNo(extraDetailView!!.Param.colaboSrno)
                    // Category comes from getInviteType, which sendInvitation resets just before
                    // calling here.
                    msgTran.setCategory(getInviteType)
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), true)
                }
            }
        }catch(e: Exception){
            // Shown for any failure while building or sending, including a missing extra.
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    fun sendInvitation(){
        // The type is reset before sending so that COLABO2_INVT_C001 always goes out with the
        // default category from this path.
        getInviteType=defaultInviteType
        msgTrSend("COLABO2_INVT_C001")
        // The layout is hidden whether or not the send succeeded, because msgTrSend handles its
        // own errors and never throws.
        removeBackPressListener()
        binding.flInviteLayout.visibility=View.GONE
    }
    override fun onBackPressed2() {
        // Close the open overlay first; leave the screen only when none is shown
        if (binding.AddFloatingMenu.E()) {
            binding.AddFloatingMenu.l(true)
        } else if (binding.flChangeBackgroundColor.visibility==View.VISIBLE) {
            hideBackgroundColorLayout()
        } else if (binding.flTaskReportLayout.visibility==View.VISIBLE) {
            hideTaskReportLayout()
        } else if (binding.flInviteLayout.visibility==View.VISIBLE ) {
            binding.flInviteLayout.visibility = View.GONE
            removeBackPressListener()
        } else {
            // The back-press listener is removed before the activity handles the press, so this
            // fragment no longer takes part in it.
            removeBackPressListener()
            requireActivity().onBackPressed()
        }
    }

    /**
     * Same effect as the invite branch of onBackPressed2.
     */
    fun hideInviteLayout2() {
        binding.flInviteLayout.visibility = View.GONE
        removeBackPressListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Participants picked in the started activity
        val invitedUsers: ArrayList<ParticipantParam> = ArrayList()
        // Cancelled or any other non-OK result is dropped before the request code is checked.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        try {
            // A null data or missing list throws here; both the NullPointerException and
            // checkNotNull's IllegalStateException are caught below and shown as an error.
            if (requestCode == participantRequestCode) {
                val parcelableArrayList =
                        data!!.getParcelableArrayListExtra<Participant>(ParticipantFlowSelectActivity::class.java.simpleName)
                checkNotNull(parcelableArrayList)
                for (participant in parcelableArrayList) {
                    invitedUsers.add(ContactUtils.toParticipantParam(participant))
                }
                sendParticipantInvite(invitedUsers)
            } else if (requestCode == requestCodeC) {
                val parcelableArrayList =
                        data!!.getParcelableArrayListExtra<Participant>(InviteContactActivity::class.java.simpleName)
                checkNotNull(parcelableArrayList)
                for (participant in parcelableArrayList) {
                    invitedUsers.add(ContactUtils.toParticipantParam(participant))
                }
                sendParticipantInvite(invitedUsers)
            } else if (requestCode == invitationRequestCode) {
                // Unlike the two branches above, a missing result here is skipped silently.
                if (data != null && data.hasExtra(ParticipantEmplSelectActivity::class.java.simpleName)) {
                    val parcelableArrayList =
                            data.getParcelableArrayListExtra<Participant>(ParticipantEmplSelectActivity::class.java.simpleName)
                    checkNotNull(parcelableArrayList)
                    for (participant in parcelableArrayList) {
                        invitedUsers.add(ContactUtils.toParticipantParam(participant))
                    }
                    sendParticipantInvite(invitedUsers)
                }
            } else if (requestCode == normalState) {
                // This branch reads the host activity's own intent, not the returned data, and
                // only logs its serial numbers.
                val intent = activity!!.intent
                val detailView = Extra_DetailView(activity, intent)

                PrintLog.printSingleLog("sds", "DetailView // OnMyActivityResult // getCollaboSrNo >> ${detailView.Param.colaboSrno}")
                PrintLog.printSingleLog("sds", "DetailView // OnMyActivityResult // getCollaboCommtSrNo >> ${detailView.Param.colaboCommtSrno}")
            } else if (requestCode == requestCodeD) {
                // Missing extras end the handling quietly, with nothing shown.
                val bundle = data!!.extras ?: return
                // Rebind the screen when the project was edited
                if (bundle.getBoolean("IS_PROJECT_EDIT", false)) {
                    extraDetailView = Extra_DetailView(activity, data)
                    // extraDetailView is replaced first, because the copy reads the new extra
                    // together with the previous detailViewItem.
                    detailViewItem = CollaboDetailViewItem.copyFromDetailView(detailViewItem, extraDetailView)
                    bindDetailView()
                    // The bottom menu bar keeps its own reference to the extra, so it has to be
                    // handed the new one after each edit.
                    binding.bottomMenuBar.setExtra_DetailView(extraDetailView)
                }
            } else if (requestCode == inviteRequestCode) {
                if (data != null) {
                    val parcelableArrayList =
                            data.getParcelableArrayListExtra<Participant>("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS")

                    // A missing list is ignored; no invite is sent and no error is shown.
                    if (parcelableArrayList != null) {
                        for (participant in parcelableArrayList) {
                            invitedUsers.add(ContactUtils.toParticipantParam(participant))
                        }

                        sendParticipantInvite(invitedUsers)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Called by the Otto bus when an alarm list response is posted, only while this fragment is
     * registered with it.
     */
    @Subscribe
    fun onAlramChanged(resMsg: TX_COLABO2_ALAM_L104_RES) {
        renderAlarmList(resMsg)
    }


}
