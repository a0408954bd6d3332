package com.brilalin.bizplay.collabo.content.post

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.OnMapReadyCallback
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.commons.io.FilenameUtils
import org.json.JSONArray

@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>()
    , BizInterface
    , QueryTokenReceiver
    , View.OnClickListener
    , BaseFragment2.PostReplyDataChangedListener
    , BaseFragment2.PostDataChangedListener
    , OnMapReadyCallback
    , TaskSettingCallback
    , UploadTranFile.UploadTranFileListener
    , PostDetailViewReplyAdapter.ReplyItemLongClickListener
    , WriteTaskSettingListener
    , SubTaskEventListener
    , SubTaskListAdapter.SubTaskFocusChangeListener {

    private var detailIntent : Intent? = null

    private var attachLimitText: String? = null

    private var deployList: FUNC_DEPLOY_LIST? = null
    private var isEditMode2: Boolean = false
    private var replyAttachAdapter: PostDetailViewReplyAttachAdapter? = null

    private var extraPostDetailView : Extra_PostDetailView? = null
    private var postViewItem : PostViewItem? = null
    private var originalPostItem : PostViewItem? = null

    private lateinit var comTran : ComTran
    private lateinit var mentionsLoader: MentionDataModel.MentionsLoader
    private var isTransferring : Boolean = false
    private var isPostRequested: Boolean = false
    private val collaboSrno2 : String = ""

    // 파일에서 나오는 새로운 항목.
    private val attachFiles : ArrayList<AttachFileItem> = ArrayList()
    private var pendingTranCode : String? = null
    private var fileSizeLimit = 0L

    private val subTaskDataProvider = SubTaskDataProvider()
    private var fileName : String = ""

    // Adds one picked file to the reply attachments. A known size is checked at once. A size of 0
    // means unknown, so the content is first copied into the app's external files directory. An
    // empty name or a rejected file only shows a toast, and nothing is added.
    private fun setFile(contentUri: Uri, contentType: String) {
        fileName = ""
        var fileSize = 0L
        if (TextUtils.equals(contentUri.scheme,"content")) {
            val cursor = requireActivity().contentResolver.query(contentUri, null, null, null, null)
            cursor?.let {
                // An empty cursor leaves fileName empty, so the check below rejects the file.
                if(it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    fileName = it.getString(nameIndex)
                    fileSize = it.getLong(sizeIndex)
                }

                it.close()
            }
        }
        else {
            val file = File(contentUri.path?:"")
            fileName = contentUri.lastPathSegment.toString()
            fileSize = file.length()
        }
        if(TextUtils.isEmpty(fileName)){
            val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        // none zero file
        if(fileSize > 0L) {
            // check attach size.
            if(!UIUtils.isAttachSizeAvailable(requireContext(), attachLimitText, fileSize,fileSizeLimit)) {
                return
            }
            // check blocked file extension.
            if (UIUtils.isRestrictedExtension(FilenameUtils.l(fileName), pendingTranCode)) {
                val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            // check dbfi build
            if(Conf.dbfiBuild){
                if(UIUtils.isDbfiRestrictedFile(fileName)){
                    val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
            }
            // setting value.
            val info = AttachFileItem()
            info.attachSource = contentUri.toString()
            // The key is built from the display name, so two picks with the same name get the same
            // key.
            info.attachKey = requireActivity().getExternalFilesDir(null).toString() + "/" + fileName
            info.attachOrigin = contentType
            info.fileName = fileName
            info.fileSize = fileSize.toString()
            info.fileSizeBytes = fileSize
            info.selected = false
            info.nowUploading = true
            attachFiles.add(info)
            // The adapter must already be set; the non-null assertion throws otherwise.
            replyAttachAdapter!!.notifyDataSetChanged()
            // update list visibility.
            updateAttachListVisibility()
        }
        else{
            // copy the content to a local file first when its size is unknown.
            viewLifecycleOwner.lifecycleScope.launch {
                val customProgressDialog = CustomProgressDialog(requireActivity(), true)
                var result = false
                // The copy is named after the post serial, not the display name, and that same
                // name becomes the attachment's key and file name below.
                val file = File(requireActivity().getExternalFilesDir(null).toString() + "/" + getPostSrno())
                // Declared before assignment so both the async body and the cancel listener can
                // reach the same Deferred.
                var task: Deferred<Unit>? = null
                task = async(Dispatchers.IO) {
                    try {
                        val resolver = requireContext().contentResolver

                        val inputStream =
                            resolver.openInputStream(contentUri) ?: throw NullPointerException("Input Stream is null.")
                        val fileOutputStream = FileOutputStream(file)

                        // Cancellation is checked once, before any bytes are copied; a cancelled
                        // copy leaves an empty file, which the zero-length check after await
                        // rejects.
                        if(task?.isCancelled == true){
                            result = true
                            return@async
                        }

                        // Copies in 51,200-byte (1024 * 50) chunks.
                        val buffer = ByteArray(1024 * 50)
                        var read = 0
                        // read() returns -1 at end of stream, so the loop stops on -1 or on a
                        // zero-byte read.
                        while ((inputStream.read(buffer).also { read = it }) > 0) {
                            fileOutputStream.write(buffer, 0, read)
                        }
                        fileOutputStream.close()
                        inputStream.close()
                        result = true
                    }
                    catch (e: Exception) {
                        // Any failure while opening or copying leaves result false, which ends in
                        // the WPOST_A_014 toast.
                        result = false
                    }
                }

                // The dialog is shown before await so it stays up for the whole copy; cancelling
                // it shows a toast and cancels the copy task.
                customProgressDialog.showProgress("").setOnCancelListener(DialogInterface.OnCancelListener {
                    val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_015), Toast.LENGTH_SHORT)
                    toast.show()
                    task?.cancel()
                })

                task.await()
                customProgressDialog.dismissProgress("")
                // The size was unknown before copying, so the limit check is done here, on the
                // copied file's length.
                val fileSizeAfterCopy = file.length()
                if (result && fileSizeAfterCopy != 0L) {
                    if(!UIUtils.isAttachSizeAvailable(requireContext(), attachLimitText, fileSizeAfterCopy,fileSizeLimit)) {
                        return@launch
                    }

                    val info = AttachFileItem()
                    // Image types get an image content URI, and every other type gets a generic
                    // file content URI.
                    info.attachSource =
                        if(contentType.contains("image"))
                            FilePathUtil.getImageContentUri(requireContext(), file).toString()
                        else
                            FilePathUtil.getFileContentUri(requireContext(), file).toString()
                    info.attachKey = requireActivity().getExternalFilesDir(null).toString() + "/" + getPostSrno()
                    info.attachOrigin = contentType
                    info.fileName = getPostSrno()
                    info.fileSize = fileSizeAfterCopy.toString()
                    info.fileSizeBytes = file.length()
                    info.selected = false
                    info.nowUploading = true
                    attachFiles.add(info)
                    replyAttachAdapter!!.notifyDataSetChanged()
                    // update list visibility.
                    updateAttachListVisibility()
                } else {
                    val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }

    private fun updateProjectViews() {
        // The project name shows when the caller asks for it or the post is a subtask.
        val showProjectName = extraPostDetailView?.param?.showProjectName
        val item = postViewItem
        binding.run {
            if ((showProjectName == "Y") || (item?.subtaskYn == "Y")) {
                tvProjectName.text = item?.colaboTitle
                tvProjectName.visibility = View.VISIBLE
                tvMoveProject.visibility = View.VISIBLE
            } else {
                tvProjectName.visibility = View.GONE
                tvMoveProject.visibility = View.GONE
            }
        }

        // The intent extra can show the move-project link even when the project name is hidden.
        detailIntent?.let {
            if(it.getBooleanExtra("IS_SHOW_MOVE_PROJECT", false)) {
                binding.tvMoveProject.visibility = View.VISIBLE
            }
        }
    }

    // obj must be a JSONArray. A wrong type or any other failure is logged and swallowed, so the
    // view may be left partly updated. An empty comment list changes nothing.
    private fun applyPostResponse(tranCd: String?, obj: Any?, isSwipeRefresh: Boolean = false) {
        try {
            val inputData = COLABO2_R104_RES(obj as JSONArray)

            if(inputData.comments.size <= 0){
                return
            }

            postViewItem = PostViewItem()
            // The first comment entry is the post itself.
            postViewItem = inputData.comments[0] as PostViewItem

            binding.headerViewByPost.bindPostView(postViewItem!!, requireActivity().supportFragmentManager, subTaskDataProvider, isSwipeRefresh)

            binding.headerViewByPost.visibility = View.VISIBLE

            // Write authority is only applied here when the deploy list's separate-authority value
            // is empty. The editor is locked unless managerDescription is "Y" or managerWriteYn is
            // "N".
            if(TextUtils.isEmpty(deployList?.getWRITE_AUTHORITY_SEPARATE())){
                if(!postViewItem?.managerDescription.equals("Y") && !postViewItem?.managerWriteYn.equals("N")) {
                    binding.editor.findViewById<TextView>(R.id.tv_write_auth_comment).visibility = View.VISIBLE
                    binding.editor.editText.isFocusable = false
                }
                else{
                    // INVISIBLE keeps the notice's layout space, so the editor does not shift.
                    binding.editor.findViewById<TextView>(R.id.tv_write_auth_comment).visibility = View.INVISIBLE
                    binding.editor.editText.isFocusable = true
                }
            }

            // draw schedule information.
            postViewItem?.let {
                showScheduleLocation(it)
            }

            // project information.
            updateProjectViews()
            // update task information.
            updateSubTaskTitle()
            // set original post item
            if(originalPostItem == null){
                // Only the first up-link task is used, and only on the first response; later
                // refreshes keep it.
                val size = postViewItem?.upLinkTaskItems?.size ?: 0
                if(size > 0){
                    val link = postViewItem!!.upLinkTaskItems[0]
                    originalPostItem = PostViewItem()
                    originalPostItem?.colaboSrno = link.colaboSrno
                    originalPostItem?.colaboCommtSrno = link.colaboCommentSrno
                }
            }

            // Logs the screen event once per request and then clears the flag, so swipe refreshes
            // do not log it again.
            if (isPostRequested) {
                val bundle = Bundle()
                GAUtils.addTypeParam(bundle, GAUtils.getPostViewType(postViewItem))
                GAUtils.logScreenEventWithParamsStub(requireContext(), GAEventsConstants.POST_DETAIL.screenName, bundle)
                isPostRequested = false
            }
        }
        catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
