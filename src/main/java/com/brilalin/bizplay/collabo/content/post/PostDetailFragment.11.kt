package com.brilalin.bizplay.collabo.content.post

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.gms.maps.OnMapReadyCallback
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

/**
 * 콜라보 > 게시물 세부 보기 Fragment
 */
@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>(),
    BizInterface, QueryTokenReceiver, View.OnClickListener,
    BaseFragment2.PostReplyDataChangedListener, BaseFragment2.PostDataChangedListener,
    OnMapReadyCallback,
    TaskSettingCallback, UploadTranFile.UploadTranFileListener,
    PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener,
    SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener {

    private var postViewItem: PostViewItem? = null
    private var selectedAttachFile: AttachFileItem? = null
    private var previousEditMode = false
    private var stackFromBottom = false
    private var isActionDone = false
    private var isFilePickerPending = false
    private var deployList: FUNC_DEPLOY_LIST? = null
    private var creatorYn: String? = null
    private val requestCodeWrite: Int
    private val requestCameraCode: Int
    private val requestCodeAttach: Int
    private val photoRequestCode: Int

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any exception in this handling is logged and dropped, so a permission result never
        // crashes the fragment.
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == requestCodeWrite) {
                // An empty grantResults, as with a cancelled request, is treated the same as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After this grant, the camera opens only when checkRequestResult returns
                    // photoRequestCode. Otherwise the photoRequestCode branch below opens it once
                    // that grant arrives.
                    if (checkRequestResult(2, photoRequestCode) == photoRequestCode) {
                        isActionDone = true
                        openCamera()
                    }
                } else {
                    // A denial is stored as a preference flag, and nothing else is shown here.
                    BizPref.Config.instance.setCameraPermissionResponse(
                        requireContext(),
                        true
                    )
                }
            } else if (requestCode == requestCameraCode) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isActionDone = true
                    openGallery()
                } else {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        requireContext(),
                        true
                    )
                }
            } else if (requestCode == requestCodeAttach) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    when {
                        // The expiry check runs first, so an expired attachment never reaches the
                        // picker or the viewer, even with a picker pending.
                        selectedAttachFile?.expiryYn.equals("Y") -> {
                            showUpgradeRestriction()
                        }

                        // 게시물 기능의 첨부파일
                        isFilePickerPending -> {
                            isActionDone = true
                            openFilePicker()
                        }

                        // An attachment whose decoded URL is empty only gets a toast and never
                        // reaches the viewer.
                        TextUtils.isEmpty(UIUtils.decodeAttachUrl(requireContext(), selectedAttachFile?.url)) -> {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.DOWN_MSG_000),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {
                            val intent = Intent(requireContext(), BizBrowser::class.java).apply {
                                putExtra("URL", UIUtils.decodeAttachUrl(requireContext(), selectedAttachFile?.url))
                                putExtra("FID", selectedAttachFile?.serialNo)
                                putExtra("FILE_ITEM", selectedAttachFile as Parcelable)
                                putExtra("TITLE", selectedAttachFile?.fileName)

                                putExtra(PostViewItem::class.java.simpleName, postViewItem)
                            }

                            // A non-empty NEW_FILE_VIEWER routes the file to the view model, with
                            // the prepared intent passed along. A null deployList takes the legacy
                            // path.
                            val newFileViewer: String? = deployList?.NEW_FILE_VIEWER

                            when {
                                !TextUtils.isEmpty(newFileViewer) -> {
                                    // 신 뷰어를 사용하는 경우
                                    selectedAttachFile?.let { fileItem ->
                                        getFileViewerViewModel().loadFileViewer(
                                            fileName = fileItem.fileName,
                                            filePath = "",
                                            fileSrno = fileItem.serialNo,
                                            fileIdentifier = if (fileItem.attachDescription.isNullOrEmpty()) fileItem.fileIdentifier else fileItem.attachDescription,
                                            colaboSrno = postViewItem?.colaboSrno ?: "",
                                            commtSrno = postViewItem?.colaboCommtSrno ?: "",
                                            taskSrno = "",
                                            jblogSrno = "",
                                            fileTypeLabel = CommonUtil.getFileTypeLabel(fileItem.fileName),
                                            useInttId = fileItem.useInttId,
                                            fileFullName = fileItem.fileName,
                                            odlFilePath = "",
                                            odlFileName = fileItem.fileName,
                                            attachIntent = intent
                                        )
                                    }
                                }
                                else -> {
                                    // A previewable file opens in BizBrowser only if the deploy
                                    // list allows its extension, and otherwise gets a toast. A
                                    // file that is not previewable is handed to the download
                                    // manager instead.
                                    if (CommonUtil.canPreviewFile(selectedAttachFile?.fileName, selectedAttachFile?.serialNo, context)) {
                                        // 게시물 첨부파일을 뷰어를 통하여 출력
                                        if (FileExtensionFilter.canOpenWithDeployList(selectedAttachFile?.fileName, deployList)) {
                                            startActivity(intent)
                                        } else {
                                            UIUtils.CollaboToast.makeText(
                                                requireContext(),
                                                getString(R.string.FILES_A_013),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    } else {
                                        // 게시물 첨부파일 다운로드만 가능한 확장자 파일 처리
                                        FileDownloadManager().handleAttachment(
                                            requireActivity(),
                                            selectedAttachFile
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        requireContext(),
                        true
                    )
                }
            } else if (requestCode == photoRequestCode) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isActionDone = true
                    openCamera()
                } else {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        requireContext(),
                        true
                    )
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onResume() {
        super.onResume()

        // The editor focus and keyboard are restored once after returning in edit mode. The flag
        // is then cleared so later resumes leave them alone.
        if (previousEditMode) {
            setEditorFocus(true)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY)
            previousEditMode = false
        }
    }

    override fun onStart() {
        super.onStart()
        // A launch from the permission callback sets isActionDone, so the next onStart skips the
        // refresh when the user returns from the camera, gallery, picker or viewer. The flag is
        // cleared every time, so only that one onStart is skipped.
        if (!isActionDone) {
            mainViewModel.refresh()
        }
        isActionDone = false
    }

    /**
     * View Click Event Process Listener
     * @param view 클릭 된 뷰 객체
     */
    fun onViewClick(view: View) {
        // Click handling errors are logged and swallowed, the same as in the permission callback.
        try {
            when (view.id) {

                R.id.btn_Share ->
                    // 현재 게시물 페이지 공유 버튼 클릭
                    sharePost()

                R.id.llSubTaskTitleGroup ->
                    showPostDetailFragment()

                R.id.rl_Back ->
                    // 뒤로가기 버튼을 클릭 시 처리
                    if (Collabo.isTablet) {
                        if (isFromMainTab()) {
                            mainViewModel.back()
                        } else {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    } else {
                        mainViewModel.back()
                    }

                R.id.tvMoreViewPreReply -> {
                    // 댓글 가져오기
                    stackFromBottom = false
                    msgTrSend("COLABO2_REMARK_R101")
                }

                R.id.tvMoveProject ->
                    // 워크 화면 이동
                    showDetailView()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
