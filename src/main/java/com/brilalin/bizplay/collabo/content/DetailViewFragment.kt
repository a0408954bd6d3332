package com.brilalin.bizplay.collabo.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

/**
 * Detail screen that listens for post, reply and collabo data changes through both listener
 * interfaces and broadcast receivers.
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

    companion object {
        const val TAG = "DetailViewFragment"

        /**
         * Private key, so only newInstance writes the detail intent and only this class reads it
         * back.
         */
        private const val detailViewIntentKey = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"

        /**
         * Builds the fragment from the caller's intent; showBackKey defaults to false when
         * omitted.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false
        ): DetailViewFragment {
            return DetailViewFragment()
                .apply {
                    // Arguments are kept by the fragment framework across recreation, so the
                    // intent and back-key flag survive a configuration change without extra
                    // saving.
                    arguments = bundleOf(
                        detailViewIntentKey to intent,
                        "KEY_SHOW_BACK_KEY" to showBackKey
                    )
                }
        }
    }

    private val code_Ei: String = "EI"
    private val code_Ki: String = "KI"

    private val code_Bi: String = "BI"
    private val code_Li: String = "LI"
    private val code_Ci: String = "CI"
    private val code_Si: String = "SI"

    private val replyRequestCode: Int = 1
    private val participantRequestCode: Int = 5000
    private val requestCode5002: Int = 5002
    private val requestCode5003: Int = 5003
    private val requestCode1000: Int = 1000
    private val requestCode5004: Int = 5004
    private val requestCode6004: Int = 6004
    private val requestCode5005: Int = 5005

    private val modeOne: Int = 1
    private val modeTwo: Int = 2
    private val modeThree: Int = 3
    private val modeFour: Int = 4

    /**
     * These flags start true and mark the first occurrence of each event for this fragment
     * instance.
     */
    private var isFirstLoad: Boolean = true
    private var isFirstResume: Boolean = true
    private var isFirstScroll: Boolean = true
    private var isFirstVisible: Boolean = true

    private lateinit var headBinding: ContentDetailViewHeaderBinding
    private lateinit var footerBinding: ContentDetailViewFooterBinding
    private var progressDialog2: CustomProgressDialog? = null
    private var bottomMenuTabBar: BottomMenuTabBar? = null
    private var selectedPosition: Int = 0

    private var managerCount: Int = 0

    private var totalCount: Int = 0
    private var itemPosition: Int = 0
    private var listCount: Int = 0
    private var lastScrollY: Float = 0f

    private lateinit var collaboSrno: String
    private lateinit var comTran: ComTran
    private lateinit var extraDetailView: Extra_DetailView
    private lateinit var postAdapter: DetailViewPostAdapter
    private lateinit var inviteDialog: CreateProjectInviteDialog
    private lateinit var collaboDetailViewItem: CollaboDetailViewItem
    private lateinit var extraChart: Extra_Chart
    private lateinit var attachFileItem: AttachFileItem

    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    private var isScrolled: Boolean = false

    /**
     * One Pagination per fragment, with isLoading and isLastPage tracking the state of the next
     * page request.
     */
    private val pagination = Pagination()
    private val buyingInformation = Extra_BuyingInformation(activity)
    private val postList = ArrayList<PostViewItem>()
    private val projectFileList = ArrayList<ProjectFileData>()
    private val textList = ArrayList<String>()
    private val notificationList = ArrayList<CollaboNotificationItem>()
    private var isInitial: Boolean = true

    private val selectionItem: DetailViewSelectionItem =
        DetailViewSelectionItem()

    /**
     * Evaluated on first access, not at construction, because requireContext() throws while the
     * fragment is detached. The first read must come after the fragment is attached.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy {
        CommonUtil.convertFuncDeployList(BizPref.Config.INSTANCE.getFuncDeployList(requireContext()))
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * posted work runs on that thread.
     */
    private val handler = Handler()
    private var needRefresh: Boolean = true

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and is shared by
     * nothing outside it.
     */
    private val fileViewerViewModel: FileViewerViewModel by viewModels()

    /**
     * Empty until a post or reply serial number is recorded.
     */
    private var lastPostSrno: String = ""
    private var lastReplySrno: String = ""
    private var isFirstCreate: Boolean = true

    private val collaboReceiverBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev", "postDataChangedReceiver")
            // A broadcast without extras is dropped before Extra_DataChangedReceiver is built, so
            // only broadcasts carrying extras reach onPostDataChanged.
            if(intent.extras == null) return

            // Only the post-changed action is handled; any other action delivered to this receiver
            // does nothing.
            when(intent.action) {
                "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" -> {
                    val extraBroadcastReceiver = Extra_DataChangedReceiver(context, intent)
                    onPostDataChanged(extraBroadcastReceiver.Param.tranCd ,extraBroadcastReceiver.Param.objectPostItem , extraBroadcastReceiver.Param.collaboSrNo, extraBroadcastReceiver.Param.postSrno, extraBroadcastReceiver.Param.reloadList)
                }
            }
        }
    }

    private val postChangeReceiverBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev", "postReplyDataChangedReceiver")

            if(intent.extras == null) return

            // Only the reply-changed action is handled; other actions fall through without effect.
            when(intent.action) {
                "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" -> {
                    val extraBroadcastReceiver = Extra_DataChangedReceiver(context, intent)
                    onReplyChanged(
                        extraBroadcastReceiver.Param.tranCd
                        ,extraBroadcastReceiver.Param.objectPostReplyItem
                        , extraBroadcastReceiver.Param.collaboSrNo
                        , extraBroadcastReceiver.Param.postSrno
                        , extraBroadcastReceiver.Param.commitSrno
                    )
                }
            }
        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PrintLog.printSingleLog("dev", "collaboDataChangedReceiver")
            if(intent.extras == null) return

            // Only the collabo-changed action is handled; other actions fall through without
            // effect.
            when(intent.action) {
                "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" -> {
                    val extraBroadcastReceiver = Extra_DataChangedReceiver(context, intent)
                    onCollaboDataChanged(extraBroadcastReceiver.Param.tranCd, extraBroadcastReceiver.Param.objectCollaboDetailViewItem, extraBroadcastReceiver.Param.collaboSrNo)
                }
            }
        }

    }

}
