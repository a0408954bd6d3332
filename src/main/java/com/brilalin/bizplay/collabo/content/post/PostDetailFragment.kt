package com.brilalin.bizplay.collabo.content.post

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

/**
 * 피드 상세뷰의 BaseFragment
 */
@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>(),
    BizInterface,
    QueryTokenReceiver,
    View.OnClickListener,
    BaseFragment2.PostReplyDataChangedListener,
    BaseFragment2.PostDataChangedListener,
    OnMapReadyCallback,
    TaskSettingCallback,
    UploadTranFile.UploadTranFileListener,
    PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener, SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener {

    private enum class EnumFileUploadExist {
        PASS, ONLY_PDF
    }

    /**
     * This ViewModel is scoped to the activity, so it is shared with other fragments of the same
     * activity.
     */
    private val notificationViewModel : NotificationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
    }

    /**
     * This ViewModel is scoped to this fragment and is cleared with it.
     */
    private val fileViewerViewModel : FileViewerViewModel by viewModels()

    //첨부된 댓글들 보여주기 위한 어댑터
    private var replyAttachAdapter : PostDetailViewReplyAttachAdapter? = null

    private var replyAdapter: PostDetailViewReplyAdapter? = null

    private var contentLayout: LinearLayout? = null

    private var detailView: View? = null

    private var replyItems : MutableList<PostViewReplyItem> = mutableListOf()
    /**
     * These are the replies shown on screen. A draft entry may be inserted at the front of this
     * list.
     */
    private val displayedReplies = mutableListOf<PostViewReplyItem>()
    private var replyItem : PostViewReplyItem? = null

    private val mentionIds = ArrayList<String>()


    //엑스트라
    private var extraPostDetailView : Extra_PostDetailView? = null

    private var viewIntent: Intent? = null

    //지도
    private var googleMap: GoogleMap? = null
    private var location: LatLng? = null

    //페이지번호
    private var currentPage : String = "0"

    private var postSrno: String = ""
    private var replySrno: String = ""
    private var collaboSrno: String = ""

    private var collaboSrnoDraft: String? = null

    private val collaboSrno2: String = "pariticipant-writereply"

    private var postViewItem: PostViewItem? = null
    private var originalPostItem: PostViewItem? = null
    private val subTaskDataProvider: SubTaskDataProvider = SubTaskDataProvider()

    private var collaboDetailViewItem: CollaboDetailViewItem? = null

    private var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    private var remarkResponse: TX_COLABO2_REMARK_C101_RES? = null

    private var comTran: ComTran? = null
    private var mentionsLoader: MentionDataModel.MentionsLoader? = null
    private var draftText: String? = null

    private var isPostRequested = false

    private var isTransferring = false

    private var requestCounter = AtomicInteger(0)

    private var isEditMode: Boolean = false

    //파일 업로드에 사용될 리스트
    private val photoFiles: ArrayList<PhotoFileItem> = arrayListOf()
    private val attachFiles: ArrayList<AttachFileItem> = arrayListOf()

    private var attachFileItem: AttachFileItem? = null

    //공유 콜라보 작성
    private var isSharedPost = false

    private var deployList: FUNC_DEPLOY_LIST? = null

    private var pendingTranCode = ""

    private var timerTask: TimerTask? = null
    private var timer: Timer? = null

    private var replyDialog: UIUtils.ReplyDialog? = null

    private var replyPosition: Int = -1
    private var replyCount: Int = 0

    private var isReplyEditMode = false
    private var isTaskMode = false
    private var isMapReady = false
    private var isSubTaskChanged = false
    private var isLoadingReplies = false
    private var isPostLoaded = false
    private var isScrolledToReply = false
    private var hasLocation = false
    private var isReplyUpdating = false
    private var isFirstLoad = true
    private var hasNextReplyPage = true

    private var replyTimeMillis: Long = -1L

    /**
     * Posts and replies are both requested 20 at a time.
     */
    private val pageSize = 20
    private val replyPageSize = 20
    private val requestCode6001 = 6001
    private val requestCode6002 = 6002
    private val requestCode6003 = 6003
    private val requestCode6004 = 6004
    private val timerDelay = 3000
    private val requestCode200 = 200
    private val requestCode201 = 201
    private val typeCode1 = 1
    private val typeCode2 = 2
    private val typeCode3 = 3
    private val typeCode4 = 4
    private val typeCode5 = 5

    /**
     * Defaults to PASS until an upload check changes it.
     */
    private var fileUploadExist = EnumFileUploadExist.PASS

    private fun requestMentionSuggestions(queryToken: QueryToken) {
        try {
            val tranAct: ComTran
            // The transaction code here must match the one used to parse the response and the one
            // passed to sendTran.
            val tranParam = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), "COLABO2_SENDIENCE_R101")

            tranParam.setUserId(BizPref.Config.mtsUserId(requireActivity()))
            tranParam.setRegDttm(BizPref.Config.mtsToken(requireActivity()))
            tranParam.setColaboSrno(extraPostDetailView?.param?.colaboSrno)
            tranParam.setGb("")
            tranParam.setSrchWord(queryToken.b())
            tranParam.setSortDesc("N")

            tranAct = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        binding.replyEditor.r()
                        val sendienceRes = TX_COLABO2_SENDIENCE_R101_RES(
                            requireActivity(),
                            obj,
                            "COLABO2_SENDIENCE_R101"
                        )
                        val sendienceData = TX_COLABO2_SENDIENCE_R101_RES(
                            requireActivity(),
                            obj,
                            "COLABO2_SENDIENCE_R101"
                        ).getSendienceRec()

                        // The second argument is true only when the response's next flag is
                        // exactly "Y".
                        mentionsLoader?.fillUsers(sendienceData, sendienceRes.getNextYn() == "Y")
                        val suggestions =
                            mentionsLoader?.filter(queryToken)

                        // If mentionsLoader is null, suggestions is null and is still passed on as
                        // the result.
                        val searchResult =
                            SuggestionsResult(queryToken, suggestions)
                        binding.replyEditor.b(searchResult, collaboSrno)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })

            tranAct.sendTran(
                "COLABO2_SENDIENCE_R101",
                tranParam.getSendMessage(),
                false
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun addDraftReply() {
        val replyItem = PostViewReplyItem()
        replyItem.setItemYn(false)
        replyItem.setRemarkSrno("0")
        replyItem.setAttachFiles(mutableListOf())
        replyItem.setAttachImages(mutableListOf())
        // Inserting at index 0 puts the draft before every loaded reply. Its remark number "0" and
        // empty attachment lists keep later code from meeting null lists.
        displayedReplies.add(0, replyItem)
    }

    //데이터 수정 브로드캐스트 게시물
    private val dataChangedPostReceiver : BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts without extras are ignored even when the action matches.
                if (intent.extras == null) return
                // Putting the constant first means a null action simply fails the check instead of
                // throwing.
                if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                    val extras = Extra_DataChangedReceiver(context, intent)
                    onPostDataChanged(extras.Param.tranCd, extras.Param.objectPostItem, extras.Param.collaboSrno, extras.Param.postSrno, extras.Param.reloadList)
                }
            }
        }
    //데이터 수정 브로드캐스트 댓글
    private val dataChangedReplyReceiver : BroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return
            // Only this action is handled; any other action reaching this receiver is dropped.
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val extras = Extra_DataChangedReceiver(context, intent)
                onPostReplyDataChanged(extras.Param.tranCd, extras.Param.objectPostReplyItem, extras.Param.collaboSrno, extras.Param.postSrno, extras.Param.commitSrno)
            }
        }
    }

    //중요키보드
    private val globalLayoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        private var previousHeight : Int = 0
        private val threshold = 150
        private val rect = Rect()
        override fun onGlobalLayout() {
            try {
                // rect is filled with the part of the window that is still visible.
                val rootView = requireActivity().window.decorView
                rootView.getWindowVisibleDisplayFrame(rect)

                val currentHeight = rect.height()
                // The first layout pass only records a baseline height, so a keyboard change is
                // never inferred from it.
                if (previousHeight != 0) {
                    // A change of 150 px or less is ignored. For example, going from 1800 to 1000
                    // visible pixels counts as the keyboard showing, while 1800 to 1700 changes
                    // nothing.
                    if (previousHeight > (currentHeight + threshold)) {
                        // Keyboard is shown
                        setReplyEnabled(true)
                    } else if (previousHeight + threshold < currentHeight) {
                        // Keyboard is hidden
                        setReplyEnabled(false)
                    }
                    // This runs on every layout after the first, even when neither branch fired.
                    updateEditorVisibility()
                }

                // The baseline is replaced on every call, so each check compares two consecutive
                // layouts rather than the original height.
                previousHeight = currentHeight

                val params =
                    binding.rvReplyList.layoutParams as LinearLayout.LayoutParams

                // If the input bar is not in the layout, neither list margin is touched.
                val inputBar = findViewById(R.id.ll_InputBar) ?: return
                // Assigning layoutParams requests another layout, which calls this listener again.
                // Returning once the margin already equals the input bar height stops that loop.
                if(params.bottomMargin == inputBar.measuredHeight) return

                params.setMargins(0, 0, 0, inputBar.measuredHeight)
                binding.rvReplyList.layoutParams = params


                val params22 =
                    binding.lvAttachList.layoutParams as FrameLayout.LayoutParams

                // This is reached only when the reply list margin had to change, so the attach
                // list margin is kept equal to the same input bar height.
                params22.setMargins(0, 0, 0, findViewById(R.id.ll_InputBar).measuredHeight)
                binding.lvAttachList.layoutParams = params22

            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    private var lastTranCode = ""

    companion object {
        private const val KEY_POST_DETAIL_VIEW_INTENT = "com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent"

        const val TAG = "PostDetailFragment"

        /*PostDetailFragment View*/
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = PostDetailFragment().apply {
            // Keeping the intent and back-key flag in arguments lets them survive fragment
            // recreation, unlike constructor parameters.
            arguments = bundleOf(KEY_POST_DETAIL_VIEW_INTENT to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }
    }
}
