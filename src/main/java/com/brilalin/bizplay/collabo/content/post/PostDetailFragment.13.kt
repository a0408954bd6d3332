package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.OnMapReadyCallback
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskProgressType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskSettingDialog
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskSettingType
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_REQ
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil

@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>(), BizInterface, OnMapReadyCallback,
    View.OnClickListener,
    PostDetailViewReplyAdapter.ReplyItemLongClickListener,BaseFragment2.PostDataChangedListener,
    BaseFragment2.PostReplyDataChangedListener,
    QueryTokenReceiver,
    TaskSettingCallback,
    UploadTranFile.UploadTranFileListener,
WriteTaskSettingListener,
    SubTaskEventListener,
    SubTaskListAdapter.SubTaskFocusChangeListener
{
    private val notificationViewModel: NotificationViewModel by viewModels()

    // Request codes run on from RequestCode's base, so they are 10001 to 10005 and stay distinct
    // for routing permission and picker results.
    private val requestCodeWrite = RequestCode.getBaseCode() + 1
    private val requestCameraCode = requestCodeWrite + 1
    private val requestCodeAttach = requestCameraCode + 1
    private val photoRequestCode = requestCodeAttach + 1
    private val fileRequestCode = photoRequestCode + 1

    private var isFirstLoad : Boolean = true

    private var detailIntent: Intent? = null

    private var replyItems:MutableList<PostViewReplyItem>? = null
    private var currentPage : String = "0"
    private var postViewItem : PostViewItem? = null
    private var postViewReplyAttachAdapter : PostDetailViewReplyAttachAdapter? = null
    private var mentionsLoader: MentionDataModel.MentionsLoader? = null

    private val fileViewerViewModel: FileViewerViewModel by viewModels()


    private var extraPostDetailView: Extra_PostDetailView? = null
    private val photoFiles = arrayListOf<PhotoFileItem>()
    private val attachFiles = arrayListOf<AttachFileItem>()
    private var stackFromBottom: Boolean = false
    private var deployList : FUNC_DEPLOY_LIST? = null
    private var savedText: String? = null



    // Resets the reply list and page marker before the four transactions are sent, so replies from
    // a previous post are not mixed in.
    override fun onIntentReceived(intent: Intent) {
        detailIntent = intent
        postViewItem =
            intent.getParcelableExtra<PostViewItem>(PostViewItem::class.java.simpleName)
        extraPostDetailView = Extra_PostDetailView(requireContext(), intent)


        replyItems = mutableListOf<PostViewReplyItem>()
        currentPage = "0"

        msgTrSend("COLABO2_R104")
        msgTrSend("COLABO2_REMARK_R101")
        msgTrSend("COLABO2_R103")
        msgTrSend("COLABO2_SENDIENCE_R101")

    }



    fun sendRemarkRequest() {
        try {

            currentPage = ""

            val req = TX_COLABO2_REMARK_R101_REQ(requireActivity(), "COLABO2_REMARK_R101")

            val businessPref = BizPref.Config.instance
            req.setUserId(businessPref.getUserId(requireActivity()))
            req.setRegDate(businessPref.getRgsnDttm(requireActivity()))
            // extraPostDetailView is set only in onIntentReceived; calling this earlier throws
            // here and ends in the error dialog below.
            req.setColaboSrno(extraPostDetailView!!.Param.getColaboSrno())
            req.setColaboCommtSrno(extraPostDetailView!!.Param.getColaboPostSrno())
            req.setOrderType("P")

            req.setSrchColaboRemarkSrno(currentPage)

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                @Throws(Exception::class)
                override fun msgTrError(tranCd: String) {
                    // The refresh spinner is stopped on error, cancel and receive alike, so it
                    // never stays on after any outcome.
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                override fun msgTrCancel(tranCd: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        binding.swipeRefreshLayout.isRefreshing = false
                        setPinUpdated(true)
                        // Failures while applying the response are only logged; the spinner has
                        // already been stopped above.
                        applyReplyResponseFrom(tranCd, obj)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })

            comTran.requestTranWithProgress("COLABO2_REMARK_R101", req.getSendMessage(), false)

        } catch (e: Exception) {
            ErrorUtils.showError(
                requireActivity(),
                "오류가 발생하였습니다",
                e
            )
        }
    }



    override fun onSubTaskHeightChanged(
        commentLayout: View?,
        subTaskHeight: Int
    ) {

        clearEditorFocus()
        // Scrolls after a 300 ms delay. The offset is the comment layout height plus the sub-task
        // height plus 124, e.g. 400 + 200 + 124 = 724. Nothing scrolls when commentLayout is null.
        runDelayed(300){
            if (commentLayout !=null){
                binding.scrollView.N(
                    0,commentLayout.getHeight() + subTaskHeight + 124)
            }

        }


    }

    override fun onProgressChanged(progress: String) {
        var dialog = WriteTaskSettingDialog(WriteTaskSettingType.PROGRESS,this)
        var resValue = WriteTaskProgressType.fromValue(progress)
        // progress must be a value WriteTaskProgressType.fromValue recognises; otherwise the !!
        // throws before the dialog is shown.
        dialog.setProgressData(resValue!!,deployList)
        dialog.show(childFragmentManager,dialog.tag)
    }

    override fun clearEditorFocus() {
        binding.editor.clearFocus()
    }

    override fun onPriorityChanged2(priority: String) {
        binding.postView.setTodoYn(priority)
    }

    private var isFilePickerPending = false

    private var isActionDone = false
    private var previousEditMode: Boolean = false
    private var isEditMode: Boolean = false

    // 첨부 버튼 중복 클릭 방지
    private var isAttachButtonEnabled: Boolean = true


    /**
     * 파일 선택 처리
     * */
    fun handleFileSelection() {
        // The button is disabled on the first tap and re-enabled only by resetAttachButtonDelayed.
        // The reset is scheduled whether or not permission was granted, so a denied check never
        // leaves the button locked.
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            isFilePickerPending = true
            // The picker opens only when checkPermission returns the same request code; any other
            // result skips it.
            if (checkPermission(2, requestCodeAttach) == requestCodeAttach) {
                isActionDone = true
                previousEditMode = isEditMode // 이전 액션에서 editMode 설정
                ComUtil.softkeyboardHide(requireContext(), binding.editor.editText)
                openFilePicker()
            }
            resetAttachButtonDelayed()
        }
    }
    /**
     * 사진첩에서 사진선택 처리여부
     */
    fun handlePhotoSelection() {
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            // Both checks must return their own request codes before the action runs. Failing the
            // first skips the second.
            if (checkPermission(3, requestCodeWrite) == requestCodeWrite) {
                if (checkPermission(2, photoRequestCode) == photoRequestCode) {
                    isActionDone = true
                    previousEditMode = isEditMode // 이전 액션에서 editMode 설정
                    ComUtil.softkeyboardHide(requireContext(), binding.editor.editText)
                    openCamera()
                }
            }
            resetAttachButtonDelayed()
        }
    }

    /**
     * 프로젝트 파일선택 선택여부
     * */
    fun handleProjectFileSelection() {
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            isFilePickerPending = true
            // These flags are set before the plan check, so they are set even when the upgrade
            // dialog is shown instead of the file list.
            isActionDone = true
            previousEditMode = isEditMode // 이전 액션에서 editMode 설정
            // The upgrade dialog appears only when the buy flag is "N" and a guest limit is
            // present. A null deployList counts as empty, so the file list opens.
            if (BizPref.Config.instance.getBusinessBuyYn(requireContext()) == "N" &&  !TextUtils.isEmpty(deployList?.getGUEST_LIMIT())){

                UIUtils.showMessageDialog(requireContext(), getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088))
            }
            else {
                val intent = Intent()
                intent.putExtra("ISSHOW", "N")
                intent.putExtra("IS_UPLOAD", true) // 업로드
                // Passes the current attachment count so the file list screen can see how many
                // files are already attached.
                intent.putExtra("FILE_COUNT", attachFiles.size)
                getMainViewModel().displayFragment(DisplayFragmentInfo("ProjectFileListFragment", intent))
            }
            ComUtil.softkeyboardHide(requireContext(), binding.editor.editText)
            resetAttachButtonDelayed()
        }
    }

    /**
     * 카메라선택
     * */
    fun handleCameraSelection() {
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            // Opens only when checkPermission returns requestCameraCode; the button is still
            // re-enabled below either way.
            if (checkPermission(2, requestCameraCode) == requestCameraCode) {
                isActionDone = true
                previousEditMode = isEditMode // 이전 액션에서 editMode 설정
                ComUtil.softkeyboardHide(requireContext(), binding.editor.editText)
                openGallery()
            }
            resetAttachButtonDelayed()
        }
    }

    override fun getCurrentFragment(): Fragment {
        return this
    }

    override fun getFragmentName(): String {
        return "PostDetailFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.content_post_detail_view
    }

    override fun isDefaultEnabled(): Boolean {
        return true
    }

    inner class PlaceNameClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            GAUtils.sendEvent(
                requireActivity().applicationContext,
                GAEventsConstants.POST_DETAIL.selectMapEvent
            )

            openLocationInMap()
        }
    }






    companion object {
        /**
         * The intent and back-key flag travel in the fragment arguments; showBackKey defaults to
         * false.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): PostDetailFragment {
            return PostDetailFragment().apply {
                arguments = bundleOf(
                    "com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent" to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }

    object RequestCode {
        private const val BASE_CODE = 10000
        fun getBaseCode() = BASE_CODE
    }

    private enum class EnumFileUploadExist {

        PASS,
        ONLY_PDF

    }
}
