package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.OnMapReadyCallback
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ShareChooser
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.picture.PictureUtil
import com.brilalin.sws.comm.tran.BizInterface
import java.util.ArrayList

/**
 * Fragment showing one post with its replies; it also builds and sends a reply and picks photos or
 * files to attach to it.
 */
@HasPostViewLayout class PostDetailFragment :
    BaseFragment2<ContentPostDetailViewBinding>(),
    BizInterface, QueryTokenReceiver,
    View.OnClickListener, BaseFragment2.PostReplyDataChangedListener,
    BaseFragment2.PostDataChangedListener, OnMapReadyCallback,
    TaskSettingCallback, UploadTranFile.UploadTranFileListener,
    PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener,
    SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener {

    companion object {
        private const val KEY_POST_DETAIL_VIEW_INTENT =
            "com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent"
    }

    /**
     * BASE_CODE (10000) is the request code used when opening the file picker.
     */
    object RequestCode {
        private const val BASE_CODE = 10000

        fun getBaseCode() = BASE_CODE
    }

    private var isSendingReply = false
    private var isImageAttach = false
    private var attachLimitText: String? = null
    private var deployList: FUNC_DEPLOY_LIST? = null
    private var collaboDetailItem: CollaboDetailViewItem? = null
    private var isEditMode = false
    private var inflatedView: View? = null
    private var postViewItem: PostViewItem? = null
    private var mentionsLoader: MentionDataModel.MentionsLoader? = null
    private var replySrno: String? = null
    private var replyItem: PostViewReplyItem? = null
    private var selectedIndex = -1
    private val maxPhotoCount: Int
    private val maxFileCount: Int
    private val imageMaxWidth: Int
    private val imageMaxHeight: Int
    private val replyItems: List<PostViewReplyItem> = ArrayList()
    private val deletedAttachIds: ArrayList<String> = ArrayList()
    private var collaboSrno: String? = null
    private val photoFiles: ArrayList<PhotoFileItem> = ArrayList()
    private val attachFiles: ArrayList<AttachFileItem> = ArrayList()
    private var fileSaveDenied = false
    private var postSrno: String? = null
    private var fileSizeLimit: Long = 0

    /**
     * Open posts ("Y") share the title and the public share URL directly; other posts first fetch
     * an invite link from the server and share that instead.
     */
    private fun sharePost() {
        try {
            // All failures inside sharing are only logged, so the user sees nothing when sharing
            // fails.
            if ("Y" == postViewItem!!.openYn) {
                val shareText = """
                ${postViewItem!!.title}
                ${postViewItem!!.shareUrl}
                """.trimIndent()
                ShareChooser(requireContext(), getString(R.string.POSTDETAIL_A_031), shareText).show()
            } else {
                // 초대 링크를 받은 뒤 제목과 함께 공유
                val req = TX_COLABO2_INVT_C001_REQ(requireActivity(), "COLABO2_INVT_C001")
                req.setUserId(BizPref.Config.getUserId(requireActivity()))
                req.setRgsnDttm(BizPref.Config.getRgsnDttm(requireActivity()))
                req.setColaboSrno(postViewItem!!.colaboSrno)
                // "CI" is the invite type sent with this request.
                req.setInviteType("CI")
                ComTran(requireActivity(), object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        try {
                            val res = TX_COLABO2_INVT_C001_RES(requireActivity(), obj, tranCd)
                            val inviteText = getString(R.string.POSTDETAIL_A_086) + res.getInviteUrl()
                            val postTitle: String = if (postViewItem!!.schD_REC.size > 0) {
                                try {
                                    postViewItem!!.schD_REC[0].title
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                    resources.getString(R.string.POSTDETAIL_A_107)
                                }
                            } else if (postViewItem!!.todoYn == "Y") {
                                try {
                                    // This reads the second to-do entry, so a list with fewer than
                                    // two entries throws and the fallback string is used.
                                    postViewItem!!.todO_REC[1].contents
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                    resources.getString(R.string.POSTDETAIL_A_109)
                                }
                            } else {
                                try {
                                    postViewItem!!.contents
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                    resources.getString(R.string.POSTDETAIL_A_105)
                                }
                            }
                            // trimIndent leaves the title on the first line and the body on the
                            // second; the invite text follows the body with no separator.
                            val shareText = """
                            ${postViewItem!!.title}
                            $postTitle$inviteText
                            """.trimIndent()
                            ShareChooser(requireContext(), getString(R.string.POSTDETAIL_A_031), shareText).show()
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }).msgTrSend("COLABO2_INVT_C001", req.getSendMessage())
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun observeFileCheck() {
        fileViewerViewModel.checkFileResult.observe(viewLifecycleOwner) {
            // A non-empty error message wins: the toast is shown and neither the download nor the
            // viewer runs.
            if (!TextUtils.isEmpty(it.errMsg)) {
                UIUtils.CollaboToast.makeText(
                    activity,
                    it.errMsg,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if(it.isChecked) {
                    FileDownloadManager().downloadFile(
                        requireActivity(),
                        selectedAttachFile
                    )
                } else {
                    startActivity(fileViewerViewModel.viewerIntent)
                }

            }
        }
    }

    private fun setupToolbar() {

        // On tablets the fold button toggles the shared fold state. Outside fold mode, the back
        // button pops the back stack.
        if(Collabo.isTablet) {
            binding.rlFold.visibility = View.VISIBLE
            binding.foldButton.setImageResource(R.drawable.btn_expand_screen)
            binding.rlFold.setOnClickListener {
                mainViewModel.getFold().toggle()
            }
            if(isFoldMode()) {
                binding.rlBack.visibility = View.GONE
            } else {
                // getBoolean returns false when the key is absent, but `!!` throws if the fragment
                // has no arguments at all.
                if(arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) {
                    setupBackButton(binding.backButton)
                    binding.backButton.setOnClickListener {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } else {
                    binding.rlBack.visibility = View.GONE
                }
            }
        } else {
            // On phones only setupBackButton is called here, with no click listener of its own.
            if(arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) {
                setupBackButton(binding.backButton)
            } else {
                binding.rlBack.visibility = View.GONE
            }
        }


        if (Collabo.isTablet) {
            // The icon starts as "expand" and then follows the observed opened state.
            mainViewModel.getFold().getOpenedState().observe(viewLifecycleOwner) { opened ->
                if(opened) {
                    binding.foldButton.setImageResource(R.drawable.btn_reduce_screen)
                } else {
                    binding.foldButton.setImageResource(R.drawable.btn_expand_screen)
                }

            }
        }


    }

    /**
     * Clears both lists before re-rendering, so the photo row and the attach list visibility match
     * the emptied state.
     */
    private fun resetAttachments() {
        photoFiles.clear()
        attachFiles.clear()
        renderPhotoItems()
        updateAttachListVisibility()
    }

    private fun sendReply() {
        // Outside edit mode, a user without write authority is stopped silently. When
        // WRITE_AUTHORITY_SEPARATE is set, the comment flag (managerWriteCommentYn) decides;
        // otherwise the post write flag (managerWriteYn) decides.
        if (!isEditMode
            && !TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteCommentYn
        ) {
            return
        } else if (!isEditMode && TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteYn
        ) {
            return
        }
        // Collaborations of type "2" cannot take replies; a snackbar explains why.
        if ("2" == postViewItem!!.colaboType) {
            UIUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.POSTDETAIL_A_038))
            return
        }
        val replyMessage = binding.editor.getMentionFormatMessage()
        // A reply needs at least non-blank text, a photo or a file. Whitespace-only text with no
        // attachments shows the warning dialog.
        if (TextUtils.isEmpty(replyMessage.trim()) && photoFiles.size == 0 && attachFiles.size == 0) {
            // show a please type some texts dialog for warning purpose
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.POSTDETAIL_A_085)
                .positiveText(R.string.ANOT_A_001)
                .show()
            return
        }
        // 첨부파일 용량 체크
        if (getAttachCount() != 0) {
            if (!UIUtils.isAttachSizeAllowed(requireContext(), attachLimitText, getTotalAttachSize(), fileSizeLimit)) {
                return  // 파일용량 초과
            }
        }
        // The in-flight check comes after all validation, so the dialogs and size checks still
        // appear while a send is pending.
        if (isSendingReply) {
            return
        }
        // No selected reply item means a new reply (C101); otherwise the selected reply is updated
        // (U101).
        if (replyItem == null) {
            msgTrSend("COLABO2_REMARK_C101")
        } else {
            msgTrSend("COLABO2_REMARK_U101")
        }
        // Edit mode ends as soon as the request is sent, and the authority state is refreshed so
        // the write gates apply again.
        isEditMode = false
        updateWriteAuthority()
        val bundle = Bundle()
        GAUtils.addTypeParam(
            bundle,
            GAUtils.getPostViewType(postViewItem)
        )
        GAUtils.logScreenEventWithParams(
            requireContext(),
            "COMM_sendreply_click",
            bundle
        )
    }

    private fun checkAttachPermission() {
        // An upload prevention setting blocks attaching before any authority check, and shows a
        // toast.
        if (!TextUtils.isEmpty(deployList!!.UPLOAD_PREVENT)) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // 게시물 쓰기 권한이 없을 경우 첨부이미지 업로드 불가능.
        if (!isEditMode
            && !TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteCommentYn
        ) {
            return
        } else if (!isEditMode && TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteYn
        ) {
            return
        }
        // The attach panel opens only when fileSaveDenied is true. Otherwise the restriction
        // screen is shown and the panel stays closed.
        if(!fileSaveDenied) {
            val intent = Intent(requireContext(),RestrictionActivity::class.java)
            intent.putExtra(
                "RESTRICTION_IMAGE",
                  R.drawable.img_floky_05
            )
            intent.putExtra("RESTRICTION_NAME",getString(R.string.UPGRADE_A_009))
            intent.putExtra("RESTRICTION_DESCRIPTION",
                UIUtils.makeColoredText(getString(R.string.UPGRADE_A_010),
                    getString(R.string.UPGRADE_A_011),"#216DD9"))


            startActivity(intent)
            return
        }

        binding.editor.showAttachPanel()
    }

    private fun takePhoto() {
        try {
            val length = photoFiles.size
            val maxPhoto = maxPhotoCount
            // The limit is checked before the 300 ms delay, so a photo added during the delay is
            // not counted.
            if (length >= maxPhoto) { // 갯수 초과
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_087)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
                return
            }
            runDelayed(300L) {
                PictureUtil.doTakePhotoAction(
                    this,
                    createTempImageUri()
                )
                GAUtils.logScreenEvent(
                    requireContext(),
                    GAEventsConstants.POST_DETAIL.replyShowPictureEvent
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun openFilePicker() {
        try {
            // The flag is cleared before the pick, so it reads false for this result.
            isImageAttach = false
            if (attachFiles.size >= maxPhotoCount) { // 갯수 초과
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_087)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
                return
            }
            // API 19 and above use OPEN_DOCUMENT, and older versions fall back to GET_CONTENT.
            // OPENABLE keeps the choice to items that can be opened as streams.
            val intent = if (Build.VERSION.SDK_INT >= 19) {
                Intent("android.intent.action.OPEN_DOCUMENT")
            } else {
                Intent("android.intent.action.GET_CONTENT")
            }
            intent.type = "*/*"
            intent.addCategory("android.intent.category.OPENABLE")
            startActivityForResult(intent, RequestCode.getBaseCode())
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun openGallery() {
        try {
            val length = photoFiles.size
            val maxPhoto = maxPhotoCount
            if (length >= maxPhoto) { // 갯수 초과
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_087)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
                return
            }
            runDelayed(300L) {
                val intent =
                    Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK")
                intent.putExtra(
                    "cnt",
                    maxPhotoCount - photoFiles.size
                )
                intent.putExtra(
                    "maxException",
                    getString(R.string.POSTDETAIL_A_087)
                )
                // 9999 is the request code for the multiple-pick result.
                startActivityForResult(intent, 9999)
                GAUtils.logScreenEvent(
                    requireContext(),
                    GAEventsConstants.POST_DETAIL.replyShowPictureEvent
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
