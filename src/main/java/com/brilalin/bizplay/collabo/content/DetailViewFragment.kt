package com.brilalin.bizplay.collabo.content

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.DetailViewEvent
import com.brilalin.bizplay.collabo.participant.InviteContactActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.brilalin.bizplay.collabo.project.ProjectManager
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_VIEW_TYPE_U001
import com.brilalin.bizplay.collabo.task.chart.PieSlice
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_U102_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C105_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_CLOSE_U001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_U001_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.Convert
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.clans.fab.FloatingActionMenu
import com.squareup.otto.Subscribe
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements BizInterface so that comTran delivers answers and failures to msgTrRecv, msgTrError
 * and msgTrCancel. The listener interfaces let the hosting activity push project, post, reply and
 * badge changes into this screen. initializeState sets this fragment as the bottom menu bar's
 * click listener, so the bar's callbacks land in the override methods further down.
 */
@HasPostViewLayout
class DetailViewFragment : BaseBindingFragment<DetailViewBinding>(),
    BizInterface,
    BaseActivity.CollaboDataChangedListener,
    BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {

    companion object {
        const val TAG = "DetailViewFragment"

        /**
         * initializeState reads the launch intent back with the same literal string rather than
         * through this constant, so the two spellings must stay identical or the intent is lost.
         */
        private const val detailViewIntentKey = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"

        /**
         * Packs the caller's intent and the back-key flag into the arguments bundle.
         * applyColorTheme reads KEY_SHOW_BACK_KEY later and force-unwraps the lookup on arguments,
         * so a fragment built without this factory fails there.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false
        ): DetailViewFragment {
            return DetailViewFragment()
                .apply {
                    arguments = bundleOf(
                        detailViewIntentKey to intent,
                        "KEY_SHOW_BACK_KEY" to showBackKey
                    )
                }
        }
    }

    /**
     * Invitation channel codes: sendInvitation stores codeKi, selectInviteTypeFirst codeEi,
     * selectInviteTypeSecond codeCi and selectInviteTypeThird codeSi. The COLABO2_INVT_C001 branch
     * of msgTrRecv compares inviteType against these same four values to choose how the returned
     * URL is shared.
     */
    private val codeEi: String = "EI"
    private val codeKi: String = "KI"

    private val codeBi: String = "BI"
    private val codeLi: String = "LI"
    private val codeCi: String = "CI"
    private val codeSi: String = "SI"

    // Request codes of the activities started for a result
    private val participantRequestCode: Int = 5000
    /**
     * onActivityResult compares requestCode with these values one by one. Each value must stay
     * distinct from every other request code, or one result would be taken for another.
     */
    private val requestCode5002: Int = 5002
    private val requestCode5003: Int = 5003
    private val requestCode1000: Int = 1000
    private val requestCode5004: Int = 5004
    private val requestCode6004: Int = 6004
    private val requestCode5005: Int = 5005
    /**
     * requestCodeC receives participants chosen in InviteContactActivity, and requestCodeD
     * receives a project edit result carrying IS_PROJECT_EDIT.
     */
    private val requestCodeC = 789
    private val requestCodeD = 987
    /**
     * A result under normalState is only logged: the activity's intent is reparsed and its serial
     * numbers are printed.
     */
    private val normalState = 999
    /**
     * invitationRequestCode carries the ParticipantEmplSelectActivity result started by
     * openInvitation. inviteRequestCode carries the UserInvitationActivity or
     * UserInvitationActivity2 result, read under KEY_INVITED_USERS.
     */
    private val invitationRequestCode = 9000
    private val inviteRequestCode = 3000
    /**
     * Serves both as the permission request code that onRequestPermissionsResult checks and as the
     * value handlePermissionResult must return for a download to go ahead.
     */
    private val defaultType = 0

    private val modeOne: Int = 1
    private val modeTwo: Int = 2
    private val modeThree: Int = 3
    private val modeFour: Int = 4

    /**
     * States of the list footer, computed by computeReplyState: empty (stateDefault), write prompt
     * (stateHidden), nothing (stateClosed), progress (stateBlocked), manager notice (stateLocked).
     */
    var stateDefault: Int = 1003
        private set
    /**
     * These codes are only compared for equality, in updateFooterLayout and at the callers of
     * computeReplyState, so their actual numbers do not matter as long as all five stay distinct.
     */
    val stateHidden: Int = 2002
    val stateClosed: Int = 102
    val stateBlocked: Int = 199
    val stateLocked: Int = 1002

    // Invitation channel: set where the user chooses it, sent as COLABO2_INVT_C001's category,
    // and read by the answer's handler to share the URL on that channel.
    private var inviteType: String? = null

    private var isFirstLoad: Boolean = true
    private var isFirstResume: Boolean = true
    private var isFirstScroll: Boolean = true
    private var isFirstVisible: Boolean = true

    /**
     * Both bindings are created in setupActionViews. Every method that touches the header or
     * footer force-unwraps them, so none of those methods may run before setupActionViews.
     */
    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var footerBinding: ContentDetailViewFooterBinding? = null
    /**
     * Created in initializeState. It is shown by requestDetailData when the load does not come
     * from the pull-to-refresh gesture, dismissed by the COLABO2_R104 answer, and dismissed again
     * in onDestroyView.
     */
    private var progressDialog2: CustomProgressDialog? = null
    private var bottomMenuTabBar: BottomMenuTabBar? = null
    /**
     * The first visible item index from the previous scroll callback. The scroll listener compares
     * it with the new index as part of its fade-out and fade-in conditions.
     */
    private var selectedPosition: Int = 0

    /**
     * Counted by displaySendienceList from status "M" entries, but only among the up to six
     * participants it shows. onInfoClick passes this count to ProjectInfoFragment.
     */
    private var managerCount: Int = 0
    private var replyCount: Int = 0
    private var attachCount = 0

    private var totalCount: Int = 0
    private var itemPosition: Int = 0
    private var listCount: Int = 0
    /**
     * The accumulated scroll offset from the previous scroll callback. A change of more than 10
     * between two callbacks is what triggers the header fade.
     */
    private var lastScrollY: Float = 0f
    // Fade applied to the header when the scroll turns: 1 hides or shows it fully
    private val scrollRatio = 1f
    private var fontScale = 1.0f

    private val collaboSrno = ""
    /**
     * Carries every request built by msgTrSend and sendDetailRequest, and returns their answers to
     * msgTrRecv. sendPostChangeRequest, requestBuyInfo, requestChatRoom and refreshReplyItem
     * create their own ComTran with an adapter instead, so their answers bypass msgTrRecv.
     */
    private var comTran: ComTran? = null
    /**
     * Project parameters parsed from the launch intent. The COLABO2_R103 answer overwrites most of
     * its fields, and the write, edit, task and file screens receive its bundle, so any field
     * changed here travels on to those screens.
     */
    private var extraDetailView: Extra_DetailView? = null
    private var postAdapter: DetailViewPostAdapter? = null
    private var inviteDialog: CreateProjectInviteDialog? = null
    /**
     * Replaced as a whole by the COLABO2_R103 answer, by onCollaboDataChanged and by a project
     * edit result. Its fields carry other meanings in this screen: regDate is copied to
     * colaboName, writerDept to bgColorCd and hitCount to mngrDsnc, so check the mapping in
     * msgTrRecv before reading a field by its name.
     */
    private var detailViewItem: CollaboDetailViewItem? = null
    /**
     * Created in setupActionViews and filled only by the FLOW_TASK_REPORT_R001 answer. toggleChart
     * flips its view flag before the server is told.
     */
    private var extraChart: Extra_Chart? = null
    /**
     * The attachment last tapped in onClick. The permission callback and the file viewer observer
     * download this same item later, so a second tap before they finish changes which file they
     * act on.
     */
    private var attachFileItem: AttachFileItem? = null
    private var detailKey = ""

    private var isLastPage: Boolean = false
    private var isScrolled: Boolean = false
    private var hasMorePages: Boolean = false
    private var isInitialized: Boolean = false
    private var needsRefresh: Boolean = false
    private var needsScroll: Boolean = false
    private var autoRefresh = false
    private var alarmEnabled = false
    // Passed to the transaction of COLABO2_SENDIENCE_D001
    private var flagD = false
    /**
     * True means the next COLABO2_PIN_R001 answer also loads posts. pinPost and unpinPost clear it
     * so their pin reload leaves the list alone, and msgTrRecv sets it back to true after every
     * pin answer.
     */
    private var flagE = true
    private var flagF = false
    /**
     * True while the header blocks are faded out. The scroll listener sets it 200 ms after a
     * fade-out and clears it 200 ms after a fade-in, so each fade runs once per change of
     * direction rather than on every scroll callback.
     */
    private var fromReply = false
    /**
     * shareInvite retries once only while this is true, and clears it before retrying, so a second
     * failure reports the error instead of looping.
     */
    private var isRefreshing = false
    /**
     * Read only when a participant photo is tapped, where it chooses whether AddParticipantYn is
     * "Y" or "N".
     */
    private var isReloadNeeded: Boolean = false
    /**
     * Set by pinTopic. It lifts the three-pin limit in showPinList and keeps that method from
     * showing the "more" button again.
     */
    private var isPinTopicRequested = false
    /**
     * Set by resetAndReload and cleared when a posts answer or a pin-only answer arrives. While it
     * is true, computeReplyState returns stateBlocked, which makes the footer show its progress
     * bar.
     */
    private var dataLoading = false
    private var isUpToDate = false
    private var isTaskReportLoaded: Boolean = false
    /**
     * Holds the view type from the COLABO2_R103 answer, and only when the post view selection
     * feature is deployed.
     */
    private var lastTranCd: String? = null

    /**
     * Page cursor for COLABO2_R104: every request takes its page string and page size. Its loading
     * flag is set true when the server reports another page and false otherwise, and the scroll
     * listener fetches more only while it is true. Its error flag marks a next-page request in
     * flight; handleR104Response clears it.
     */
    private val pagination = Pagination()
    /**
     * Filled by the answer to requestBuyInfo; openInvitation reads its buy flag to choose between
     * the invitation screens and the restriction screen.
     */
    private val buyingInfoExtra = Extra_BuyingInformation(activity)
    /**
     * The list postAdapter displays, shared by reference. It is changed here and the adapter is
     * then told with notifyDataSetChanged. Lookups build a PostViewItem from the two serial
     * numbers and search with indexOf or contains, so they depend on PostViewItem's equals.
     */
    private val postItems = ArrayList<PostViewItem>()
    private val projectFiles = ArrayList<ProjectFileData>()
    private val textList = ArrayList<String>()
    private val notificationItems = ArrayList<CollaboNotificationItem>()
    /**
     * Comment serial numbers of the pins showPinList has already drawn. Its size before each
     * insert is also the index the next pin is added at.
     */
    private val itemIds = ArrayList<String>()
    private var isInitial: Boolean = true

    /**
     * The target of sendPostChangeRequest: code is the project serial and label the post serial.
     * isVisible chooses between fetching the first seven posts to prepend new ones and refetching
     * the one post named by label.
     */
    private val selectionItem: DetailViewSelectionItem =
        DetailViewSelectionItem()

    /**
     * Parsed from the stored deploy list the first time it is read. requireContext means that
     * first read must happen while the fragment is attached.
     */
    private val deployList: FUNC_DEPLOY_LIST by lazy {
        CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(requireContext()))
    }

    /**
     * Created on the thread that constructs the fragment. The scroll listener posts its fades and
     * its 200 ms flag updates here.
     */
    private val handler = Handler()
    private var needRefresh: Boolean = true

    private val fileViewerViewModel: FileViewerViewModel by viewModels()

    private var lastPostSrno: String = ""
    private var lastReplySrno: String = ""
    private var isFirstCreate: Boolean = true

    /**
     * Handles post change broadcasts. Intents without extras are dropped before parsing, and the
     * when ignores any other action; the parsed fields are passed on to onPostDataChanged.
     */
    private val collaboReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev", "postDataChangedReceiver")
            if(intent.extras == null) return

            when(intent.action) {
                "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" -> {
                    val extraBroadcastReceiver = Extra_DataChangedReceiver(context, intent)
                    onPostDataChanged(extraBroadcastReceiver.param.tranCd ,extraBroadcastReceiver.param.objectPostItem , extraBroadcastReceiver.param.collaboSrno, extraBroadcastReceiver.param.postSrno, extraBroadcastReceiver.param.isReloadList)
                }
            }
        }
    }

    /**
     * Handles reply change broadcasts and passes the parsed fields, including the reply serial, to
     * onReplyChanged.
     */
    private val postChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev", "postReplyDataChangedReceiver")

            if(intent.extras == null) return

            when(intent.action) {
                "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" -> {
                    val extraBroadcastReceiver = Extra_DataChangedReceiver(context, intent)
                    onReplyChanged(
                        extraBroadcastReceiver.param.tranCd
                        ,extraBroadcastReceiver.param.objectPostReplyItem
                        , extraBroadcastReceiver.param.collaboSrno
                        , extraBroadcastReceiver.param.postSrno
                        , extraBroadcastReceiver.param.commitSrno
                    )
                }
            }
        }
    }

    /**
     * Handles project-level change broadcasts and passes the parsed item to onCollaboDataChanged,
     * which may close this screen.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev", "collaboDataChangedReceiver")
            if(intent.extras == null) return

            when(intent.action) {
                "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" -> {
                    val extraBroadcastReceiver = Extra_DataChangedReceiver(context, intent)
                    onCollaboDataChanged(extraBroadcastReceiver.param.tranCd, extraBroadcastReceiver.param.objectCollaboDetailViewItem, extraBroadcastReceiver.param.collaboSrno)
                }
            }
        }

    }

    /**
     * Rebuilds the alarm section from a COLABO2_ALAM_L104 answer: it clears the old rows, inflates
     * one row per record while moving the record cursor forward, and sets the total badge. The
     * "more" button shows when totCnt is above 3 and alarmEnabled is false; for example, "5" shows
     * it before requestAlarm and hides it after. The Otto subscriber onAlramChanged calls this
     * method too.
     */
    private fun renderAlarmList(
        resMsg: TX_COLABO2_ALAM_L104_RES,
    ) {
        // The rows need the activity and resources, so an answer that arrives after the fragment
        // is detached is dropped here.
        if (!isAdded) return

        // Any parse or view error is only logged, which can leave the section half built.
        try {
            notificationItems.clear()
            headerBinding!!.alarmList.removeAllViews()
            val rec: TX_COLABO2_ALAM_L103_RES_REC1 = resMsg.colaboAlamRec
            val length: Int = rec.length
            if (length > 0) {
                headerBinding!!.alarmLayout.visibility = View.VISIBLE
                val totCnt: String = resMsg.totCnt
                // parseInt throws on a non-numeric total, which skips the rest of the method
                // through the catch.
                if (Integer.parseInt(totCnt) > 3 && !alarmEnabled) {
                    headerBinding!!.flAlramMore.visibility = View.VISIBLE
                } else {
                    headerBinding!!.flAlramMore.visibility = View.GONE
                }
                for (j in 0 until length) {
                    // Each item is built from the cursor's current record, so the moveNext at the
                    // end of this loop must stay the last step of each pass.
                    val rec1 = CollaboNotificationItem(rec)
                    notificationItems.add(rec1)
                    val view: View = View.inflate(
                        activity,
                        R.layout.content_detail_view_alarm_item, null
                    );
                    // Tags carry the serial numbers to the click handler, which reads them from
                    // the clicked view: senderId is used as the project serial, senderName as the
                    // post serial and regDate as the remark serial.
                    view.setTag(R.id.collabo_srno, rec1.senderId)
                    view.setTag(R.id.collabo_commt_srno, rec1.senderName)
                    view.setTag(R.id.collabo_remark_srno, rec1.regDate)
                    // Opens the post detail with stackFromBottom true and the remark serial. The
                    // read-confirm row below opens the same post without the remark serial.
                    view.setOnClickListener OnClickListener@{ v: View ->
                        try {
                            val extra = Extra_PostDetailView(activity)
                            extra.param.colaboSrno = v?.getTag(R.id.collabo_srno) as String
                            extra.param.colaboPostSrno = v?.getTag(R.id.collabo_commt_srno) as String
                            extra.param.showKeyboardYn = "N"
                            extra.param.stackFromBottom = true;
                            extra.param.colaboRemarkSrno = v.getTag(R.id.collabo_remark_srno) as String
                            extra.param.officialYn = extraDetailView!!.param.officialYn
                            val intent = Intent()
                            intent.putExtras(extra.bundle)
                            mainViewModel.displayFragment(
                                DisplayFragmentInfo(
                                    "PostDetailFragment",
                                    intent,
                                    true
                                )
                            )
                            GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.alarmPostClickEvent);
                        } catch (exception: Exception) {
                            PrintLog.printException(exception)
                        }
                    }
                    val alarmItemLayout: LinearLayout =
                        view.findViewById<LinearLayout>(R.id.ll_AlarmItemLayout)
                    val alarmPhoto: ImageView =
                        alarmItemLayout.findViewById<ImageView>(R.id.iv_AlarmUserPhoto)
                    // Loads the URL in memo as a circular photo and uses the same placeholder for
                    // loading and for errors. activity!! throws if the fragment has lost its
                    // activity, and the outer catch then logs the error.
                    Glide.with(activity!!)
                        .load(rec1.memo)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(CircleTransform(activity))
                        .placeholder(R.drawable.person_icon_circle)
                        .error(R.drawable.person_icon_circle)
                        .into(alarmPhoto)
                    val alarmTitle: TextView =
                        alarmItemLayout.findViewById<TextView>(R.id.tv_AlarmTitle)
                    // The plain text set here is replaced at once by the highlighted spannable two
                    // lines below.
                    alarmTitle.text = rec1.notiId
                    val content: String = rec1.notiId
                    alarmTitle.setText(highlightMention(content), TextView.BufferType.SPANNABLE)
                    val regDate: TextView = alarmItemLayout.findViewById<TextView>(R.id.tv_RgsnDttm)
                    regDate.text = rec1.status
                    val alarmReaction =
                        alarmItemLayout.findViewById<ImageView>(R.id.iv_AlarmReaction)
                    val alarmContent: TextView =
                        alarmItemLayout.findViewById<TextView>(R.id.tv_AlarmCntn)
                    // postCount takes priority over author as the content line; the line is hidden
                    // only when both are empty.
                    if (!TextUtils.isEmpty(rec1.postCount)) {
                        alarmContent.text = rec1.postCount
                    } else {
                        alarmContent.text = rec1.author
                    }
                    if (TextUtils.isEmpty(rec1.author) && TextUtils.isEmpty(rec1.postCount)) {
                        alarmContent.visibility = View.GONE
                    } else {
                        alarmContent.visibility = View.VISIBLE
                    }
                    val ll_AlarmContent =
                        alarmItemLayout.findViewById<LinearLayout>(R.id.ll_AlarmContent)
                    val ll_AlarmFileContent =
                        alarmItemLayout.findViewById<LinearLayout>(R.id.ll_AlarmFileContent)

                    // Maps levels "1" to "5" to reaction images in a fixed, non-sequential order:
                    // "2" uses img_reaction_03 and "4" uses img_reaction_02. Any other non-empty
                    // level still makes the view visible without setting an image.
                    if (!TextUtils.isEmpty(rec1.level)) {
                        if ("1" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_01))
                        } else if ("2" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_03))
                        } else if ("3" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_04))
                        } else if ("4" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_02))
                        } else if ("5" == rec1.level) {
                            alarmReaction.setImageDrawable(resources.getDrawable(R.drawable.img_reaction_05))
                        }
                        alarmReaction.visibility = View.VISIBLE
                    }

                    if (!TextUtils.isEmpty(rec1.author)) {
                        alarmContent.visibility = View.VISIBLE
                    }


                    // Only the value "Y" reveals the content block and the file block; any other
                    // value leaves the layout's default visibility.
                    if ("Y" == rec1.note) {
                        ll_AlarmContent.visibility = View.VISIBLE
                    }
                    if ("Y" == rec1.date) {
                        ll_AlarmFileContent.visibility = View.VISIBLE
                    }
                    val llTaskRead =
                        alarmItemLayout.findViewById<LinearLayout>(R.id.llTaskRead)
                    llTaskRead.setTag(R.id.collabo_srno, rec1.senderId)
                    llTaskRead.setTag(R.id.collabo_commt_srno, rec1.senderName)
                    llTaskRead.setTag(R.id.collabo_remark_srno, rec1.regDate)
                    // Opens the same post as the row click, but with stackFromBottom false and no
                    // remark serial.
                    llTaskRead.setOnClickListener OnClickListener@{ v ->
                        try {
                            val extra = Extra_PostDetailView(activity)
                            extra.param.colaboSrno = v.getTag(R.id.collabo_srno) as String
                            extra.param.colaboPostSrno = v.getTag(R.id.collabo_commt_srno) as String
                            extra.param.showKeyboardYn = "N"
                            extra.param.stackFromBottom = false
                            extra.param.officialYn = extraDetailView!!.param.officialYn
                            val intent = Intent()
                            intent.putExtras(extra.bundle)

                            mainViewModel.displayFragment(
                                DisplayFragmentInfo(
                                    "PostDetailFragment",
                                    intent,
                                    true
                                )
                            )
                            GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.alarmConfirmClickEvent);
                        } catch (exception: Exception) {
                            PrintLog.printException(exception)
                        }
                    }
                    headerBinding!!.alarmList.addView(view)
                    // Moves the cursor forward for the next pass; without it, every row would
                    // repeat the first record.
                    rec.moveNext()
                }
                // Shows the total as a badge when it is positive. toInt throws on a non-numeric
                // total, and the catch then logs the error.
                val alarmBadgeCount: TextView = headerBinding?.alarmBadgeCount!!
                val totalCount = resMsg?.totCnt
                if (totalCount?.toInt()!! > 0) {
                    alarmBadgeCount.text = resMsg?.totCnt
                    alarmBadgeCount.visibility = View.VISIBLE
                } else {
                    alarmBadgeCount.visibility = View.GONE
                }

            } else {
                headerBinding!!.alarmLayout.visibility = View.GONE
            }
        } catch (exception: Exception) {
            ErrorUtils.logException(exception)
        }
    }

    /**
     * Redraws the floating write menu, the header title, description, bookmark and project info
     * from detailViewItem. It runs after the COLABO2_R103 answer, after a project change broadcast
     * and after a project edit result. The footer is refreshed first so that it reflects the new
     * item. Any failure shows an error dialog.
     */
    private fun bindDetailView() {
        try {
            updateFooterLayout()

            // An empty template list hides the floating menu; otherwise the menu's buttons are
            // removed and rebuilt from scratch.
            if (detailViewItem!!.statusCode.isEmpty()) {
                binding.floatingMenu.visibility = View.GONE
            } else {
                binding.floatingMenu.removeAllMenuButtons()

                // Adds one floating button per comma-separated template type, last one first
                val floatingButtonItems = detailViewItem!!.statusCode.split(",")

                for (i in floatingButtonItems.size - 1 downTo 0) {

                    // Example: statusCode "1,3,4" adds fbTask, then fbTodo, then fbWrite. Codes
                    // other than "1" to "5" add nothing.
                    when (floatingButtonItems[i]) {

                        "1" -> binding.floatingMenu.addMenuButton(binding.fbWrite)
                        "2" -> binding.floatingMenu.addMenuButton(binding.fbCalendar)
                        "3" -> binding.floatingMenu.addMenuButton(binding.fbTodo)
                        "4" -> binding.floatingMenu.addMenuButton(binding.fbTask)
                        "5" -> {

                            // With custom labels configured, the editor button takes the label
                            // PRJDETAIL_A_003 before it is added.
                            if(CommonUtil.isCustomLabelConfig(activity)) {
                                binding.fbEditor.labelText = getString(R.string.PRJDETAIL_A_003)
                            }

                            binding.floatingMenu.addMenuButton(binding.fbEditor)
                        }

                    }
                }

                binding.floatingMenu.visibility = View.VISIBLE
            }

            // likeCount "Y" together with any hitCount other than "Y" hides all five write buttons
            // but leaves the menu itself visible. The menu toggle listener in setupActionViews
            // shows llOnlyAdminWrite under the same condition.
            if ("Y" == detailViewItem!!.likeCount && "Y" != detailViewItem!!.hitCount) {
                binding.fbWrite.visibility = View.GONE
                binding.fbEditor.visibility = View.GONE
                binding.fbCalendar.visibility = View.GONE
                binding.fbTodo.visibility = View.GONE
                binding.fbTask.visibility = View.GONE
            }

            // Same rule as refreshPostAdapter: the bottom message shows only when no page load is
            // running, the reply state is stateClosed and at least two non-"A" items exist.
            if ( !pagination.isLoading
                    && computeReplyState() == stateClosed
                    && hasMultipleReplies()) {
                footerBinding!!.projectBottomMessage.visibility = View.VISIBLE
            }

            // Below API 23, spaces become non-breaking spaces, so the title cannot wrap at those
            // spaces.
            val sdk = Build.VERSION.SDK_INT
            val replyTimestamp =
                    if (sdk >= Build.VERSION_CODES.M) {
                        detailViewItem!!.regDate
                    } else {

                        detailViewItem!!.regDate.replace(" ", "\u00A0")
                    }

            // The name goes to both titles; the scroll listener toggles the toolbar copy through
            // updateToolbarTitleVisibility.
            headerBinding!!.headerTitleText.text = replyTimestamp
            binding.toolbarTitle.text = replyTimestamp

            // etcText "Y" is the bookmarked state. Otherwise writerDept "0", the light colour,
            // picks the dark empty star, and any other colour the white one.
            if ("Y" == detailViewItem!!.etcText) {
                headerBinding!!.bookmarkIcon.alpha = 1f
                headerBinding!!.bookmarkIcon.setBackgroundResource(R.drawable.star_on)
            } else {

                headerBinding!!.bookmarkIcon.alpha = 0.5f
                headerBinding!!.bookmarkIcon.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.star_off_bk else R.drawable.star_off_wh)
            }

            headerBinding!!.bookmarkIcon.visibility = View.VISIBLE

            // From API 24 the description's newlines become <br> before parsing. Older devices
            // parse the raw text, where the HTML parser folds newlines into spaces.
            if (sdk >= Build.VERSION_CODES.N) {
                headerBinding!!.headerSubtitleText.text = Html.fromHtml(detailViewItem!!.title.replace("\n".toRegex(), "<br>"), 0)
            } else {

                headerBinding!!.headerSubtitleText.text = Html.fromHtml(detailViewItem!!.title)
            }

            // Waits for a layout pass, since the layout is null until the view is measured, then
            // removes itself.
            // The "more" label shows only when the last visible line is ellipsized, and INVISIBLE
            // keeps its space so the header does not shift.
            headerBinding!!.headerSubtitleText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // A null layout means the view has not been measured yet, so the listener stays
                // registered and tries again on the next layout pass.
                override fun onGlobalLayout() {
                    val l = headerBinding!!.headerSubtitleText.layout
                    if (l != null) {
                        headerBinding!!.headerSubtitleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val lines = l.lineCount
                        // The else further down pairs with this lines > 0 check, so a description
                        // with zero lines also leaves the label INVISIBLE.
                        if (lines > 0)
                            if (l.getEllipsisCount(lines - 1) > 0) {
                                headerBinding!!.descriptionMore.visibility = View.VISIBLE
                            } else {

                                headerBinding!!.descriptionMore.visibility = View.INVISIBLE
                            }
                            else {

                                headerBinding!!.descriptionMore.visibility = View.INVISIBLE
                            }

                    }
                }
            })

            // cnplName "Y" uses the public icon and the PRJDETAIL_A_032 text. Otherwise lastUser
            // "Y" hides the invite button and uses PRJDETAIL_A_040, and any other value uses
            // PRJDETAIL_A_033 with the invite button shown.
            if ("Y" == detailViewItem!!.cnplName) {

                headerBinding!!.projectInfoIcon.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.icon_public_bk else R.drawable.ico_042_wh)
                headerBinding!!.projectInfoText.text = String.format(getString(R.string.PRJDETAIL_A_032), detailViewItem!!.readCount)
                headerBinding!!.llInviteButton.visibility = View.VISIBLE

            } else {

                if ("Y" == detailViewItem!!.lastUser) {

                    headerBinding!!.llInviteButton.visibility = View.GONE
                    headerBinding!!.projectInfoIcon.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.icon_admin else R.drawable.ico_03_wh)
                    headerBinding!!.projectInfoText.text = String.format(getString(R.string.PRJDETAIL_A_040), detailViewItem!!.readCount)

                } else {

                    headerBinding!!.projectInfoIcon.setBackgroundResource(if ("0" == detailViewItem!!.writerDept) R.drawable.icon_admin else R.drawable.ico_043_wh)
                    headerBinding!!.projectInfoText.text = String.format(getString(R.string.PRJDETAIL_A_033), detailViewItem!!.readCount)
                    headerBinding!!.llInviteButton.visibility = View.VISIBLE
                }
            }

            // readCount must be numeric: toInt throws otherwise, and the catch shows an error.
            // Example: "6" hides the "more" icon and text, while "7" shows them.
            val readCount = if (detailViewItem?.readCount != null) detailViewItem?.readCount!!.toInt() else 0

            if (readCount < 7) {
                headerBinding!!.moreIcon.visibility = View.GONE
                headerBinding!!.moreText.visibility = View.GONE
            } else {
                headerBinding!!.moreIcon.visibility = View.VISIBLE
                headerBinding!!.moreText.visibility = View.VISIBLE
            }

            headerBinding!!.projectInfoIcon.visibility = View.VISIBLE
        } catch (e: Exception) {

            PrintLog.printException(e)
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)

        }

    }

    /**
     * Splits on the key string and wraps each non-empty piece in markup, leaving the key string
     * itself outside the wrapping. Each replace covers every occurrence of that piece in the text.
     */
    private fun highlightMention(text: String): Spanned {
        val keyString = "님의"
        val token = text.split(keyString).toTypedArray()
        var highlightedText = text
        for (i in token.indices) {
            // Empty pieces come from the key at the start or end of the text. Example: "A님의 B"
            // splits into "A" and " B" and becomes "<b>A</b>님의<b> B</b>". Text without the key is
            // a single piece, so all of it turns bold.
            if (token[i].isEmpty()) continue
            highlightedText = highlightedText.replace(token[i], "<b>" + token[i] + "</b>")
        }
        return Html.fromHtml(highlightedText)
    }

    /**
     * Asks for one page of posts using pagination's current page string and size. The answer is
     * handled in the COLABO2_R104 branch of msgTrRecv, which appends the page and moves pagination
     * forward.
     */
    private fun sendDetailRequest() {
        try {
            val req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            req.setUserId(BizPref.Config.getUserId(activity))
            req.setRegistrationTime(BizPref.Config.getRgsnDttm(activity))
            req.setColaboSrno(extraDetailView!!.param.colaboSrno)
            req.setPageNo(pagination.pageString)
            req.setPagePerCount(pagination.pageSize)
            comTran!!.sendRequest("COLABO2_R104", req.sendMessage, false)
        } catch (e: Exception) {

            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }

    }

    /**
     * 상위 고정글 목록 표시
     */
    private fun showPinList(resMsg: TX_COLABO2_PIN_R001_RES) {
        // Draws pinned posts in one of two layouts: any noticeType other than "1" gives image
        // cards, and "1" gives text rows with a template badge. Both layouts skip comment serials
        // already in itemIds, and both stop at three unless pinTopic has lifted the cap.
        try {
            itemIds.clear()
            headerBinding!!.topicListLayout.removeAllViews()
            val tmpRec = resMsg.pinRec
            // 상위공지글 표시 유무
            headerBinding!!.pinLayout.visibility = if (0 < tmpRec.length) VISIBLE else GONE
            // 상위공지글 더보기 유무
            if (3 < tmpRec.length) headerBinding!!.flTopicMore.visibility = if (isPinTopicRequested) GONE else VISIBLE
            else {
                headerBinding!!.flTopicMore.visibility = GONE
            }
            // The counter shows the raw record count, which includes duplicates that the loops
            // below skip.
            headerBinding!!.pinCount.text = String.format(getString(R.string.PRJDETAIL_A_034), tmpRec.length.toString())
            if ("1" != resMsg.noticeType) {
                tmpRec.moveFirst()
                while (!tmpRec.isEOR) {
                    val size = itemIds.size
                    // This cap counts distinct pins. Until "more" is tapped, the loop stops once
                    // three have been added; after it, every record is shown.
                    if (!isPinTopicRequested) if (3 <= size) break
                    // -1 means the serial has not been drawn yet. A duplicate is skipped, but the
                    // cursor still advances at the end of the pass.
                    if (-1 == itemIds.indexOf(tmpRec.colaboCommtSrno)) {
                        itemIds.add(tmpRec.colaboCommtSrno)
                        val pin_item = View.inflate(activity, R.layout.content_detail_view_image_pin_item, null)
                        val imgViewPinItem = pin_item.findViewById<ImageView>(R.id.iv_ImagePinItem)

                        val tvPrjTitle = pin_item.findViewById<TextView>(R.id.tv_PinTitle)
                        val tvPrjCompany = pin_item.findViewById<TextView>(R.id.tv_CompanyName)
                        val tvPrjTitleCenter = pin_item.findViewById<TextView>(R.id.tv_PinTitleCenter)

                        Glide.with(activity!!)
                            .load(tmpRec.imgUrl)
                            .centerCrop().into(imgViewPinItem)

                        //프로젝트 회사명
                        tvPrjCompany.text = tmpRec.hashTag
                        //제목에 멘션 표시
                        val styledText_Title = SpannableStringBuilder()
                        val ttl = SpannableStringBuilder(tmpRec.ttl)
                        styledText_Title.append(UIUtils.Mention.applyMention(activity, ttl))

                        //회사명이 없으면 중앙 에 타이틀 표시
                        if (TextUtils.isEmpty(tmpRec.hashTag)) {
                            //중앙에 제목 표시
                            tvPrjTitleCenter.append(styledText_Title)
                        } else {
                            //왼쪽에 제목 표시
                            tvPrjTitle.append(styledText_Title)
                        }

                        // tempGb is stored as a tag and parsed to an Int when tapped, with a null
                        // tag falling back to 0. A non-numeric value throws into the catch, and
                        // the tap then does nothing.
                        val todoYn = tmpRec.tempGb
                        val colaboSrno = tmpRec.colaboSrno
                        val colaboCommtSrno = tmpRec.colaboCommtSrno


                        pin_item.setTag(R.id.collabo_srno, colaboSrno)
                        pin_item.setTag(R.id.collabo_commt_srno, colaboCommtSrno)
                        pin_item.setTag(R.id.todo_yn, todoYn)
                        pin_item.setOnClickListener { v ->
                            try {
                                val todoType = (v.getTag(R.id.todo_yn) as String?)?.toInt()?.run {
                                    this
                                } ?: 0
                                val bundle = Bundle()
                                GAUtils.addTypeParam(bundle, todoType)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.topNoticeClickEvent, bundle)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.postDetailEvent, bundle)

                                val extra = Extra_PostDetailView(activity).apply {
                                    param.colaboSrno = v.getTag(R.id.collabo_srno) as String
                                    param.colaboPostSrno = v.getTag(R.id.collabo_commt_srno) as String
                                    param.showKeyboardYn = "N"
                                    param.stackFromBottom = false
                                    // extraDetailView must be set by click time. If it is null,
                                    // the catch swallows the exception and the tap does nothing.
                                    param.officialYn = extraDetailView!!.param.officialYn
                                }

                                mainViewModel.displayFragment(DisplayFragmentInfo("PostDetailFragment",
                                        Intent().apply {
                                            putExtras(extra.bundle)
                                        },
                                        true))

                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                        }
                        // Inserting at the current size places each new pin after those already
                        // added, which keeps the server's order.
                        headerBinding!!.topicListLayout.addView(pin_item, size)
                    }
                    tmpRec.moveNext()
                }
            } else {
                // This branch caps the number of records read, not distinct pins, because i counts
                // every pass. Example: records A, A, B, C with the cap give only two rows, A and
                // B.
                var i = 0
                tmpRec.moveFirst()
                while (!tmpRec.isEOR && (isPinTopicRequested || i < 3)) {
                    i++
                    val size = itemIds.size
                    if (itemIds.indexOf(tmpRec.colaboCommtSrno) == -1) {
                        itemIds.add(tmpRec.colaboCommtSrno)
                        val pin_item = View.inflate(activity, R.layout.content_detail_view_pin_item, null)
                        val tv_pin_title = pin_item.findViewById<TextView>(R.id.tv_pin_title)
                        // tempGb "1" shows the completion percentage, "2" shows a start date or a
                        // today label, and "4" shows a status chip; other values show just the
                        // title.
                        if ("1" == tmpRec.tempGb) {
                            val tvtodoInfo = pin_item.findViewById<TextView>(R.id.tv_todo_percent)
                            tvtodoInfo.visibility = VISIBLE
                            tvtodoInfo.text = tmpRec.perRt + "%"
                        } else if ("2" == tmpRec.tempGb) {
                            val todoInfo = pin_item.findViewById<TextView>(R.id.tv_todo_percent)
                            todoInfo.setBackgroundResource(android.R.color.transparent)
                            todoInfo.setPadding(0, 0, 0, 0)
                            todoInfo.visibility = VISIBLE
                            todoInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            val today = Convert.ComDate.today()
                            // Needs sttgDttm to be at least eight characters long. Its first eight
                            // characters are compared with Convert.ComDate.today(): a match shows
                            // PRJDETAIL_A_035 in #d64648, and anything else shows the formatted
                            // date in #333333.
                            val startDate = tmpRec.sttgDttm.substring(0, 8)
                            if (today == startDate) {
                                todoInfo.text = getString(R.string.PRJDETAIL_A_035)
                                todoInfo.setTextColor(Color.parseColor("#d64648"))
                            } else {
                                todoInfo.text = FormatUtil.formatDate(tmpRec.sttgDttm)
                                todoInfo.setTextColor(Color.parseColor("#333333"))
                            }
                        } else if ("4" == tmpRec.tempGb) {
                            val tvtodoInfo = pin_item.findViewById<TextView>(R.id.tv_task_status)
                            // Status "0" to "4" map to five labels and round-box shapes in a
                            // non-sequential order ("4" uses PRJDETAIL_A_010). Any other status
                            // still makes the chip visible with its layout text.
                            when (tmpRec.stts) {
                                "0" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_008)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_request_task_round_box)
                                }
                                "1" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_009)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_progress_task_round_box)
                                }
                                "2" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_011)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_done_task_round_box)
                                }
                                "3" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_012)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_hold_task_round_box)
                                }
                                "4" -> {
                                    tvtodoInfo.setText(R.string.PRJDETAIL_A_010)
                                    tvtodoInfo.setBackgroundResource(R.drawable.shape_feedback_task_round_box)
                                }
                            }
                            tvtodoInfo.visibility = VISIBLE
                        }
                        //제목에 멘션 표시
                        val styledText_Title = SpannableStringBuilder()
                        val ttl = SpannableStringBuilder(tmpRec.ttl)
                        // The title is prefixed with the template name in brackets, for example
                        // "[name] " followed by the title with its mentions applied.
                        styledText_Title.append("[" + tmpRec.tempNm + "] ")
                        styledText_Title.append(UIUtils.Mention.applyMention(activity, ttl))

                        tv_pin_title.append(styledText_Title)
                        val todoYn = tmpRec.tempGb
                        val colaboSrno = tmpRec.colaboSrno
                        val colaboCommtSrno = tmpRec.colaboCommtSrno
                        pin_item.setTag(R.id.collabo_srno, colaboSrno)
                        pin_item.setTag(R.id.collabo_commt_srno, colaboCommtSrno)
                        pin_item.setTag(R.id.todo_yn, todoYn)

                        pin_item.setOnClickListener { v ->
                            try {
                                val todoType = (v.getTag(R.id.todo_yn) as String?)?.toInt()?.run {
                                    this
                                } ?: 0
                                val bundle = Bundle()
                                GAUtils.addTypeParam(bundle, todoType)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.topNoticeClickEvent, bundle)
                                GAUtils.logScreenEventWithParams(activity, GAEventsConstants.DETAIL_VIEW.postDetailEvent, bundle)

                                val extra = Extra_PostDetailView(activity).apply {
                                    param.colaboSrno = v.getTag(R.id.collabo_srno) as String
                                    param.colaboPostSrno = v.getTag(R.id.collabo_commt_srno) as String
                                    param.showKeyboardYn = "N"
                                    param.stackFromBottom = false
                                    param.officialYn = extraDetailView!!.param.officialYn
                                }

                                mainViewModel.displayFragment(DisplayFragmentInfo("PostDetailFragment",
                                        Intent().apply {
                                            putExtras(extra.bundle)
                                        },
                                        true))

                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                        }
                        headerBinding!!.topicListLayout.addView(pin_item, size)
                    }
                    tmpRec.moveNext()
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 게시글 목록 갱신
     */
    private fun refreshPostAdapter() {
        // The empty-footer view is switched on for every refresh before the adapter redraws.
        val swTop = true
        postAdapter!!.setDisplayFooterEmptyView(swTop)
        postAdapter!!.notifyDataSetChanged()

        // The bottom message is shown only when no page load is running, the reply state equals
        // stateClosed and there are multiple replies. This method never hides it again.
        if (!pagination.isLoading) {
            val replyState = computeReplyState()
            if (replyState == stateClosed) {
                if (hasMultipleReplies()) footerBinding!!.projectBottomMessage.visibility = VISIBLE
            }
        }
    }

    /**
     * 태그보기 목록 추가
     */
    private fun showTagList(resTagRec: TX_FLOW_TAG_R001_RES_TAG_REC) {
        try {
            // Earlier tag rows are cleared first, so repeated FLOW_TAG_R001 answers replace the
            // list rather than append to it.
            headerBinding!!.tagListLayout.removeAllViews()
            //타이틀 추가
            val tagItem = View.inflate(requireActivity(), R.layout.content_detail_view_tag_item, null)
            val tvTagName = tagItem.findViewById<View>(R.id.tv_TagName)
            tvTagName.visibility = GONE
            headerBinding!!.tagListLayout.addView(tagItem)
            resTagRec.moveFirst()
            while (!resTagRec.isEOR) {
                val tagItem2 = View.inflate(activity, R.layout.content_detail_view_tag_item, null)
                val tvTagName2 = tagItem2.findViewById<TextView>(R.id.tv_TagName)
                tvTagName2.text = "#" + resTagRec.tagNm
                // The tag name is kept on the view so the click handler reads it at click time.
                tagItem2.tag = resTagRec.tagNm
                tagItem2.setOnClickListener {
                    Intent().apply {
                        putExtra("IS_HASHTAG", true)
                        putExtra("TAG_NAME", tagItem2.tag as String)
                        // This listener has no catch, so extraDetailView must be non-null before
                        // any tag is tapped.
                        putExtra("COLABO_SRNO", extraDetailView!!.param.colaboSrno)

                        mainViewModel.displayFragment(DisplayFragmentInfo("MentionedPostListViewAtMeFragment", this, true))
                    }
                }
                headerBinding!!.tagListLayout.addView(tagItem2)
                resTagRec.moveNext()
            }
            // The whole section hides when there are no records, even though the title row was
            // already added.
            if (resTagRec.length == 0) {
                headerBinding!!.tagItemLayout.visibility = GONE
            } else {
                headerBinding!!.tagItemLayout.visibility = VISIBLE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Resets paging and the alarm expansion, marks data as loading so the footer shows its
     * progress bar, and fires the header, tag, report, pin and participant requests. Posts are not
     * requested here; they load when the pin answer arrives with flagE set.
     */
    private fun requestDetailData() {
        resetAndReload()
        // When the pull-to-refresh gesture started the load, its own spinner stays on. Any other
        // caller gets the progress dialog, which the posts answer dismisses.
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = true
        else progressDialog2?.showProgress("")

        msgTrSend("COLABO2_R103")
        msgTrSend("FLOW_TAG_R001")
        msgTrSend("FLOW_TASK_REPORT_R001")
        msgTrSend("COLABO2_PIN_R001")
        msgTrSend("COLABO2_SENDIENCE_R101")
    }

    /**
     * Slices are drawn in the order they are added, and the integer count becomes the slice's
     * float value.
     */
    private fun addPieSlice(color: Int, value: Int) {
        val slice = PieSlice()
        slice.color = color
        slice.value = value.toFloat()
        binding.pie.addSlice(slice)
    }

    /**
     * The three receivers are registered on the activity as not exported, so only broadcasts from
     * this app reach them. unregisterReceivers removes them in onDestroyView.
     */
    private fun registerDataChangedReceivers() {
        // 데이터 변경 브로드캐스트 리시버 등록
        val postDataChangedFilter =
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        ContextCompat.registerReceiver(requireActivity(), collaboReceiver, postDataChangedFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val postDataReplayChangedFilter =
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        ContextCompat.registerReceiver(requireActivity(), postChangeReceiver, postDataReplayChangedFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val collaboDataChangedFilter = IntentFilter(
            "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"
        )
        ContextCompat.registerReceiver(requireActivity(), broadcastReceiver, collaboDataChangedFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /*
    * @description
    * 툴바 text 변경
    * */
    private fun updateToolbarTitleVisibility(){
         // Returns when the list has no rows yet, for example before the first layout pass.
         val firstChild = binding.lvList.getChildAt(0) ?: return

            val firstVisiblePosition = binding.lvList.firstVisiblePosition
            val scrollTop = -firstChild.top

            // Example: toolbar height 56 and header height 300. After scrolling 200 the sum is
            // 256, below 300, so the title stays hidden; after 250 it is 306 and the title shows.
            // Once the header row has left the screen, nothing changes here.
            if (firstVisiblePosition == 0) {
                // 현재 보이는 View의 높이
                val projectHeaderLayoutHeight: Int = binding.toolbar.height + scrollTop
                // 헤더 레이아웃의 height
                val projectHeaderHeight = headerBinding!!.projectHeaderLayout.height
                if (projectHeaderLayoutHeight < projectHeaderHeight) {
                    binding.toolbarTitle.visibility = View.INVISIBLE
                } else {
                    binding.toolbarTitle.visibility = View.VISIBLE
                }
            }


    }

    /**
     * 카카오톡으로 초대 URL 공유
     */
    private fun shareViaKakaoTalk(inviteUrl: String) {
        try {
            val context: Context = requireActivity()
            // Checks the installed applications; when the target app is missing, it shows a toast
            // and sends nothing.
            if (!isKakaoTalkInstalled(context)) {
                showToast("카카오톡이 설치되지 않았습니다.")
                return
            }

            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, inviteUrl)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.kakao.talk") // 카카오톡 패키지 명시

            // The chooser wraps an intent already bound to one package, so the user is normally
            // offered only that app.
            requireActivity()
                .startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.PRJDETAIL_A_017)
                    )
                )
        } catch (e: Exception) {
            ErrorUtils.showError(
                activity,
                "오류가 발생하였습니다",
                e
            )
        }
    }

    /**
     * SMS로 초대 URL 공유
     * 설치된 메시지 앱의 패키지명을 찾아 해당 앱으로 전송
     */
    private fun shareViaSms(inviteUrl: String) {
        try {
            val userName = BizPref.Config.getUserNm(activity)
            val project = extraDetailView!!.param
            val colaboName = project.colaboName
            // Builds the same message body that shareInvite uses: user name, app name, project
            // name and URL, formatted with PRJDETAIL_A_027.
            val message = String.format(
                getString(R.string.PRJDETAIL_A_027),
                userName, getString(Conf.getAppNameResId()), colaboName, inviteUrl
            )
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType("text/plain")
            var mmsExist = false
            var samsungMsgExist = false
            var googleMsgExist = false
            val packageManager = activity!!.packageManager

            // Lists every activity that handles plain-text ACTION_SEND and sets one flag for each
            // of the three known messaging packages, comparing package names in lower case.
            val sendList = packageManager.queryIntentActivities(sendIntent, 0)
            if (0 < sendList.size) {
                for (n in sendList.indices) {
                    if (!samsungMsgExist && sendList[n].activityInfo.packageName.lowercase(Locale.getDefault())
                            .contentEquals("com.samsung.android.messaging")
                    ) {
                        samsungMsgExist = true
                    }

                    if (!mmsExist && sendList[n].activityInfo.packageName.lowercase(Locale.getDefault())
                            .contentEquals("com.android.mms")
                    ) {
                        mmsExist = true
                    }

                    if (!googleMsgExist && sendList[n].activityInfo.packageName.lowercase(Locale.getDefault())
                            .contentEquals("com.google.android.apps.messaging")
                    ) {
                        googleMsgExist = true
                    }
                }
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            // Priority order is com.android.mms, then the second package checked above, then the
            // third. When none of them is present, an untitled chooser opens instead.
            if (mmsExist) {
                sendIntent.setPackage("com.android.mms")
                startActivity(sendIntent)
            } else if (samsungMsgExist) {
                sendIntent.setPackage("com.samsung.android.messaging")
                startActivity(sendIntent)
            } else if (googleMsgExist) {
                sendIntent.setPackage("com.google.android.apps.messaging")
                startActivity(sendIntent)
            } else {
                startActivity(Intent.createChooser(sendIntent, ""))
            }
        } catch (e: Exception) {
            ErrorUtils.showError(
                activity,
                "오류가 발생하였습니다",
                e
            )
        }
    }

    /**
     * A next flag of "Y" moves to the next page and marks that more pages exist; any other value
     * marks the list complete. The error flag is reset so the scroll listener can ask for the next
     * page again. Example: page 1 with "Y" moves to page 2.
     */
    @Throws(Exception::class)
    private fun handleR104Response(resObj: COLABO2_R104_RES) {
        val nextYn = resObj.nextYn
        if ("Y" == nextYn) {
            pagination.nextPage()
            pagination.setLoading(true)
        } else {
            pagination.setLoading(false)
        }
        // 오류 플래그 초기화
        pagination.setErrorShown(false)
    }

    /**
     * Only resets alarmEnabled, so the next alarm request asks for the short list again.
     */
    fun bindView() {
        alarmEnabled = false
    }

    fun onCreateBizView(): View {
        return binding!!.root
    }

    /**
     * Rebuilds the task pie from extraChart after the FLOW_TASK_REPORT_R001 answer: one slice for
     * each status with a positive count, in the order request, progress, feedback, complete, hold.
     * Example: req "3", prog "0", comp "2" gives two slices. Counts must be numeric or empty,
     * because toInt throws otherwise.
     */
    private fun updateProgressChart() {
        binding.pie.removeSlices()
        val chartParam = extraChart!!.param
        // The report summary shows the formatted total only when the total is neither empty nor
        // "0".
        if (chartParam.totalCnt.isNotEmpty() && chartParam.totalCnt != "0") {
            headerBinding!!.llProjectreport.visibility = View.VISIBLE
            headerBinding!!.reportCount.text = CommonUtil.formatThousands(chartParam.totalCnt)
        } else {
            headerBinding!!.llProjectreport.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(chartParam.req)) {
            if (chartParam.req.toInt() > 0) {
                val color = Color.parseColor("#4AAEFB")
                addPieSlice(color, chartParam.req.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.prog)) {
            if (chartParam.prog.toInt() > 0) {
                val color = Color.parseColor("#50B766")
                addPieSlice(color, chartParam.prog.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.feedback)) {
            if (chartParam.feedback.toInt() > 0) {
                val color = Color.parseColor("#F17A19")
                addPieSlice(color, chartParam.feedback.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.comp)) {
            if (chartParam.comp.toInt() > 0) {
                val color = Color.parseColor("#2E417E")
                addPieSlice(color, chartParam.comp.toInt())
            }
        }
        if (!TextUtils.isEmpty(chartParam.hold)) {
            if (chartParam.hold.toInt() > 0) {
                val color = Color.parseColor("#D2D3D6")
                addPieSlice(color, chartParam.hold.toInt())
            }
        }
        binding.tvTaskCount.text = chartParam.totalCnt //전체 등록개수
        val endNum = ArrayList<String?>()
        endNum.add(chartParam.req)
        endNum.add(chartParam.prog)
        endNum.add(chartParam.feedback)
        endNum.add(chartParam.comp)
        endNum.add(chartParam.hold)
        // Each percentage is formatted with POSTDETAIL_A_079; the count fields show the raw
        // strings.
        binding.tvRequestPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.reqPer
        ) //요청,백분율
        binding.tvRequestCount.text = chartParam.req //요청 등록개수
        binding.tvProgressPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.progPer
        ) //진행중,백분율
        binding.tvProgressCount.text = chartParam.prog //진행 등록개수
        binding.tvFeedbackPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.feedbackPer
        ) //피드백요청,백분율
        binding.tvFeedbackCount.text = chartParam.feedback //피드백요청 등록개수
        binding.tvCompletePercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.compPer
        ) //완료,백분율
        binding.tvCompleteCount.text = chartParam.comp //완료 등록개수
        binding.tvHoldPercent.text = String.format(
            getString(R.string.POSTDETAIL_A_079),
            chartParam.holdPer
        ) //보류,백분율
        binding.tvHoldCount.text = chartParam.hold //보류 등록개수
    }

    private fun shareByChooser(intent: Intent, title: String, message: String) {
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, getString(R.string.PRJDETAIL_A_028)))
    }

    /**
     * Builds one explicit intent per mail-like app (the two named packages, or any package whose
     * name contains "mail") and shows them in a chooser. Falls back to a plain chooser when no app
     * handles the intent or none is mail-like.
     */
    private fun shareByMail(intent: Intent, title: String, message: String) {
        val pm = activity!!.packageManager
        val activityList = pm.queryIntentActivities(intent, 0)
        if (activityList.isEmpty()) {
            shareByChooser(intent, title, message)
            return
        }

        val targetShareIntents = ArrayList<Intent>()
        for (app in activityList) {
            val packageName = app.activityInfo.packageName
            val className = app.activityInfo.name
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            if (packageName == "com.android.email" || packageName == "com.google.android.gm" || packageName.contains(
                    "mail"
                )
            ) {
                var isAdd = false
                PrintLog.printSingleLog("dev", "mail app package name :$packageName")
                // Skips a package that is already in the list, so an app with several matching
                // activities appears only once.
                for (t in targetShareIntents) {
                    if (t.getPackage() == packageName) {
                        isAdd = true
                    }
                }
                if (!isAdd) {
                    val cn = ComponentName(packageName, className)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                    shareIntent.component = cn
                    shareIntent.setPackage(packageName)
                    targetShareIntents.add(shareIntent)
                }
            }
        }
        if (targetShareIntents.isEmpty()) {
            shareByChooser(intent, title, message)
            return
        }

        // The first intent becomes the chooser's target and the rest go into
        // EXTRA_INITIAL_INTENTS. Example: three mail apps give one target and two extra entries.
        val chooserIntent =
            Intent.createChooser(targetShareIntents.removeAt(0), getString(R.string.PRJDETAIL_A_029))
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetShareIntents.toTypedArray()
        )
        startActivity(chooserIntent)
    }

    /**
     * Creates comTran, the invite dialog, the bottom tab bar, extraDetailView, an empty
     * detailViewItem and progressDialog2, in that order. It must run before anything that
     * force-unwraps them. detailViewItem starts with only roomId set, so header code reads default
     * values until the COLABO2_R103 answer replaces the item.
     */
    @Throws(Exception::class)
    private fun initializeState() {
        val bundle = arguments
        // The literal must equal detailViewIntentKey, under which newInstance stored the intent.
        val inputIntent = bundle?.getParcelable<Intent>("com.brilalin.bizplay.collabo.content.post.key_detail_view_intent")
        comTran = ComTran(activity, this)
        inviteDialog = CreateProjectInviteDialog(requireActivity())
        bottomMenuTabBar = BottomMenuTabBar(requireContext())
        extraDetailView = Extra_DetailView(activity, inputIntent)
        detailKey = extraDetailView?.param?.colaboSrno ?: ""
        detailViewItem = CollaboDetailViewItem()
        progressDialog2 = CustomProgressDialog(activity)
        detailViewItem!!.roomId = extraDetailView!!.param.colaboSrno
        // Makes this fragment receive the bottom menu bar's item clicks.
        binding.bottom.setOnDetailBottomMenuItemClickListener(this)

    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. The
     * favourite observer ignores events for other projects.
     */
    private fun observeViewModels() {
        mainViewModel.favoriteChanged.observe(viewLifecycleOwner, Observer { it: Pair<String, Boolean> ->
            if (it.first != extraDetailView?.param?.colaboSrno) return@Observer
            if (it.second) {
                detailViewItem!!.setEtcText("Y")
                headerBinding!!.bookmarkIcon.setAlpha(1f)
                headerBinding!!.bookmarkIcon.setBackgroundResource(R.drawable.star_on)
            } else {
                detailViewItem!!.setEtcText("N")
                headerBinding!!.bookmarkIcon.setAlpha(.5f)
                headerBinding!!.bookmarkIcon.setBackgroundResource(if (detailViewItem!!.writerDept == "0") R.drawable.star_off_bk else R.drawable.star_off_wh)
            }
        })
        fileViewerViewModel.fileInfoLiveData.observe(viewLifecycleOwner) { it: ResponseActFileCheckFileRec ->
            if (!TextUtils.isEmpty(it.errMsg)) {
                UIUtils.CollaboToast.makeText(activity, it.errMsg, Toast.LENGTH_SHORT).show()
                return@observe
            }
            // checked true means the file goes to download instead of the viewer. The same
            // three-flag restriction used in onClick blocks the download with POSTDETAIL_A_036.
            if (it.checked) {
                // Download goes ahead only when handlePermissionResult returns exactly
                // defaultType; any other value ends handling silently.
                if (handlePermissionResult(2, defaultType) == defaultType) {
                    if ("Y" == fileViewerViewModel.postViewItem!!.projectAuth) {
                        if ("N" == fileViewerViewModel.postViewItem!!.selfYn) {
                            if ("N" == fileViewerViewModel.postViewItem!!.managerDescription) {
                                UIUtils.CollaboToast.makeText(activity, getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                                return@observe
                            }
                        }
                    }
                    FileDownloadManager().handleAttachment(activity, attachFileItem)
                }
                return@observe
            }
            // Without the checked flag, the viewer intent held by the view model is started
            // directly.
            startActivity(fileViewerViewModel.intent!!)
        }
    }

    /**
     * Called by requestDetailData before its requests go out, so the first answers see page 1 and
     * the loading state.
     */
    private fun resetAndReload() {
        alarmEnabled = false
        isLastPage = false
        pagination.initialize()
        setDataLoadingState(true)
    }

    /**
     * taskReportViewYn "N" hides the task report overlay; any other value, including empty, shows
     * it.
     */
    private fun updateTaskReportLayout() {
        // 현황보기 권한 체크
        if ("N" == extraChart!!.param.taskReportViewYn) {
            binding.flTaskReportLayout.visibility = View.GONE
        } else {
            binding.flTaskReportLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the screen's static parts and fires the first load: invite menu texts, chat and video
     * buttons, floating menu behaviour, pull-to-refresh, list header and footer, adapter and
     * scroll listener, then requestDetailData. headerBinding must exist before applyColorTheme and
     * refreshHeader run, and footerBinding before any answer arrives, which is why
     * requestDetailData comes last.
     */
    @Throws(Exception::class)
    private fun setupActionViews() {
        val config = BizPref.Config.instance
        val businessBuyYn = config.getBusinessBuyYn(activity)

        // The employee invite entry hides when the organisation tree is disabled for this plan,
        // and again for a personal team below.
        if (CommonUtil.isDvsnTreeDisabled(businessBuyYn)) {
            binding.llInviteEmpl.visibility = View.GONE
        }

        // 개인팀
        val isPersonTeam = config.getBusinessBuyYn(requireContext()) == "N"

        if (isPersonTeam) {
            binding.llInviteEmpl.visibility = View.GONE
        }

        when {
            Conf.secureBuild -> {
                binding.tvInviteApp.setText(R.string.PRJDETAIL_A_124)
            }

            deployList.getINTIVE_DVSN_TREE().isBlank() -> {
                binding.tvInviteApp.text = String.format(getString(R.string.USER_INVITATION_005), getString(Conf.getAppNameResId()))
                binding.tvInviteEmployee.text = getString(R.string.USER_INVITATION_004)
                binding.imageView35.setImageResource(R.drawable.ico_046)
            }

            else -> {
                binding.tvInviteApp.apply {
                    if (isPersonTeam) {
                        binding.imageView35.setImageResource(R.drawable.ico_046)
                        text = getString(R.string.USER_INVITATION_006)
                    } else {
                        binding.imageView35.setImageResource(R.drawable.ic_invite_partner)
                        text = getString(R.string.PRJDETAIL_A_015)
                    }
                }
                binding.tvInviteEmployee.text = getString(R.string.PRJDETAIL_A_014)
            }
        }

        if (Conf.secureBuild || Conf.chatBuild || CommonUtil.isProjectInfoConfig(activity)) {
            binding.btnProjectChat.visibility = View.VISIBLE
        }

        if (CommonUtil.isProjectInfoConfig(activity)) {
            binding.fbEditor.labelText = getString(R.string.PRJDETAIL_A_003)
        }
        val btnProjectVideo = binding.btnProjectVideo
        // 프로젝트 - 비디오 회의
        if (Conf.videoBuild || Conf.alternateBuild) {
            if ("Y" == businessBuyYn && !TextUtils.isEmpty(deployList.getVIDEO_CONFERENCE())) {
                btnProjectVideo.visibility = View.VISIBLE
            } else {
                btnProjectVideo.visibility = View.GONE
            }
        } else {
            btnProjectVideo.visibility = View.GONE
        }

        if (CommonUtil.isProjectInfoConfig(activity)) {
            binding.fbEditor.labelText = getString(R.string.PRJDETAIL_A_003)
        }
        binding.floatingMenu.setClosedOnTouchOutside(true)
        // On open, the menu registers the back-press listener and shows the overlay. With a single
        // template type, it opens that writer screen directly and closes again, so the menu acts
        // as a shortcut; for example, statusCode "3" opens the to-do writer.
        binding.floatingMenu.setOnMenuToggleListener(FloatingActionMenu.OnMenuToggleListener { state ->
            if (state) {
                addBackPressListener()
                binding.flOverly.visibility = View.VISIBLE
                if ("Y" == detailViewItem!!.likeCount && "Y" != detailViewItem!!.hitCount) {
                    binding.llOnlyAdminWrite.visibility = View.VISIBLE
                } else {
                    binding.llOnlyAdminWrite.visibility = View.GONE
                    // 템플릿 타입이 한 자리일 때 해당 작성 화면을 바로 연다
                    if (detailViewItem!!.statusCode != null && detailViewItem!!.statusCode.length == 1) {
                        if (detailViewItem!!.statusCode.contains("1")) {
                            openEditPost()
                        } else if (detailViewItem!!.statusCode.contains("2")) {
                            openWriteSchedule()
                        } else if (detailViewItem!!.statusCode.contains("3")) {
                            openWriteToDo()
                        } else if (detailViewItem!!.statusCode.contains("4")) {
                            openWriteTask()
                        }
                        binding.floatingMenu.close(true)
                    }
                }
            } else {
                removeBackPressListener()
                binding.flOverly.visibility = View.GONE
                binding.llOnlyAdminWrite.visibility = View.GONE
            }
        })
        hideSoftKeyboard(activity, binding.floatingMenu)

        binding.bottom.setExtra_DetailView(extraDetailView)

        /**** SwipeRefreshLayout start ********************************************************************************************  */
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener { requestDetailData() }
        /**** SwipeRefreshLayout end **********************************************************************************************  */


        /**** Array header/footer start ********************************************************************************************  */
        headerBinding = DataBindingUtil.bind<ContentDetailViewHeaderBinding>(View.inflate(activity, R.layout.content_detail_view_header, null))
        headerBinding!!.setFragment(this@DetailViewFragment)


        /** 상세정보 텍스트 부분  */
        if (Conf.secureBuild) {
            headerBinding!!.headerTitleText.setTextIsSelectable(false)
        }
        binding.lvList.addHeaderView(headerBinding!!.root)

        // Applies the colour passed in the launch intent, so the header is tinted before the
        // server answer arrives.
        val bgImage = extraDetailView!!.param.bgColorCd
        applyColorTheme(bgImage)

        refreshHeader()

        footerBinding = DataBindingUtil.bind<ContentDetailViewFooterBinding>(View.inflate(activity, R.layout.content_detail_view_footer, null))
        footerBinding!!.setFragment(this@DetailViewFragment)
        binding.lvList.addFooterView(footerBinding!!.root)
        /**** Array header/footer end ********************************************************************************************  */
        if (binding.lvList.adapter == null) {
            postAdapter = DetailViewPostAdapter(requireActivity(), this@DetailViewFragment, postItems, extraDetailView!!) {
                mainViewModel.showFragment(DisplayFragmentInfo("PostDetailFragment", it, true))
            }
            binding.lvList.adapter = postAdapter
        }
        postAdapter!!.notifyDataSetChanged()
        extraChart = Extra_Chart(activity)
        binding.toolbarTitle.visibility = View.INVISIBLE
        binding.lvList.setOnScrollListener(ReplyListOnScrollListener())
        val param = extraDetailView!!.param
        // Clears this project's posted notifications as soon as the screen opens.
        collabo.clearColaboNotification(param.colaboSrno)
        requestDetailData()

        // 초대하기 메뉴가 숨기기 대상인지 아닌지 판단이 필요한 경우 숨겨줄 메뉴 지정
        if ("Y" == config.getInvisibleInviteMenu(activity)) {
            binding.llSendInvitationLink.visibility = View.GONE
        } else {
            binding.llSendInvitationLink.visibility = View.VISIBLE
            if (Conf.kakaoHiddenBuild) {
                binding.llInviteKakao.visibility = View.GONE
            }
        }
    }

    /**
     * The width parameter receives the colour index from applyColorTheme: 0, the light colour,
     * picks the dark "_b" icons. Only tablets show the fold button, and its icon follows the left
     * menu's fold state.
     */
    private fun initFoldButton(width: Int) {
        if (Collabo.isTablet) {
            val resId =
                if (width == 0) R.drawable.btn_expand_screen_b
                else R.drawable.btn_expand_screen

            binding.apply {
                rlFold.visibility = View.VISIBLE
                imageView32.setImageResource(resId)
                rlFold.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        mainViewModel.uiManager.toggleLeftMenuFold()
                    }
                })
            }

            mainViewModel.uiManager.leftMenuFold.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(it: Boolean) {
                    if (it) {
                        binding.imageView32.setImageResource(
                            if (width == 0) R.drawable.btn_reduce_screen_b
                            else R.drawable.btn_reduce_screen
                        )
                    } else {
                        binding.imageView32.setImageResource(
                            if (width == 0) R.drawable.btn_expand_screen_b
                            else R.drawable.btn_expand_screen
                        )
                    }
                }
            })

        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * logged here so that onDestroyView can continue.
     */
    private fun unregisterReceivers() {
        try {
            requireActivity().unregisterReceiver(collaboReceiver)
            requireActivity().unregisterReceiver(postChangeReceiver)
            requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    /**
     * Scans the installed packages for an exact name match. An Exception shows an error dialog and
     * returns false; any other Throwable is swallowed by the outer catch and also yields false.
     */
    private fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        try {
            try {
                val packages = context!!.packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
                packages.forEach {
                    it?.packageName?.let {
                        if (it == packageName) return true
                    }
                }
                return false
            } catch (ex: Exception) {
                ErrorUtils.showError(activity, "오류가 발생하였습니다", ex)
                return false
            }
        } catch (ex: Throwable) {

        }
        return false
    }

    /**
     * Scans the installed applications for the fixed package name used by shareViaKakaoTalk.
     */
    private fun isKakaoTalkInstalled(context: Context): Boolean {
        val packages: MutableList<ApplicationInfo> =
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (i in packages.indices) {
            if ("com.kakao.talk" == packages[i].packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Refetches posts after a change without resetting the list, using its own ComTran so the
     * answer bypasses msgTrRecv. With isVisible it prepends unseen posts from the first seven;
     * otherwise it fetches the post named by label and swaps it in place. The callers in this file
     * set isVisible to false.
     */
    private fun sendPostChangeRequest() {
        try {
            PrintLog.printSingleLog("jsh", "postChange")
            val req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")

            BizPref.Config.apply {
                req.setUserId(getUserId(activity))
                req.setRegistrationTime(getRgsnDttm(activity))
            }

            if (selectionItem.isVisible) {
                req.setColaboSrno(selectionItem.code)
                req.setPageNo("1")
                req.setPagePerCount("7")
            } else {
                req.setColaboSrno(selectionItem.code)
                req.setColaboCommentSrno(selectionItem.label)
                req.setPageNo("1")
                req.setPagePerCount("1")
            }

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(code: String, message: Any) {
                    try {
                        val res = COLABO2_R104_RES(
                            message as JSONArray,
                            extraDetailView!!.param.officialYn
                        )

                        if (selectionItem.isVisible) {
                            val newItems = arrayListOf<PostViewItem>()
                            newItems.addAll(res.comments)
                            // Walking backwards keeps server order at the top: new [n1, n2, old]
                            // inserts n2, then n1, at index 0, giving n1, n2 before the old rows.
                            for (i in newItems.size - 1 downTo 0) {
                                if (postItems.indexOf(newItems[i]) == -1) {
                                    postItems.add(0, newItems[i])
                                }
                            }
                        } else {
                            val item: PostViewItem = res.comments[0]
                            val ix: Int = postItems.indexOf(item)
                            // A post that is no longer in the list is ignored, and the adapter is
                            // not notified.
                            if (ix < 0) return
                            postItems.removeAt(ix)
                            postItems.add(ix, item)
                        }
                        postAdapter!!.notifyDataSetChanged()
                    } catch (ex: Exception) {
                        PrintLog.printException(ex)
                    }
                }
            }).sendRequest("COLABO2_R104", req.sendMessage, false)
        } catch (ex: Exception) {
            ErrorUtils.logException(ex)
        }
    }

    /**
     * Counts items whose type is not "A" and stops at two. Example: types A, B, A, C return true
     * at C; A, B return false.
     */
    private fun hasMultipleReplies(): Boolean {
        var replyCount = 0
        for (item in postItems) {
            if ("A" != item.commentType) {
                replyCount++
                if (replyCount == 2) return true
            }
        }
        return false
    }

    /**
     * An empty selection sends nothing. Each participant becomes a JSON record with RCVR_ID,
     * RCVR_NM and RCVR_GB. The answer reaches msgTrRecv, which reloads the screen and shows a
     * toast.
     */
    private fun sendParticipantInvite(addInfo: ArrayList<ParticipantParam>) {
        try {
            if (addInfo.size == 0) {
                return
            }

            val request = TX_COLABO2_SENDIENCE_C001_REQ(activity, "COLABO2_SENDIENCE_C001")
            BizPref.Config.apply {
                request.setUserId(getUserId(activity))
                request.setRgsnDttm(getRgsnDttm(activity))
            }

            request.setColaboSrno(extraDetailView!!.param.colaboSrno)
            val array = JSONArray()

            addInfo.forEach {
                val jsonObject = JSONObject()
                jsonObject.put("RCVR_ID", it.receiverId)
                jsonObject.put("RCVR_NM", it.receiverName)
                jsonObject.put("RCVR_GB", it.receiverType)
                array.put(jsonObject)
            }

            request.setSendienceRec(array)
            comTran!!.requestTran("COLABO2_SENDIENCE_C001", request.sendMessage)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * Fetches the purchase state with its own ComTran; the answer fills buyingInfoExtra and then
     * calls openInvitation, which depends on that state.
     */
    private fun requestBuyInfo() {
        try {
            val request = TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001")
            BizPref.Config.apply {
                request.setUserId(getUserId(activity))
                request.setRegisterDttm(getRgsnDttm(activity))
            }

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(code: String, message: Any) {
                    super.msgTrRecv(code, message)
                    try {
                        val item =
                            TX_COLABO2_BUY_R001_RES(activity, message, code)
                        buyingInfoExtra.loadFromResponse(item)
                        openInvitation()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_BUY_R001", request.sendMessage, true)

        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * Asks for the project chat room with an empty room serial and a single receiver with an empty
     * user id. The answer opens ChattingRoomFragment with MAKE_VIDEO_MEET set to the argument;
     * expandFloatingMenu passes true.
     */
    private fun requestChatRoom(makeVideoMeet: Boolean) {
        try {
            val request = TX_COLABO2_CHAT_C001_REQ(activity, "COLABO2_CHAT_C001")

            BizPref.Config.apply {
                request.setUserId(getUserId(activity))
                request.setRgsnDttm(getRgsnDttm(activity))
            }

            request.setColaboSrno(extraDetailView!!.param.colaboSrno)

            request.setRoomSrno("")


            val array = JSONArray() // 회의 참석자
            val jsonObject = JSONObject()
            jsonObject.put("IN_RCVR_USER_ID", "")
            array.put(jsonObject)

            request.setSendienceRec(array)

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(code: String, message: Any) {
                    try {
                        val res =
                            TX_COLABO2_CHAT_C001_RES(activity, message, code)
                        val extras = Extra_Chat(activity)
                        extras.param.setRoomSrno(res.roomSrno)
                        extras.param.setRoomGb(res.roomGb)
                        extras.param.setRoomChatSrno(res.roomChatSrno)
                        val intent = Intent()
                        intent.putExtras(extras.bundle)
                        intent.putExtra("MAKE_VIDEO_MEET", makeVideoMeet)
                        mainViewModel.setDisplayFragment(
                            DisplayFragmentInfo(
                                "ChattingRoomFragment",
                                intent, true
                            )
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_CHAT_C001", request.sendMessage, true)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * Clearing flagE makes the pin answer reload only the pin strip, not the posts. The icon and
     * the item's pin flag change locally at once; the cast requires btn_pin_off to be a bitmap
     * drawable.
     */
    fun unpinPost(postViewItem: PostViewItem, pinImgView: View) {
        flagE = false

        msgTrSend("COLABO2_PIN_R001")
        val drawable =
            resources.getDrawable(R.drawable.btn_pin_off)
        val bitMapView = drawable as BitmapDrawable
        (pinImgView as ImageView).setImageDrawable(bitMapView)
        postViewItem.setPinYn("N")
    }

    /**
     * Writes a filter with only the hold status on into the shared project filter settings, then
     * opens the task list with this project's bundle.
     */
    fun openMyTasks() {
        hideTaskReportLayout()

        BizPref.ProjectFilter.apply {
            setFilterYn(activity, "Y")
            setSttsRequest(activity, "N")
            setSttsProgress(activity, "N")
            setSttsFeedback(activity, "N")
            setSttsComplete(activity, "N")
            setSttsHold(activity, "Y")
            setFilterGb(activity, "3")
        }

        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo(
                "TaskMainFragment",
                intent, true
            )
        )
    }

    /**
     * Same flow as openMyTasks, but only the progress status is on.
     */
    fun openProgressTasks() {
        hideTaskReportLayout()

        BizPref.ProjectFilter.apply {
            setFilterYn(activity, "Y")
            setSttsRequest(activity, "N")
            setSttsProgress(activity, "Y")
            setSttsFeedback(activity, "N")
            setSttsComplete(activity, "N")
            setSttsHold(activity, "N")
            setFilterGb(activity, "3")
        }

        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo(
                "TaskMainFragment",
                intent, true
            )
        )
    }

    /**
     * Same flow, with every status on.
     */
    fun openAllTasks() {
        hideTaskReportLayout()

        BizPref.ProjectFilter.apply {
            setFilterYn(activity, "Y")
            setSttsRequest(activity, "Y")
            setSttsProgress(activity, "Y")
            setSttsFeedback(activity, "Y")
            setSttsComplete(activity, "Y")
            setSttsHold(activity, "Y")
            setFilterGb(activity, "3")
        }

        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo(
                "TaskMainFragment",
                intent, true
            )
        )
    }

    /**
     * Shows up to six participant photos from the COLABO2_SENDIENCE_R101 answer and counts
     * managers among them. The external badge appears for an "O" entry unless the business buy
     * flag is "N". The loop ends at the last record or after six, so managerCount covers only the
     * shown participants.
     */
    fun displaySendienceList(resMsg: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            if (!isAdded) return

            with(resMsg.getSendienceRec()) {
                // 컬라보 참여자 VISIBILITY 모두 GONE 처리
                val usersFrame = with(headerBinding!!) {
                    arrayListOf(
                        partUserPhotoFrame0,
                        partUserPhotoFrame1,
                        partUserPhotoFrame2,
                        partUserPhotoFrame3,
                        partUserPhotoFrame4,
                        partUserPhotoFrame5
                    )
                }
                val usersIcon = with(headerBinding!!) {
                    arrayListOf(
                        partUserPhotoIcon0,
                        partUserPhotoIcon1,
                        partUserPhotoIcon2,
                        partUserPhotoIcon3,
                        partUserPhotoIcon4,
                        partUserPhotoIcon5
                    )
                }

                // Every slot is hidden first, so a shorter list leaves no stale photos.
                for (i in usersIcon.indices) {
                    usersFrame[i].visibility = View.GONE
                    usersIcon[i].visibility = View.GONE
                }

                // 관리자 카운트 초기화
                managerCount = 0

                moveFirst()

                var idx = 0
                do {
                    // An empty list returns at once, leaving all slots hidden.
                    if (isEOR) return

                    // 비구매 고객("N")이면 외부 참여자 뱃지를 표시하지 않음
                    val isNotBuyer = BizPref.Config.instance.getBusinessBuyYn(requireContext()) == "N"

                    /** 외부 참여자 있을 경우, 뱃지 표시 */
                    if (getStatus() == "O") { // 외부사용자
                        if (headerBinding!!.externalBadgeIcon.visibility == View.GONE && !isNotBuyer) {
                            headerBinding!!.externalBadgeIcon.visibility = View.VISIBLE
                        }
                    }

                    /** 관리자 카운트 증가 */
                    if (getStatus() == "M") managerCount++

                    usersFrame[idx].visibility = View.VISIBLE
                    usersIcon[idx].visibility = View.VISIBLE

                    Glide.with(requireActivity()).load(getPrflPhtg()).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(CircleTransform(activity))
                        .placeholder(R.drawable.person_icon_circle)
                        .error(R.drawable.person_icon_circle)
                        .into(usersIcon[idx])

                    // A photo tap opens the participant list. It copies fields from detailViewItem
                    // under other names, such as getRegDate for the project name, and JNNG_ATHZ_YN
                    // from subject.
                    usersIcon[idx].setOnClickListener {
                        val extra = Extra_ParticipantList(activity)
                        extra.param.setColaboSrno(extraDetailView!!.param.getColaboSrno())
                        extra.param.setWriterId(detailViewItem!!.getRoomName())
                        extra.param.setColaboGb(detailViewItem!!.getOwnerName())
                        extra.param.setProjectName(detailViewItem!!.getRegDate())
                        extra.param
                            .setCmnmYn(detailViewItem!!.lastUser)

                        if (isReloadNeeded) {
                            extra.param.setAddParticipantYn("Y")
                        }else{
                            extra.param.setAddParticipantYn("N")
                        }

                        val it = Intent()
                        it.putExtras(extra.getBundle())
                        it.putExtra("JNNG_ATHZ_YN",detailViewItem!!.subject)

                        mainViewModel.setDisplayFragment(DisplayFragmentInfo("ParticipantListFragment", it, true, 0, false))

                        GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.clickMemberProfImgEvent)
                    }

                    moveNext()
                    idx++
                } while (usersFrame.size > idx)
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e!!)
            PrintLog.printSingleLog("sds",
                "displayCollaboDetailSendienceList // error >> $e")
            ErrorUtils.logException(e)
        }
    }

    fun hideTaskReportLayout() {
        removeBackPressListener()
        binding.flTaskReportLayout.visibility = View.GONE
    }

    // 상태에 맞게 푸터의 빈 화면/진행 표시 영역을 전환
    fun updateFooterLayout() {

        // Each state shows exactly one footer view, except stateClosed, which hides them all.
        // refreshPostAdapter, bindDetailView, refreshReplyItem and the pin answer may then show
        // projectBottomMessage on top.
        when(computeReplyState()) {
            stateDefault -> {
                with(footerBinding!!) {
                    // For "Y", the write prompt replaces the add prompt, matching the
                    // stateHidden branch.
                    if ("Y" == detailViewItem!!.lastUser) {
                        emptyViewAdd.visibility = View.GONE
                        emptyViewWrite.visibility = View.VISIBLE
                    } else {
                        emptyViewAdd.visibility = View.VISIBLE
                        emptyViewWrite.visibility = View.GONE
                    }

                    emptyViewMngr.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    projectBottomMessage.visibility = View.GONE
                }
            }
            stateHidden -> {
                with(footerBinding!!) {
                    emptyViewAdd.visibility = View.GONE
                    emptyViewWrite.visibility = View.VISIBLE
                    emptyViewMngr.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    projectBottomMessage.visibility = View.GONE
                }
            }
            stateClosed -> {
                with(footerBinding!!) {
                    emptyViewAdd.visibility = View.GONE
                    emptyViewWrite.visibility = View.GONE
                    emptyViewMngr.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    projectBottomMessage.visibility = View.GONE
                }
            }
            stateBlocked -> {
                with(footerBinding!!) {
                    emptyViewAdd.visibility = View.GONE
                    emptyViewWrite.visibility = View.GONE
                    emptyViewMngr.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    projectBottomMessage.visibility = View.GONE
                }
            }
            stateLocked -> {
                with(footerBinding!!) {
                    emptyViewAdd.visibility = View.GONE
                    emptyViewWrite.visibility = View.GONE
                    emptyViewMngr.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    projectBottomMessage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the task list with only the request status on, through the shared filter settings.
     */
    fun openTaskMain() {
        hideTaskReportLayout()

        with(BizPref.ProjectFilter.instance) {
            // 전체 필터 설정
            setFilterYn(activity, "Y")
            // 요청
            setSttsRequest(activity, "Y")
            // 진행
            setSttsProgress(activity, "N")
            // 보류
            setSttsFeedback(activity, "N")
            // 완료
            setSttsComplete(activity, "N")
            // 보류
            setSttsHold(activity, "N")
            setFilterGb(activity, "3")
        }

        val it = Intent()
        it.putExtras(extraDetailView!!.getBundle())
        mainViewModel.setDisplayFragment(DisplayFragmentInfo("TaskMainFragment", it, true, 0, false))
    }

    /**
     * Opens the project gallery with this project's bundle.
     */
    override fun onPictureClick() {
        val it = Intent()
        it.putExtras(extraDetailView!!.getBundle())
        mainViewModel.setDisplayFragment(DisplayFragmentInfo("ProjectGalleryFragment", it, true, 0, false))
    }

    /**
     * Closes the overlay and menu without animation, then opens the to-do writer.
     */
    fun hideFloatingMenu() {
        binding.apply {
            flOverly.visibility = View.GONE
            floatingMenu.close(false)
        }
        openWriteToDo()
    }

    /**
     * Refetches one post (page 1, one item, screen 1) and replaces the list entry with the same
     * comment serial. An empty answer changes nothing. The answer goes to its own adapter, not to
     * msgTrRecv.
     */
    fun refreshReplyItem(postViewItem: PostViewItem) {
        try {
            val tran = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")
            val config = BizPref.Config
            tran.setUserId(config.getUserId(activity))
            tran.setRegistrationTime(config.getRgsnDttm(activity))
            tran.setColaboSrno(postViewItem.colaboSrno)
            tran.setColaboCommentSrno(postViewItem.colaboCommtSrno)
            tran.setPageNo("1")
            tran.setPagePerCount("1")
            tran.setScreenNo("1")

            ComTran(activity, object: BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val result = COLABO2_R104_RES(obj as JSONArray,
                            extraDetailView!!.param.officialYn)
                        val items: ArrayList<PostViewItem> = ArrayList()
                        items.addAll(result.comments)
                        if(items.size == 0) return

                        val replyItem = items[0]
                        for(index in 0 until postItems.size) {
                            if(replyItem.colaboCommtSrno == postItems[index].colaboCommtSrno) {
                                postItems[index] = replyItem
                                break
                            }
                        }
                        postAdapter!!.notifyDataSetChanged()
                        if(computeReplyState() == stateClosed && hasMultipleReplies()) {
                            footerBinding!!.projectBottomMessage.visibility = View.VISIBLE
                        }
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).send("COLABO2_R104", tran.sendMessage, false)

        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Closes the overlay and menu, then opens ModifyPost.
     */
    fun hideFloatingMenu2() {
        binding.flOverly.visibility = View.GONE
        binding.floatingMenu.close(false)
        this.openModifyPost()
    }

    /**
     * Maps the tapped swatch to a colour index that does not follow the view id: iv_color_2 gives
     * 8 and iv_color_1 gives 4. The index is applied, stored in writerDept and sent through
     * ProjectManager. updateColorCheck holds the inverse mapping, so both must change together.
     */
    fun selectColor(view: View) {
        var colorIdx = 0

        // All twelve checks are hidden before the chosen one is shown, so exactly one check stays
        // visible.
        binding.ivColorCheck0.visibility = View.GONE
        binding.ivColorCheck1.visibility = View.GONE
        binding.ivColorCheck2.visibility = View.GONE
        binding.ivColorCheck3.visibility = View.GONE
        binding.ivColorCheck4.visibility = View.GONE
        binding.ivColorCheck5.visibility = View.GONE
        binding.ivColorCheck6.visibility = View.GONE
        binding.ivColorCheck7.visibility = View.GONE
        binding.ivColorCheck8.visibility = View.GONE
        binding.ivColorCheck9.visibility = View.GONE
        binding.ivColorCheck10.visibility = View.GONE
        binding.ivColorCheck11.visibility = View.GONE

        when(view.id) {
            R.id.iv_color_0 -> {
                binding.ivColorCheck0.visibility = View.VISIBLE
                colorIdx = 0
            }
            R.id.iv_color_2 -> {
                binding.ivColorCheck2.visibility = View.VISIBLE
                colorIdx = 8
            }
            R.id.iv_color_3 -> {
                binding.ivColorCheck3.visibility = View.VISIBLE
                colorIdx = 1
            }
            R.id.iv_color_4 -> {
                binding.ivColorCheck4.visibility = View.VISIBLE
                colorIdx = 10
            }
            R.id.iv_color_5 -> {
                binding.ivColorCheck5.visibility = View.VISIBLE
                colorIdx = 2
            }
            R.id.iv_color_6 -> {
                binding.ivColorCheck6.visibility = View.VISIBLE
                colorIdx = 11
            }
            R.id.iv_color_7 -> {
                binding.ivColorCheck7.visibility = View.VISIBLE
                colorIdx = 5
            }
            R.id.iv_color_8 -> {
                binding.ivColorCheck8.visibility = View.VISIBLE
                colorIdx = 9
            }
            R.id.iv_color_9 -> {
                binding.ivColorCheck9.visibility = View.VISIBLE
                colorIdx = 6
            }
            R.id.iv_color_10 -> {
                binding.ivColorCheck10.visibility = View.VISIBLE
                colorIdx = 3
            }
            R.id.iv_color_1 -> {
                binding.ivColorCheck1.visibility = View.VISIBLE
                colorIdx = 4
            }
            R.id.iv_color_11 -> {
                binding.ivColorCheck11.visibility = View.VISIBLE
                colorIdx = 7
            }
        }

        applyColorTheme(colorIdx.toString())
        detailViewItem!!.writerDept = colorIdx.toString()
        ProjectManager.getInstance().updateBackgroundColor(detailViewItem!!.roomId, colorIdx.toString(), activity)
    }

    /**
     * Builds the invitation subject and body and hands them to shareByMail. The subject uses the
     * project name on the bora build and the user name otherwise. On failure, an error shows when
     * the named mail package is installed; otherwise the method retries once while isRefreshing is
     * true.
     */
    fun shareInvite(inviteUrl : String?) {
        try {
            val userName = BizPref.Config.getUserNm(activity)
            val projectName = extraDetailView!!.param.colaboName
            val subject: String
            if(Conf.boraBuild) {
                subject  = String.format(getString(R.string.PRJDETAIL_A_026), projectName, getString(Conf.getAppNameResId()))
            } else {
                subject  = String.format(getString(R.string.PRJDETAIL_A_026), userName, getString(Conf.getAppNameResId()))
            }
            val message = String.format(getString(R.string.PRJDETAIL_A_027), userName, getString(Conf.getAppNameResId()), projectName, inviteUrl)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareByMail(shareIntent, subject, message)

        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
            if (isPackageInstalled(activity, "com.google.android.gm")) {
                ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
            } else {
                // Retry once before reporting the error
                if (isRefreshing) {
                    isRefreshing = false
                    this.shareInvite(inviteUrl)
                } else {
                    ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
                }
            }
        }
    }

    /**
     * The dialog's action copies the URL to the clipboard, sends it through a plain ACTION_SEND
     * without a chooser, and dismisses the dialog.
     */
    fun setupInviteDialog(inviteUrl: String?) {
        inviteDialog!!.setOnActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                copyToClipboard(inviteUrl)
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, inviteUrl)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
                inviteDialog!!.dismissDialog()
            }

        })

        // Content is set with setContents before showDialog displays it.
        inviteDialog!!.setContents(inviteUrl, null, getString(R.string.PRJDETAIL_A_030), null, getString(R.string.PRJDETAIL_A_031))
        inviteDialog!!.showDialog()
    }

    /**
     * Opens the task list without changing the stored filter, unlike the openTask methods.
     */
    override fun onTaskClick() {
        val fragmentIntent = Intent()
        fragmentIntent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("TaskMainFragment", fragmentIntent, true))
    }

    /**
     * Order of checks: autoRefresh gives closed, dataLoading gives blocked, an empty list gives
     * default, and any non-"A" item gives closed. Then readCount null gives closed and "1" gives
     * default. Otherwise hitCount "N" with likeCount "Y" gives locked, and anything else gives
     * hidden. Example: two "A" items, readCount "3", hitCount "N", likeCount "Y" give stateLocked.
     */
    fun computeReplyState(): Int {
        if(autoRefresh) return stateClosed
        if(dataLoading) return stateBlocked
        return if(postItems.size == 0) {
            stateDefault
        } else {
            // Any reply whose type is not "A" keeps the state closed
            postItems.forEach {
                if("A" != it.commentType) return stateClosed
            }
            // detailViewItem must be non-null here whenever postItems holds only "A" items.
            when(detailViewItem!!.readCount) {
                null -> stateClosed
                "1" -> stateDefault
                else -> {
                    if(detailViewItem!!.hitCount == "N" && detailViewItem!!.likeCount == "Y") {
                        stateLocked
                    } else {
                        stateHidden
                    }
                }
            }
        }
    }

    fun setDataLoadingState(isDataLoading: Boolean) {
        dataLoading = isDataLoading
    }

    /**
     * flagE stays true, so the pin answer also reloads posts from the current page.
     */
    fun pinTopic() {
        isPinTopicRequested = true
        headerBinding!!.flTopicMore.visibility = View.GONE
        msgTrSend("COLABO2_PIN_R001")
    }

    /**
     * The request then carries more flag "Y", and renderAlarmList keeps the "more" button hidden.
     */
    fun requestAlarm() {
        alarmEnabled = true
        msgTrSend("COLABO2_ALAM_L104")
    }

    /**
     * Flips the view flag locally, adds the back-press listener, shows or hides the overlay, and
     * then sends the new flag with FLOW_TASK_REPORT_U001.
     */
    fun toggleChart() {
        extraChart!!.param.taskReportViewYn = if(extraChart!!.param.taskReportViewYn == "Y") "N" else "Y"
        addBackPressListener()
        updateTaskReportLayout()
        msgTrSend("FLOW_TASK_REPORT_U001")
    }

    /**
     * Draws the header from extraDetailView's colour and participant count before the server
     * answer arrives; bindDetailView later redraws it from detailViewItem.
     */
    fun refreshHeader() {
        try {
            headerBinding!!.headerTitleText.text = extraDetailView!!.param.getColaboName()

            if (detailViewItem!!.getEtcText().equals("Y")) {
                headerBinding!!.bookmarkIcon.alpha = 1.0f
                headerBinding!!.bookmarkIcon.setBackgroundResource(R.drawable.star_on)
            } else {
                headerBinding!!.bookmarkIcon.alpha = 0.5f
                if (extraDetailView!!.param.getBgColorCd() == "0")
                    headerBinding!!.bookmarkIcon.setBackgroundResource(R.drawable.star_off_bk)
                else
                    headerBinding!!.bookmarkIcon.setBackgroundResource(R.drawable.star_off_wh)
            }
            headerBinding!!.bookmarkIcon.visibility = View.VISIBLE

            if ("Y" == detailViewItem!!.getCnplName()) {
                if(extraDetailView!!.param.getBgColorCd() == "0")
                    headerBinding!!.projectInfoIcon.setBackgroundResource(R.drawable.icon_public_bk)
                else
                    headerBinding!!.projectInfoIcon.setBackgroundResource(R.drawable.ico_042_wh)
                headerBinding!!.projectInfoText.text = String.format(getString(R.string.PRJDETAIL_A_032),
                    extraDetailView!!.param.getSendienceCnt())
                headerBinding!!.llInviteButton.visibility = View.VISIBLE
            } else {
                if ("Y" == detailViewItem!!.getLastUser()) {
                    headerBinding!!.llInviteButton.visibility = View.GONE
                    if(extraDetailView!!.param.getBgColorCd() == "0")
                        headerBinding!!.projectInfoIcon.setBackgroundResource(R.drawable.icon_admin)
                    else
                        headerBinding!!.projectInfoIcon.setBackgroundResource(R.drawable.ico_03_wh)
                    headerBinding!!.projectInfoText.text = String.format(getString(R.string.PRJDETAIL_A_040),
                        extraDetailView!!.param.getSendienceCnt())
                } else {
                    if(extraDetailView!!.param.getBgColorCd() == "0")
                        headerBinding!!.projectInfoIcon.setBackgroundResource(R.drawable.icon_admin)
                    else
                        headerBinding!!.projectInfoIcon.setBackgroundResource(R.drawable.ico_043_wh)
                    headerBinding!!.projectInfoText.text = String.format(getString(R.string.PRJDETAIL_A_033),
                        extraDetailView!!.param.getSendienceCnt())
                    headerBinding!!.llInviteButton.visibility = View.VISIBLE
                }
            }
            headerBinding!!.projectInfoIcon.visibility = View.VISIBLE

            // The "more" button is shown only from a count of 7 on
            val readCountResult = detailViewItem?.getReadCount()?.toInt() ?: 0
            if (readCountResult < 7) {
                headerBinding!!.moreIcon.visibility = View.GONE
                headerBinding!!.moreText.visibility = View.GONE
            } else {
                headerBinding!!.moreIcon.visibility = View.VISIBLE
                headerBinding!!.moreText.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Only asks the bottom bar to reload its badges; the refresh spinner is left as it is.
     */
    fun stopRefresh() {
        binding.bottom.requestDetailBadges()
    }

    fun showMessageToast(message: String?) {
        // A null message falls back to the POSTDETAIL_A_081 text.
        val text = message ?: resources.getString(R.string.POSTDETAIL_A_081)
        UIUtils.CollaboToast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the mark-all-read request, posts the badge update event and cancels this project's
     * system notification. The answer clears the alarm section and reloads the screen.
     */
    fun readAllAlarms() {
        msgTrSend("COLABO2_ALAM_U102")
        BadgeCountEventBus.getInstance()
            .postValue("com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus.companion.UPDATE_NOTIFICATION_BADGE_COUNT")
        collabo.cancelNotification(extraDetailView!!.param.getColaboSrno())
    }

    /**
     * Copies name, serial, search authority and manager flag from detailViewItem into
     * extraDetailView before launching. These values stay in extraDetailView for later screens
     * too.
     */
    fun openEditPost() {
        val it = Intent(activity, EditPostActivity::class.java)
        extraDetailView!!.param.setColaboName(detailViewItem!!.getRegDate())
        extraDetailView!!.param.setColaboSrno(detailViewItem!!.getRoomId())
        extraDetailView!!.param.setSrchAuthYn(detailViewItem!!.getShareText())
        extraDetailView!!.param.setMngrDsnc(detailViewItem!!.getHitCount())
        it.putExtras(extraDetailView!!.bundle)
        startActivity(it)
    }

    /**
     * Same field copy as openEditPost, but the intent targets ModifyPost.
     */
    fun openModifyPost() {
        val intent = Intent(activity, ModifyPost::class.java)

        extraDetailView!!.param.let { param ->
            param.setColaboName(detailViewItem!!.getRegDate())
            param.setColaboSrno(detailViewItem!!.getRoomId())
            param.setSrchAuthYn(detailViewItem!!.getShareText())
            param.setMngrDsnc(detailViewItem!!.getHitCount())

            intent.putExtras(extraDetailView!!.bundle)
        }

        startActivity(intent)
    }

    /**
     * Ignores other projects and refreshes the task report for every accepted change. New posts
     * reload posts and tags. Edits and reactions refetch one post in place. Participant removal
     * reloads posts. For any other code, the post must be in the list: deletes remove or reload
     * it, and other codes replace it with recvItem.
     */
    override fun onPostDataChanged(
        tranCd: String,
        recvItem: PostViewItem?,
        collaboSrno: String,
        postSrno: String?,
        isReload: Boolean,
    ) {
        try {
            if (collaboSrno != extraDetailView!!.param.getColaboSrno()) return

            isUpToDate = false

            msgTrSend("FLOW_TASK_REPORT_R001")
            if ("COLABO2_COMMT_C101" == tranCd) {
                pagination.initialize()
                msgTrSend("COLABO2_R104")
                msgTrSend("FLOW_TAG_R001")
                return
            }
            if ("COLABO2_COMMT_U101" == tranCd ||
                "COLABO2_POST_EMT_U001" == tranCd ||
                "COLABO2_PB_SALES_U001" == tranCd ||
                "FLOW_SCHD_ATD_U002" == tranCd ||
                "FLOW_SCHD_ATD_U001" == tranCd) {
                selectionItem.isSelected = true
                selectionItem.isVisible = false
                selectionItem.code = collaboSrno
                selectionItem.label = postSrno
                sendPostChangeRequest()
                msgTrSend("FLOW_TAG_R001")
                return
            }

            //참석인원 삭제 시
            if ("COLABO2_SENDIENCE_D001" == tranCd) {
                pagination.initialize()
                msgTrSend("COLABO2_R104")
                return
            }
            if ("COLABO2_TODO_U101" == tranCd) {
                // A to-do update asks the adapter to rebind, then continues to the in-place
                // replacement below.
                postAdapter!!.requestRebind()
            }
            val position = postItems.indexOf(PostViewItem(collaboSrno, postSrno))
            if (position < 0) return
            if ("COLABO2_COMMT_D101" == tranCd) {
                // 다시 불러오거나, 목록에서만 제거
                if (isReload) {
                    pagination.initialize()
                    msgTrSend("COLABO2_R104")
                    msgTrSend("FLOW_TAG_R001")
                } else {
                    postItems.removeAt(position)
                    postAdapter!!.notifyDataSetChanged()
                    msgTrSend("FLOW_TAG_R001")
                }
            } else {
                if (recvItem != null) postItems[position] = recvItem
                postAdapter!!.notifyDataSetChanged()
            }

            // Pin and project changes clear the pin strip and reload it from page 1. Because flagE
            // is true here, the pin answer then reloads posts as well.
            if ("COLABO2_PIN_C001" == tranCd ||
                "COLABO2_PIN_D001" == tranCd ||
                "COLABO2_U101" == tranCd ||
                "COLABO2_COMMT_U101" == tranCd ||
                "COLABO2_COMMT_D101" == tranCd) {
                itemIds.clear()
                headerBinding!!.topicListLayout.removeAllViews()
                headerBinding!!.pinLayout.visibility = View.GONE
                pagination.initialize()
                msgTrSend("COLABO2_PIN_R001")
            }
        } catch (e: Exception) {
            ErrorUtils.logException(e)
        }
    }

    fun hideFloatingMenu3() {
        binding.flOverly.visibility = View.GONE
        binding.floatingMenu.close(false)
    }

    /**
     * Passes only search authority and manager flag into the extras, unlike the post and task
     * writers.
     */
    fun openWriteSchedule() {
        val it = Intent(activity, WriteSchedule::class.java)
        extraDetailView!!.param.setSrchAuthYn(detailViewItem!!.getShareText())
        extraDetailView!!.param.setMngrDsnc(detailViewItem!!.getHitCount())
        it.putExtras(extraDetailView!!.bundle)
        startActivity(it)
    }

    fun hideBottomMenu() {
        mainViewModel.uiManager.setBottomBarVisible(false)
    }

    fun openWriteTask() {
        val it = Intent(activity, WriteTaskActivity::class.java)
        extraDetailView!!.param.setColaboName(detailViewItem!!.getRegDate())
        extraDetailView!!.param.setColaboSrno(detailViewItem!!.getRoomId())
        extraDetailView!!.param.setSrchAuthYn(detailViewItem!!.getShareText())
        extraDetailView!!.param.setMngrDsnc(detailViewItem!!.getHitCount())
        it.putExtras(extraDetailView!!.bundle)
        startActivity(it)
    }

    fun hideBackgroundColorLayout() {
        removeBackPressListener()
        binding.flChangeBackgroundColor.visibility = View.GONE
    }

    /**
     * Ignores other projects and posts that are not in the list, and refreshes the task report.
     * For reply create, delete, update and emoji codes, it refetches the parent post in place;
     * other codes stop after the report refresh.
     */
    fun onReplyChanged(
        tranCd: String,
        recvItem: PostViewReplyItem?,
        collaboSrno: String,
        postSrno: String,
        replySrno: String
    ) {
        try {
            PrintLog.printSingleLog("dev", "replyChange")
            extraDetailView!!.param.let { param ->
                if (collaboSrno != param.getColaboSrno()) {
                    return
                }
            }
            val postViewItem = PostViewItem(collaboSrno, postSrno)
            if (!postItems.contains(postViewItem)) {
                return
            }
            isTaskReportLoaded = false
            msgTrSend(
                "FLOW_TASK_REPORT_R001"
            )

            if (tranCd == "COLABO2_REMARK_C101") {
                selectionItem.setSelected(true)
                selectionItem.setVisible(false)
                selectionItem.setCode(collaboSrno)
                selectionItem.setLabel(postSrno)
                sendPostChangeRequest()
            } else if (tranCd == "COLABO2_REMARK_D101") {
                selectionItem.setSelected(true)
                selectionItem.setVisible(false)
                selectionItem.setCode(collaboSrno)
                selectionItem.setLabel(postSrno)
                sendPostChangeRequest()
            } else if (tranCd == "COLABO2_REMARK_U101" || tranCd == "COLABO2_REMARK_EMT_U001") {
                selectionItem.setSelected(true)
                selectionItem.setVisible(false)
                selectionItem.setCode(collaboSrno)
                selectionItem.setLabel(postSrno)
                sendPostChangeRequest()
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.logException(e)
        }
    }

    /**
     * Closes the overlay and menu, then opens the schedule writer.
     */
    fun hideAddFloatingMenu() {
        binding.flOverly.visibility = View.GONE
        binding.floatingMenu.close(false)
        openWriteSchedule()
    }

    /**
     * Sets name, search authority and manager flag but keeps the current serial, then logs the
     * to-do event after launching.
     */
    fun openWriteToDo() {
        val intent = Intent(activity, WriteToDoActivity::class.java)
        extraDetailView!!.param.let { param ->
            param.setColaboName(detailViewItem!!.getRegDate())
            param.setSrchAuthYn(detailViewItem!!.getShareText())
            param.setMngrDsnc(detailViewItem!!.getHitCount())
            intent.putExtras(extraDetailView!!.bundle)
        }
        startActivity(intent)
        GAUtils.logScreenEvent(
            activity,
            GAEventsConstants.DETAIL_VIEW.writeTodoEvent
        )
    }

    /**
     * A visible "more" label means collapsed: tapping expands to multiple lines and appends
     * PRJDETAIL_A_039, and the next tap collapses back. toString drops any HTML styling in both
     * states.
     */
    fun toggleDescription() {
        if (headerBinding!!.descriptionMore.visibility == View.VISIBLE) {
            headerBinding!!.descriptionMore.visibility = View.INVISIBLE
            headerBinding!!.headerSubtitleText.setSingleLine(false)
            val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(detailViewItem!!.title.replace("\n".toRegex(), "<br>"),
                    Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(detailViewItem!!.title).toString()
            }
            headerBinding!!.headerSubtitleText.text =
                description + " " + getString(R.string.PRJDETAIL_A_039)
        } else {
            headerBinding!!.descriptionMore.visibility = View.VISIBLE
            headerBinding!!.headerSubtitleText.setSingleLine(true)
            val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(detailViewItem!!.title.replace("\n".toRegex(), "<br>"),
                    Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(detailViewItem!!.title).toString()
            }
            headerBinding!!.headerSubtitleText.text = description
        }
    }

    /**
     * Opens the project file list with ISSHOW "N" and IS_DETAILVIEW true.
     */
    override fun onFileClick() {
        val intent = Intent().apply {
            putExtras(extraDetailView!!.bundle)
            putExtra("ISSHOW", "N")
            putExtra("IS_DETAILVIEW", true)
        }
        mainViewModel.displayFragment(DisplayFragmentInfo("ProjectFileListFragment", intent, true))
    }

    /**
     * Closes the overlay and menu, then opens the task writer.
     */
    fun hideAddFloatingMenuAndRefresh() {
        binding.flOverly.visibility = View.GONE
        binding.floatingMenu.close(false)
        openWriteTask()
    }

    /**
     * Ignores other projects. A project delete or participant removal closes this screen. A
     * participant list change reloads everything before the rebind. Then recvItem replaces
     * detailViewItem and the header is rebound, and a view type or info change reloads again.
     */
    override fun onCollaboDataChanged(tranCd: String, recvItem: CollaboDetailViewItem?, collaboSrno: String) {
        try {
            extraDetailView!!.param.let { param ->
                if (collaboSrno != param.getColaboSrno()) {
                    return
                }
            }

            if (tranCd == "COLABO_D101" || tranCd == "COLABO2_SENDIENCE_D001") {
                removeContentFragment()
                return
            } else if (tranCd == "COLABO2_SENDIENCE_R101") {
                requestDetailData()
            }

            detailViewItem = recvItem
            bindDetailView()

            if (tranCd == REQUEST_FLOW_VIEW_TYPE_U001().API_KEY) {
                requestDetailData()
            }

            if (tranCd == "PROJECT_INFO_CHANGE") {
                requestDetailData()
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.logException(e)
        }
    }

    fun showInviteLayout() {
        addBackPressListener()
        binding.flOverly.visibility = View.GONE
        binding.floatingMenu.close(false)
        binding.flInviteLayout.visibility = View.VISIBLE
    }

    fun showBottomMenu() {
        binding.floatingMenu.open(true)

    }

    /**
     * Sends the new visibility (true when the current state is "N"), then flips etcText and the
     * star locally without waiting for an answer.
     */
    fun toggleBookmark() {
        ProjectManager.getInstance()
            .updateCollaboVisibility(
                detailViewItem!!.getRoomId(),
                detailViewItem!!.getEtcText() == "N"
            )

        if ("Y" == detailViewItem!!.getEtcText()) {
            detailViewItem!!.setEtcText("N")
            headerBinding!!.bookmarkIcon.alpha = 0.5f
            headerBinding!!.bookmarkIcon.setBackgroundResource(
                if (detailViewItem!!.getWriterDept() == "0") R.drawable.star_off_bk
                else R.drawable.star_off_wh
            )
        } else {
            detailViewItem!!.setEtcText("Y")
            headerBinding!!.bookmarkIcon.alpha = 1.0f
            headerBinding!!.bookmarkIcon.setBackgroundResource(R.drawable.star_on)
        }
    }

    /**
     * Also fetches purchase information, whose answer opens the invitation screen through
     * openInvitation.
     */
    fun hideInviteLayout() {
        requestBuyInfo()
        removeBackPressListener()
        binding.flInviteLayout.visibility = View.GONE
    }

    /**
     * With the organisation tree deployed, it opens one of the two invitation screens
     * (UserInvitationActivity2 when INVITE_PRJ_CHAT is set) with KEY_CLICK_BY 1, and the result
     * comes under inviteRequestCode. Otherwise it opens the flow participant picker under
     * participantRequestCode.
     */
    fun openUserInvitation() {
        if (deployList.INTIVE_DVSN_TREE.isBlank() == false) {
            val intent = Intent(
                activity,
                if (deployList.INVITE_PRJ_CHAT.isBlank()) {
                    UserInvitationActivity::class.java
                } else {
                    UserInvitationActivity2::class.java
                }
            ).apply {
                putExtra(
                    "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME",
                    (detailViewItem?.getRegDate()
                        ?: "").let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            it
                        else it.replace(" ", "\u00A0")
                    }
                )
                putExtra(
                    "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM",
                    0
                )
                putExtra(
                    "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY",
                    1
                )
            }
            @Suppress("DEPRECATION")
            startActivityForResult(
                intent,
                inviteRequestCode
            )
        } else {
            val intent = Intent(activity, ParticipantFlowSelectActivity::class.java).apply {
                putExtras(extraDetailView!!.bundle)
            }
            @Suppress("DEPRECATION")
            startActivityForResult(
                intent,
                participantRequestCode
            )
            removeBackPressListener()
            binding.flInviteLayout.visibility = View.GONE
        }
        binding.flInviteLayout.visibility = View.GONE
    }

    /**
     * Only stops the refresh spinner; the progress dialog and loading state are left as they are.
     */
    override fun msgTrCancel(tranCd: String) {
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
            false
    }

    @Throws(Exception::class)
    override fun msgTrError(tranCd: String) {
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
            false
    }

    /**
     * Routes each answer by transaction code to the parser and redraw for that part of the screen.
     * Any exception shows an error dialog and skips the rest of that branch.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if (tranCd == "COLABO2_R103") {
                val resMsg = TX_COLABO2_R103_RES(activity, obj, tranCd)

                // The stored user name, photo and company flag are updated only when the answer
                // differs from the stored value.
                if (resMsg.userName != BizPref.Config.getUserNm(activity)) {
                    BizPref.Config.setUserNm(activity, resMsg.userName)
                }

                if (resMsg.userProfilePhoto != BizPref.Config.getPrflPhoto(activity)) {
                    BizPref.Config.setPrflPhoto(activity, resMsg.userProfilePhoto)
                }
                if (resMsg.companyYn != BizPref.Config.getCmnmYn(activity)) {
                    BizPref.Config.setCmnmYn(activity, resMsg.companyYn)
                }

                detailViewItem = CollaboDetailViewItem.buildFromResponse(resMsg)

                // Throws if extraDetailView or detailViewItem is null, which skips everything
                // below, including the alarm request.
                extraDetailView!!.param.colaboName = detailViewItem!!.regDate
                extraDetailView!!.param.mngrDsnc = detailViewItem!!.hitCount
                extraDetailView!!.param.mngrWrYn = detailViewItem!!.likeCount
                extraDetailView!!.param.mngrWrCmYn = detailViewItem!!.lastDate
                extraDetailView!!.param.prjAuth = detailViewItem!!.privacy
                extraDetailView!!.param.content = detailViewItem!!.title
                extraDetailView!!.param.setCoverImgUrl(detailViewItem!!.summary)
                extraDetailView!!.param.jnngAthzYn = detailViewItem!!.subject
                extraDetailView!!.param.cmnmYn = detailViewItem!!.lastUser
                extraDetailView!!.param.openYn = detailViewItem!!.cnplName
                extraDetailView!!.param.cntsCatgSrno = detailViewItem!!.attachText
                extraDetailView!!.param.cntsCatgName = detailViewItem!!.sendDeptName
                extraDetailView!!.param.noticeType = detailViewItem!!.tagText
                extraDetailView!!.param.alamGb = detailViewItem!!.senderEmail
                extraDetailView!!.param.colaboSrno = detailViewItem!!.roomId
                extraDetailView!!.param.readAuthYn = detailViewItem!!.readFlag
                extraDetailView!!.param.srchAuthYn = detailViewItem!!.readFlag
                extraDetailView!!.param.pushAlarmYn = detailViewItem!!.roomType
                extraDetailView!!.param.alarmList = detailViewItem!!.extraText

                extraDetailView!!.param.pushCommtAlamYn = detailViewItem!!.optionText
                extraDetailView!!.param.pushRemarkAlamYn = detailViewItem!!.signText

                extraDetailView!!.param.officialYn = resMsg.officialYn
                extraDetailView!!.param.viewType = resMsg.viewType
                extraDetailView!!.param.postModDelAuthYn = resMsg.postModDelAuthYn
                extraDetailView!!.param.replyModDelAuthYn = resMsg.replyModDelAuthYn

                // A new adapter is created on each answer so that it receives the updated extras,
                // and it is set on the list right away.
                postAdapter = DetailViewPostAdapter(
                    requireActivity(), this,
                    postItems, extraDetailView!!,
                    addPostDetail = {
                        mainViewModel.showFragment(
                            DisplayFragmentInfo(
                                "PostDetailFragment", it, true
                            )
                        )
                    }
                )
                binding.lvList.adapter = postAdapter

                if (!TextUtils.isEmpty(deployList!!.getPOST_VIEW_SELECT())) {
                    postAdapter!!.setFilterType(resMsg.viewType)
                    lastTranCd = resMsg.viewType
                }
                // This changes readFlag after it was copied into extraDetailView, so the extras
                // keep the server's value.
                if (("1" == resMsg.colaboType) or ("2" == resMsg.colaboType)) {
                    flagF = false
                    detailViewItem!!.readFlag = "N"
                }
                binding.bottom.setExtra_DetailView(extraDetailView)
                bindDetailView()
                applyColorTheme(detailViewItem!!.writerDept)

                // Clears autoRefresh, so computeReplyState no longer forces stateClosed.
                autoRefresh = false
                msgTrSend("COLABO2_ALAM_L104")
            } else if (tranCd == "FLOW_TASK_REPORT_R001") {
                val recData = TX_FLOW_TASK_REPORT_R001_RES(activity, obj, tranCd)

                extraChart!!.param.taskReportViewYn = recData.taskReportViewYn
                extraChart!!.param.taskBnrYn = recData.taskBannerYn
                extraChart!!.param.totalCnt = recData.totalCount
                extraChart!!.param.req = recData.requestCount
                extraChart!!.param.reqPer = recData.requestPercent
                extraChart!!.param.prog = recData.progressCount
                extraChart!!.param.progPer = recData.progressPercent
                extraChart!!.param.feedback = recData.feedbackCount
                extraChart!!.param.feedbackPer = recData.feedbackPercent
                extraChart!!.param.comp = recData.completeCount
                extraChart!!.param.compPer = recData.completePercent
                extraChart!!.param.hold = recData.holdCount
                extraChart!!.param.holdPer = recData.holdPercent

                updateProgressChart()
            } else if (tranCd == "COLABO2_SENDIENCE_R101") {
                displaySendienceList(
                    TX_COLABO2_SENDIENCE_R101_RES(
                        activity,
                        obj,
                        tranCd
                    )
                )
            } else if (tranCd == "COLABO2_ALAM_L104") {
                // Updates the stored alarm count with the total (the -1 is passed unchanged) and
                // posts the project serial on the Otto bus.
                val resMsg = TX_COLABO2_ALAM_L104_RES(activity, obj, tranCd)

                renderAlarmList(resMsg)
                requestBackgroundColorOrAlarmCount(activity, detailViewItem!!.roomId, -1, resMsg.totCnt.toInt())
                EventProvider.getBus().post(detailViewItem!!.roomId)
            } else if (tranCd == "COLABO2_PIN_R001") {
                val data = TX_COLABO2_PIN_R001_RES(activity, obj, tranCd)
                // After the first pin answer, flagD is true, so later COLABO2_SENDIENCE_D001
                // requests pass true to sendRequest.
                showPinList(data)
                flagD = true

                // A pin answer loads the posts, except after pinning or unpinning a post (flagE
                // false), which only ends loading and may show the bottom message.
                if (flagE) {
                    msgTrSend("COLABO2_R104")
                } else {
                    setDataLoadingState(false)
                    val state = computeReplyState()

                    if (state == stateClosed && hasMultipleReplies()) {
                        footerBinding!!.projectBottomMessage.visibility = View.VISIBLE
                    }
                }

                flagE = true
            } else if (tranCd == "FLOW_TAG_R001") {
                val resMsg: TX_FLOW_TAG_R001_RES =
                    TX_FLOW_TAG_R001_RES(activity, obj, tranCd)
                showTagList(resMsg.tagRec)
            } else if (tranCd == "COLABO2_R104") {

                // Stops both spinners and the loading state before parsing, so the footer leaves
                // the progress view even when parsing fails.
                binding.swipeRefreshLayout.isRefreshing = false
                progressDialog2!!.dismissProgress("")
                setDataLoadingState(false)
                footerBinding!!.progressBar.visibility = View.GONE
                PrintLog.printSingleLog("sds", "displayReplyAuthority // detailview // getMNGR_WR_CM_YN >> ${detailViewItem!!.lastDate}")
                val res = COLABO2_R104_RES(obj as JSONArray, extraDetailView!!.param.srchAuthYn,
                    extraDetailView!!.param.officialYn, detailViewItem!!.lastDate)

                // The page is checked before handleR104Response moves it forward. Example: a page
                // 1 answer with next "Y" replaces the list and moves the cursor to page 2; a page
                // 2 answer appends.
                if (1 == pagination.page) {
                    postItems.clear()
                }
                postItems.addAll(res.comments)

                handleR104Response(res)
                refreshPostAdapter()
                updateFooterLayout()
                bottomMenuTabBar!!.updateNotificationBadgeCount()
                binding.bottom.requestDetailBadges()
            } else if (tranCd == "COLABO2_SENDIENCE_D001") {
                // A participant removal is announced as a project change for this project serial.
                var data = TX_COLABO2_SENDIENCE_D001_RES(
                    activity,
                    obj,
                    tranCd
                )
                sendCollaboDataChanged(activity, tranCd, data.colaboSrno)
            } else if (tranCd == "COLABO2_C105") {
                // The toast text depends on detailViewItem's replyCount being "Y".
                var data = TX_COLABO2_C105_RES(activity, obj, tranCd)
                sendCollaboDataChanged(activity, tranCd, data.colaboSrno)
                UIUtils.showToast(
                    activity,
                    if ("Y" == detailViewItem!!.replyCount) getString(com.brilalin.bizplay.collabo.R.string.PRJDETAIL_A_037) else getString(R.string.PRJDETAIL_A_036)
                )
            } else if (tranCd == "COLABO_D101") {
                sendCollaboDataChanged(activity, tranCd, detailViewItem!!.roomId)
            } else if (tranCd == "COLABO2_SENDIENCE_C001") {
                // Reloads the screen after an invite, then shows a toast chosen by
                // detailViewItem's subject and hitCount flags.
                requestDetailData()
                if ("Y" == detailViewItem!!.subject && "N" == detailViewItem!!.hitCount) {
                    UIUtils.CollaboToast.makeText(
                        activity, getString(R.string.PRJATTENDEE_A_063),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    UIUtils.CollaboToast.makeText(
                        activity, getString(R.string.PRJATTENDEE_A_002),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (tranCd == "COLABO2_BG_COLOR_U001") {
                // nothing to update for this transaction
            } else if (tranCd == "COLABO2_ALAM_U102") {
                // Clears the alarm section, resets the alarm flag, reloads the screen, sets the
                // stored alarm count to 0 and broadcasts the read update.
                headerBinding!!.alarmLayout.visibility = View.GONE
                headerBinding!!.alarmList.removeAllViews()
                alarmEnabled = false
                notificationItems.clear()
                requestDetailData()
                requestBackgroundColorOrAlarmCount(requireActivity(), detailViewItem?.roomId, -1, 0)
                sendBroadcastNotificationReadUpdate(requireActivity(), extraDetailView?.param?.colaboSrno, "", ArrayList(), true)
            } else if (tranCd == "COLABO2_ALAM_U002") {
                msgTrSend("COLABO2_ALAM_L104")
            } else if (tranCd == "COLABO2_CHAT_C001") {
                // The answer to requestChat, whose request went through msgTrSend; it opens the
                // chat room without the video flag.
                val res = TX_COLABO2_CHAT_C001_RES(activity, obj, tranCd)
                val extra_chat = Extra_Chat(activity)
                extra_chat.param.roomSrno = res.roomSrno
                extra_chat.param.roomGb = res.roomGb
                extra_chat.param.roomChatSrno = res.roomChatSrno
                val intent = Intent()
                intent.putExtras(extra_chat.bundle)
                mainViewModel.showFragment(DisplayFragmentInfo("ChattingRoomFragment", intent, true))
            } else if (tranCd == "COLABO2_INVT_C001") {
                val res = TX_COLABO2_INVT_C001_RES(activity, obj, tranCd)
                val inviteUrl = res.invitationUrl

                // The channel chosen for this invitation shares its URL.
                if (codeKi == inviteType) {
                    shareViaKakaoTalk(inviteUrl)
                } else if (codeEi == inviteType) {
                    shareInvite(inviteUrl)
                } else if (codeCi == inviteType) {
                    setupInviteDialog(inviteUrl)
                } else if (codeSi == inviteType) {
                    shareViaSms(inviteUrl)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Builds each request with the user id and registration time from the stored config and, for
     * most codes, the project serial, then sends it through comTran. An unknown code does nothing;
     * any failure shows an error dialog.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            when (tranCd) {
                "COLABO2_R103" -> {
                    val msgTran = TX_COLABO2_R103_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    msgTran.setColaboSrno(extraDetailView!!.param.colaboSrno)

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "FLOW_TASK_REPORT_R001" -> {
                    val msgTran = TX_FLOW_TASK_REPORT_R001_REQ(activity, tranCd)
                    val config = BizPref.Config.instance

                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisterDateTime(config.getRgsnDttm(activity))
                    msgTran.setCollaboSerialNo(extraDetailView!!.param.colaboSrno)

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_ALAM_L104" -> {
                    val msgTran = TX_COLABO2_ALAM_L104_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    // The alarm list request sends empty paging fields, and its more flag follows
                    // alarmEnabled.
                    msgTran.setPgNo("")
                    msgTran.setPgPerCnt("")
                    msgTran.setColaboSrno(extraDetailView!!.param.colaboSrno)
                    if (alarmEnabled) {
                        msgTran.setMoreYn("Y")
                    } else {
                        msgTran.setMoreYn("N")
                    }
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_PIN_R001" -> {
                    val msgTran = TX_COLABO2_PIN_R001_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))

                    msgTran.setColaboSrno(extraDetailView!!.param.colaboSrno)

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "FLOW_TAG_R001" -> {
                    val msgTran = TX_FLOW_TAG_R001_REQ(activity, tranCd)

                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    msgTran.setColaboSrno(extraDetailView!!.param.colaboSrno)
                    // Tags are requested ten per page, first page only.
                    msgTran.setManyTagYn("Y")
                    msgTran.setPgPerCnt("10")
                    msgTran.setPgNo("1")

                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_R104" -> {
                    sendDetailRequest()
                }
                "COLABO2_SENDIENCE_D001" -> {
                    val req = TX_COLABO2_SENDIENCE_D001_REQ(
                        activity,
                            "COLABO2_SENDIENCE_D001"
                    )
                    val config = BizPref.Config.instance

                    req.setUserId(config.getUserId(activity))
                    req.setRegDttm(config.getRgsnDttm(activity))
                    req.setColaboSrno(extraDetailView!!.param.colaboSrno)
                    req.setReceiverUserId(config.getUserId(activity))
                    req.setReceiverGb("U")


                    // flagD is false until the first pin answer arrives, then true.
                    comTran!!.sendRequest(tranCd, req.sendMessage, flagD)
                }
                "COLABO2_SENDIENCE_R101" -> {
                    val req = TX_COLABO2_SENDIENCE_R101_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    req.setUserId(config.getUserId(activity))
                    req.setColaboSrno(extraDetailView!!.param.colaboSrno)
                    req.setRegDttm(config.getRgsnDttm(activity))
                    req.setGb("P")

                    comTran!!.sendRequest(tranCd, req.sendMessage, false)
                }
                "COLABO2_ALAM_U102" -> {
                    val msgTran = TX_COLABO2_ALAM_U102_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRgsnDttm(config.getRgsnDttm(activity))
                    msgTran.setColaboSrno(extraDetailView!!.param.colaboSrno)
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), true)
                }
                "COLABO2_CHAT_C001" -> {
                    val req = TX_COLABO2_CHAT_C001_REQ(
                        activity,
                            "COLABO2_CHAT_C001"
                    )
                    val config = BizPref.Config.instance
                    req.setUserId(config.getUserId(activity))
                    req.setRgsnDttm(config.getRgsnDttm(activity))
                    req.setColaboSrno(extraDetailView!!.param.colaboSrno)
                    req.setRoomSrno("")

                    // Receiver list with a single empty receiver
                    val jsonArray = JSONArray()
                    val jsonObject = JSONObject()
                    jsonObject.put("IN_RCVR_USER_ID", "")
                    jsonArray.put(jsonObject)
                    req.setSendienceRec(jsonArray)

                    comTran!!.sendRequest(tranCd, req.sendMessage, true)
                }
                "FLOW_TASK_REPORT_U001" -> {
                    val msgTran = TX_FLOW_TASK_REPORT_U001_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisterDateTime(config.getRgsnDttm(activity))
                    msgTran.setCollaboSerialNo(extraDetailView!!.param.colaboSrno)
                    // Sends the view flag that toggleChart has just flipped locally.
                    msgTran.setTaskReportViewYn(extraChart!!.param.taskReportViewYn)
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "FLOW_TASK_CLOSE_U001" -> {
                    val msgTran = TX_FLOW_TASK_CLOSE_U001_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisterDateTime(config.getRgsnDttm(activity))

                    // The task close request carries no project serial.
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), false)
                }
                "COLABO2_INVT_C001" -> {
                    val msgTran = TX_COLABO2_INVT_C001_REQ(activity, tranCd)
                    val config = BizPref.Config.instance
                    msgTran.setUserId(config.getUserId(activity))
                    msgTran.setRegisteredAt(config.getRgsnDttm(activity))
                    msgTran.setColaboSerialNo(extraDetailView!!.param.colaboSrno)
                    // inviteType must be set before this request, because the answer handler reads
                    // it again to choose the share channel.
                    msgTran.setCategory(inviteType)
                    comTran!!.sendRequest(tranCd, msgTran.getSendMessage(), true)
                }
            }
        }catch(e: Exception){
            ErrorUtils.showError(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Stores codeKi as the channel, requests the invitation URL, and closes the invite layout.
     */
    fun sendInvitation(){
        inviteType = codeKi
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.flInviteLayout.visibility=View.GONE
    }

    /**
     * Checks the floating menu, then the background colour picker, then the task report, then the
     * invite layout, closing only the first one that is open. Only when none is open does the
     * activity handle the back press.
     */
    override fun onBackPressed2() {
        // Close the open overlay first; leave the screen only when none is shown
        if (binding.floatingMenu.isOpened) {
            binding.floatingMenu.close(true)
        } else if (binding.flChangeBackgroundColor.visibility==View.VISIBLE) {
            hideBackgroundColorLayout()
        } else if (binding.flTaskReportLayout.visibility==View.VISIBLE) {
            hideTaskReportLayout()
        } else if (binding.flInviteLayout.visibility==View.VISIBLE ) {
            binding.flInviteLayout.visibility = View.GONE
            removeBackPressListener()
        } else {
            removeBackPressListener()
            requireActivity().onBackPressed()
        }
    }

    /**
     * Closes the invite layout without requesting purchase information, unlike hideInviteLayout.
     */
    fun hideInviteLayout2() {
        binding.flInviteLayout.visibility = View.GONE
        removeBackPressListener()
    }

    /**
     * Only RESULT_OK is handled. Each participant result is read from the extra keyed by the
     * picker's simple class name, converted with ContactUtils and sent through
     * sendParticipantInvite. checkNotNull throws when the extra is missing, and the catch then
     * shows an error dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Participants picked in the started activity
        val invitedUsers: ArrayList<ParticipantParam> = ArrayList()
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        try {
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
                val intent = activity!!.intent
                val detailView = Extra_DetailView(activity, intent)

                PrintLog.printSingleLog("sds", "DetailView // OnMyActivityResult // getCollaboSrNo >> ${detailView.param.colaboSrno}")
                PrintLog.printSingleLog("sds", "DetailView // OnMyActivityResult // getCollaboCommtSrNo >> ${detailView.param.colaboCommtSrno}")
            } else if (requestCode == requestCodeD) {
                val bundle = data!!.extras ?: return
                // Rebind the screen when the project was edited
                if (bundle.getBoolean("IS_PROJECT_EDIT", false)) {
                    extraDetailView = Extra_DetailView(activity, data)
                    detailViewItem = CollaboDetailViewItem.copyFromDetailView(detailViewItem, extraDetailView)
                    bindDetailView()
                    binding.bottom.setExtra_DetailView(extraDetailView)
                }
            } else if (requestCode == inviteRequestCode) {
                if (data != null) {
                    val parcelableArrayList =
                            data.getParcelableArrayListExtra<Participant>("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS")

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
     * Receives alarm answers posted on the Otto bus; it works only between the register call in
     * onViewCreated and the unregister call in onDestroyView.
     */
    @Subscribe
    fun onAlramChanged(resMsg: TX_COLABO2_ALAM_L104_RES) {
        renderAlarmList(resMsg)
    }

    /**
     * Only attachment rows are handled. The file item is the view's tag, and the owning post is
     * stored under the tag key R.id.ll_AttachFileItem.
     */
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.ll_AttachFileItem -> {
                    if (v.tag == null || !(v.tag is AttachFileItem)) return

                    attachFileItem = v.tag as AttachFileItem
                    // An expired item opens the shared restriction screen instead of the file.
                    if ("Y" == attachFileItem!!.expiryYn) {
                        // 리스트 권한 제한 시간 만료 Y 이면 공통 제한창으로 이동시키기.
                        // 제한창 View
                        val restrictionIntent = Intent(
                            activity,
                            RestrictionActivity::class.java
                        )
                        restrictionIntent.putExtra(
                            "RESTRICTION_IMAGE",
                            R.drawable.img_floky_05
                        )
                        restrictionIntent.putExtra(
                            "RESTRICTION_NAME",
                            getString(R.string.UPGRADE_A_006)
                        )
                        restrictionIntent.putExtra(
                            "RESTRICTION_DESCRIPTION",
                            UIUtils.buildHighlightText(
                                getString(R.string.UPGRADE_A_007),
                                getString(R.string.UPGRADE_A_008),
                                "#216DD9"
                            )
                        )
                        startActivity(restrictionIntent)
                    } else {
                        val url = UIUtils.buildFileUrl(
                            activity,
                            attachFileItem!!.url
                        )
                        // An empty built URL shows DOWN_MSG_000 and stops.
                        if (TextUtils.isEmpty(url)) {
                            UIUtils.CollaboToast
                                .makeText(
                                    activity,
                                    getString(R.string.DOWN_MSG_000),
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        } else {
                            val tiipItem = v.getTag(
                                R.id.ll_AttachFileItem
                            ) as PostViewItem

                            fileViewerViewModel.postViewItem = tiipItem

                            val intent = Intent(
                                activity,
                                BizBrowser::class.java
                            )
                            intent.putExtra(
                                "URL",
                                UIUtils.buildFileUrl(activity, attachFileItem!!.url)
                            )
                            intent.putExtra("FID", attachFileItem!!.serialNo)
                            intent.putExtra("FILE_ITEM", attachFileItem as Parcelable?)
                            intent.putExtra("TITLE", attachFileItem!!.fileName)
                            intent.putExtra(
                                PostViewItem::class.java.simpleName,
                                tiipItem
                            )

                            // projectAuth "Y", selfYn "N" and managerDescription "N" together
                            // block the file with POSTDETAIL_A_036.
                            if ("Y" == tiipItem.projectAuth
                                && "N" == tiipItem.selfYn && "N" == tiipItem.managerDescription
                            ) {
                                UIUtils.CollaboToast
                                    .makeText(
                                        activity,
                                        getString(R.string.POSTDETAIL_A_036),
                                        Toast.LENGTH_SHORT
                                    )
                                    .show()
                                return
                            }
                            // With the new viewer deployed, a DRM message blocks the file.
                            // Otherwise the view model loads the viewer, and its result arrives in
                            // the observer set up in observeViewModels.
                            if (deployList.NEW_FILE_VIEWER.isNotEmpty()) {
                                if (!TextUtils.isEmpty(attachFileItem!!.drmMessage)) {
                                    UIUtils.CollaboToast.makeText(
                                        activity,
                                        attachFileItem!!.drmMessage,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    return
                                }
                                if (attachFileItem != null) fileViewerViewModel.loadFileViewer(
                                    attachFileItem!!.fileName
                                    ,"",
                                    attachFileItem!!.serialNo,
                                    if(attachFileItem!!.attachDescription.isNullOrEmpty()){
                                        attachFileItem!!.fileIdentifier
                                    }else{
                                        attachFileItem!!.attachDescription
                                    },
                                    tiipItem.colaboSrno
                                    ,tiipItem.colaboCommtSrno
                                    ,"","",
                                    CommonUtil.getFileTypeLabel(attachFileItem!!.fileName),
                                    attachFileItem!!.useInttId
                                    ,attachFileItem!!.fileName
                                    ,""
                                    ,attachFileItem!!.fileName
                                    , intent
                                )
                            } else {
                                // Previewable files pass the DRM and deploy-list extension checks
                                // and open in BizBrowser. Other files go through the permission
                                // check and are then downloaded, unless the same three-flag
                                // restriction applies.
                                val canPreview = CommonUtil.canPreviewFile(  attachFileItem!!.fileName, attachFileItem!!.serialNo,context)

                                if (canPreview) {
                                    if (!TextUtils.isEmpty(attachFileItem!!.drmMessage)) {
                                        UIUtils.CollaboToast.makeText(
                                            activity,
                                            attachFileItem!!.drmMessage,
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                        return
                                    }
                                    val check=FileExtensionFilter.canOpenWithDeployList(attachFileItem!!.fileName,deployList)
                                    if(!check){
                                        showToast(getString(R.string.FILES_A_013))
                                        return
                                    }
                                    startActivity(intent)
                                } else {
                                    val result =
                                        handlePermissionResult(2, defaultType)
                                    if (result == defaultType) {
                                        if ("Y" == tiipItem.projectAuth
                                            && "N" == tiipItem.selfYn && "N" == tiipItem.managerDescription
                                        ) {
                                            UIUtils.CollaboToast
                                                .makeText(
                                                    activity,
                                                    getString(R.string.POSTDETAIL_A_036),
                                                    Toast.LENGTH_SHORT
                                                )
                                                .show()
                                        } else {
                                            FileDownloadManager().handleAttachment(
                                                activity,
                                                attachFileItem
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity,"오류가 발생하였습니다",e)
        }
    }

    /**
     * Only the defaultType request is handled: a grant downloads attachFileItem, and a denial
     * records that the write-storage permission was answered.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == defaultType) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // ** Permission granted
                    FileDownloadManager().handleAttachment(
                        activity,
                        attachFileItem
                    )
                } else {
                    // ** Permission denied
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        activity,
                        true
                    )
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Releases the dialog, the bus subscription and the receivers before the view is destroyed by
     * super.
     */
    override fun onDestroyView() {
        if (progressDialog2 != null) progressDialog2!!.dismiss()
        EventProvider.getBus().unregister(this)
        unregisterReceivers()
        super.onDestroyView()
    }

    /**
     * Code "0" shares through shareViaKakaoTalk, "1" through shareInvite and "2" through the
     * invite dialog, each with the event's label as the URL; other codes are ignored.
     */
    @Subscribe
    fun onDetailViewEvent(detailViewEvent: DetailViewEvent) {
        try {
            if ("0" == detailViewEvent.code) {
                shareViaKakaoTalk(detailViewEvent.label)
            } else if ("1" == detailViewEvent.code) {

                shareInvite(detailViewEvent.label)
            } else if ("2" == detailViewEvent.code) {
                setupInviteDialog(detailViewEvent.label)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Setup order matters: initializeState creates what setupActionViews and the observers
     * force-unwrap. An exception is only logged, which can leave the screen partly set up.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        try {
            super.onViewCreated(view, savedInstanceState)

            EventProvider.getBus().register(this)
            initializeState()
            setupActionViews()
            observeViewModels()
            registerDataChangedReceivers()
        } catch (e: Exception) {
            ErrorUtils.logException(e)
        }
    }

    /**
     * The three selectInviteType functions differ only in the channel stored in inviteType. Each one
     * closes the layout and drops the back-press listener added by toggleInviteLayout.
     */
    fun selectInviteTypeThird() {
        inviteType = codeSi
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.apply {
            flInviteLayout.visibility = View.GONE
        }
    }

    fun selectInviteTypeFirst() {
        inviteType = codeEi
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.apply {
            flInviteLayout.visibility = View.GONE
        }
    }

    fun selectInviteTypeSecond() {
        inviteType = codeCi
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.apply {
            flInviteLayout.visibility = View.GONE

        }
    }

    /**
     * Sends COLABO2_CHAT_C001 through comTran, so the answer returns to msgTrRecv rather than to
     * requestChatRoom's adapter.
     */
    fun requestChat() {
        msgTrSend("COLABO2_CHAT_C001")
    }

    /**
     * Clearing flagE stops the pin answer from reloading posts. The icon and the pin flag change
     * locally, and then the one post is refetched to replace its list entry.
     */
    fun pinPost(postViewItem: PostViewItem, pinImgView: View) {
        flagE = false
        msgTrSend("COLABO2_PIN_R001")
        val drawable =
            resources.getDrawable(R.drawable.btn_pin_on) as BitmapDrawable
        (pinImgView as ImageView).setImageDrawable(drawable)
        postViewItem.pinYn = "Y"
        refreshReplyItem(postViewItem)
    }

    /**
     * Shows the colour picker and checks the current colour using the inverse of selectColor's
     * mapping. Other checks are not cleared here.
     */
    fun updateColorCheck() {
        addBackPressListener()
        binding.apply {
            flChangeBackgroundColor.visibility = View.VISIBLE
            when (detailViewItem!!.writerDept) {
                "0" -> ivColorCheck0.visibility = View.VISIBLE
                "1" -> ivColorCheck3.visibility = View.VISIBLE
                "2" -> ivColorCheck5.visibility = View.VISIBLE
                "3" -> ivColorCheck10.visibility = View.VISIBLE
                "4" -> ivColorCheck1.visibility = View.VISIBLE
                "5" -> ivColorCheck7.visibility = View.VISIBLE
                "6" -> ivColorCheck9.visibility = View.VISIBLE
                "7" -> ivColorCheck11.visibility = View.VISIBLE
                "8" -> ivColorCheck2.visibility = View.VISIBLE
                "9" -> ivColorCheck8.visibility = View.VISIBLE
                "10" -> ivColorCheck4.visibility = View.VISIBLE
                "11" -> ivColorCheck6.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On the dbfi build, it fetches purchase information and opens the invitation flow directly;
     * otherwise it shows the invite layout and registers the back-press listener.
     */
    fun toggleInviteLayout() {
        if (Conf.dbfiBuild) {
            requestBuyInfo()
        } else {
            binding.apply {
                flInviteLayout.visibility = View.VISIBLE
            }
            addBackPressListener()
        }
    }

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = "DetailViewFragment"

    override fun getLayoutResId(): Int = R.layout.detail_view

    /**
     * Returns true, which tells the base class this fragment observes its intent.
     */
    override fun isIntentObserved(): Boolean = true

    fun onEmpty() {
    }

    /**
     * Passes the current detailViewItem and the manager count gathered by displaySendienceList.
     */
    override fun onInfoClick() {
        val intent = Intent().apply {
            putExtras(extraDetailView!!.bundle)
            putExtra("detailViewItem", detailViewItem)
            putExtra("managerCount", managerCount)
        }
        mainViewModel.displayFragment(DisplayFragmentInfo("ProjectInfoFragment", intent, true))
    }

    override fun onScheduleClick() {
        val intent = Intent().apply {
            putExtras(extraDetailView!!.bundle)
        }
        mainViewModel.displayFragment(DisplayFragmentInfo("CalendarFragment", intent, true))
    }

    /**
     * Needs buyingInfoExtra to be filled by requestBuyInfo first. Buy flag "Y" opens an invitation
     * screen with KEY_CLICK_BY 0 (openUserInvitation passes 1); any other value opens the
     * restriction screen with PRJDETAIL_A_022 and PRJDETAIL_A_023.
     */
    fun openInvitation() {
        if(buyingInfoExtra.param.buyYn == "Y"){
            if(deployList.INTIVE_DVSN_TREE.isNotBlank()) {
                val cls =
                    when(deployList.INVITE_PRJ_CHAT.isBlank()) {
                        true -> UserInvitationActivity::class.java
                        else -> UserInvitationActivity2::class.java
                    }
                // Older platforms get non-breaking spaces in the project name
                startActivityForResult(
                    Intent(activity, cls)
                        .putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME",(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) detailViewItem?.regDate else detailViewItem?.regDate?.replace(" ", "\u00A0")) ?: "")
                        .putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 0)
                        .putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
                    , inviteRequestCode
                )
            }else{
                // The result comes back under invitationRequestCode, not inviteRequestCode.
                startActivityForResult(
                    Intent(activity,ParticipantEmplSelectActivity::class.java).apply {
                        putExtras(extraDetailView!!.bundle)
                    }, invitationRequestCode
                )
            }
        }else{
            startActivity(Intent(activity,RestrictionActivity::class.java)
                .putExtra("RESTRICTION_IMAGE",R.drawable.img_floky_05)
                .putExtra("RESTRICTION_NAME",getString(R.string.UPGRADE_A_002))
                .putExtra("RESTRICTION_DESCRIPTION",UIUtils.highlightText(getString(R.string.PRJDETAIL_A_022),
                    getString(R.string.PRJDETAIL_A_023),"#216DD9")))
        }
    }

    /**
     * colorCode must be empty or numeric: an empty code returns at once, and a non-numeric one
     * makes toInt throw out of the method. Indexes 0 to 11 map to project colours and any other
     * number to white. Index 0 also switches icons and text to dark variants.
     */
    fun applyColorTheme(colorCode: String) {
        if (colorCode.isEmpty()) return
        val isDataDetail = arguments?.getBoolean("KEY_SHOW_BACK_KEY",false)!!
        val colorIndex = colorCode.toInt()
        val backGroundColor = when (colorIndex) {
            0 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_0)
            1 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_1)
            2 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_2)
            3 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_3)
            4 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_4)
            5 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_5)
            6 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_6)
            7 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_7)
            8 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_8)
            9 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_9)
            10 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_10)
            11 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_11)
            else -> Color.WHITE
        }
        binding.appBar.setBackgroundColor(backGroundColor)

        // Colour 0 is a light background, so it gets dark icons and text
        if (isDataDetail) {
            binding.rlBack.visibility = View.VISIBLE
            binding.imageView5.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.icon_back_bk else R.drawable.menu_05))
        }

        binding.imageView4.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.menu_videochat_b else R.drawable.menu_videochat_w))
        binding.imageView1.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.icon_chat_bk else R.drawable.icon_chat))
        binding.imageView2.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.menu_paint_b else R.drawable.menu_paint_w))
        binding.imageView3.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.icon_project_info_bk else R.drawable.icon_project_info))
        binding.textView1.setTextColor(if(colorIndex == 0) Color.parseColor("#111111") else Color.parseColor("#ffffff"))

        headerBinding!!.projectHeaderLayout.setBackgroundColor(backGroundColor)
        headerBinding!!.headerSubtitleText.setTextColor(if(colorIndex == 0) Color.parseColor("#111111") else Color.parseColor("#ffffff"))
        headerBinding!!.headerTitleText.setTextColor(if(colorIndex == 0) Color.parseColor("#6e6e70") else Color.parseColor("#ffffff"))
        headerBinding!!.descriptionMore.setTextColor(if(colorIndex == 0) Color.parseColor("#6e6e70") else Color.parseColor("#ffffff"))
        headerBinding!!.projectInfoText.setTextColor(if(colorIndex == 0) Color.parseColor("#3b3b3d") else Color.parseColor("#ffffff"))

        // Passes the colour index, which initFoldButton receives under its width parameter.
        initFoldButton(colorIndex)

        // Redraws the star so its empty variant matches the new background.
        detailViewItem!!.let{
            if (it.etcText == "Y") {
                headerBinding!!.bookmarkIcon.alpha = 1.0f
                headerBinding!!.bookmarkIcon.setBackgroundResource(R.drawable.star_on)
            } else {
                headerBinding!!.bookmarkIcon.alpha = 0.5f
                headerBinding!!.bookmarkIcon.setBackgroundResource(if (colorIndex == 0) R.drawable.star_off_bk else R.drawable.star_off_wh)
            }
        }

    }

    /**
     * Opens the project chat with the video meeting flag set.
     */
    fun expandFloatingMenu(){
        requestChatRoom(true)
    }

    /**
     * Closes the overlay and menu, then opens the task writer.
     */
    fun hideFloatingMenu4(){
        binding.flOverly.visibility = View.GONE
        binding.floatingMenu.close(false)
        openWriteTask()
    }

    /**
     * Stores the text under the clip label "label"; a failure shows an error dialog.
     */
    fun copyToClipboard(msg: String?) {
        try {
            val clipboard =  activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var clip = ClipData.newPlainText("label", msg)
            clipboard.setPrimaryClip(clip)
        }catch (e: Exception){
            PrintLog.printException(e)
            ErrorUtils.showError(activity, "오류가 발생하였습니다",e)
        }
    }

    /**
     * Same flow as openMyTasks, but only the complete status is on.
     */
    fun openTaskMainFiltered() {
        hideTaskReportLayout()
        BizPref.ProjectFilter.instance.run {
            setFilterYn(activity,"Y")
            setSttsRequest(activity,"N")
            setSttsProgress(activity,"N")
            setSttsFeedback(activity,"N")
            setSttsComplete(activity,"Y")
            setSttsHold(activity,"N")
            setFilterGb(activity,"3")
        }
        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("TaskMainFragment",intent, true))
    }

    /**
     * Same flow, but only the feedback status is on.
     */
    fun openTaskMain2() {
        hideTaskReportLayout()
        BizPref.ProjectFilter.instance.run {
            setFilterYn(activity,"Y")
            setSttsRequest(activity,"N")
            setSttsProgress(activity,"N")
            setSttsFeedback(activity,"Y")
            setSttsComplete(activity,"N")
            setSttsHold(activity,"N")
            setFilterGb(activity,"3")
        }
        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("TaskMainFragment",intent, true))
    }

    /**
     * Copies the name and colour into the extras before opening search, so the search screen can
     * show them.
     */
    fun openSearchList() {
        if(detailViewItem == null) {
            showMessageToast(null)
            return
        }

        extraDetailView!!.param.colaboName = detailViewItem!!.regDate
        extraDetailView!!.param.bgColorCd = detailViewItem!!.writerDept
        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("SearchListFragment",intent, true))
        GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.clickSearchEvent)
    }

    /**
     * Forwards to onReplyChanged, which handles reply changes from broadcasts as well.
     */
    override fun onPostReplyDataChanged(
        tranCd: String,
        replyItem: PostViewReplyItem?,
        collaboSrno: String,
        postSrno: String,
        replySrno: String
    ) {
        onReplyChanged(tranCd, replyItem, collaboSrno, postSrno, replySrno)
    }

    override fun onBottomMenuBadgeCountChanged() {
        bottomMenuTabBar?.updateNotificationBadgeCount()
    }

    /**
     * Tracks the list's scrolled distance in pixels across rows of different heights, fades
     * linearLayout1 and relativeLayout2 on a change of direction, and requests the next page at
     * the bottom.
     */
    inner class ReplyListOnScrollListener : AbsListView.OnScrollListener

    {
        var scrollOffset = 0
        var prevFirstVisibleItem = 0
        var prevTop = 0
        var prevHeight = 0

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            try
            {
                if(view.childCount > 0){
                    val currView = binding.lvList.getChildAt(0)
                    val top = Math.round(currView.top.toFloat())
                    val top_offset = prevTop - top
                    val height = currView.height
                    // Example: the previous first row had top -90 and height 100. When row 1
                    // becomes first with top -5, the offset changes by -85 plus 100, a net 15
                    // pixels.
                    scrollOffset = scrollOffset + top_offset
                    if(firstVisibleItem > prevFirstVisibleItem)
                        scrollOffset = scrollOffset + prevHeight
                    else if(firstVisibleItem < prevFirstVisibleItem)
                        scrollOffset = scrollOffset - height

                    prevFirstVisibleItem = firstVisibleItem
                    prevTop = top
                    prevHeight = height
                }

                // The || applies to the whole && chain, so an offset at or below zero triggers the
                // fade-out by itself. Example: last 120, now 105 is a drop of 15, more than 10, so
                // the blocks fade out.
                if (lastScrollY > scrollOffset && lastScrollY - scrollOffset > 10 && selectedPosition >= firstVisibleItem || scrollOffset <= 0) {
                    if (!fromReply) {
                        handler.post(object : Runnable {
                            override fun run() {
                                UIUtils.fadeOut(binding.linearLayout1, scrollRatio)
                                UIUtils.fadeOut(binding.relativeLayout2, scrollRatio)
                            }
                        })
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                // The flag flips only after the fade is posted and 200 ms have
                                // passed, so callbacks in between do not start the same fade
                                // again.
                                fromReply = true
                            }
                        }, 200)
                    }
                }
                else if (lastScrollY < scrollOffset && lastScrollY - scrollOffset < -10 && selectedPosition <= firstVisibleItem && scrollOffset > 0) {
                    if (fromReply) {
                        handler.post(object : Runnable {
                            override fun run() {
                                UIUtils.fadeIn(binding.linearLayout1, scrollRatio)
                                UIUtils.fadeIn(binding.relativeLayout2, scrollRatio)
                            }
                        })
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                fromReply = false
                            }
                        }, 200)
                    }
                }

                selectedPosition = firstVisibleItem
                lastScrollY = scrollOffset.toFloat()
                updateToolbarTitleVisibility()
                // With no posts there is nothing to page, so the bottom check is skipped.
                if (postItems.size == 0) {
                    return
                }

                //스크롤 마지막 체크
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (pagination.isErrorShown()) {
                        return
                    }
                    if (pagination.isLoading()) {
                        pagination.setErrorShown(true)
                        footerBinding!!.progressBar.visibility = View.VISIBLE
                        sendDetailRequest()
                    }
                }
            }
            catch (e: Exception){
                ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
            }
        }

        // Scroll state changes are not used; all work happens in onScroll.
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        }
    }

}
