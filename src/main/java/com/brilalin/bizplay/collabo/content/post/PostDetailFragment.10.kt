package com.brilalin.bizplay.collabo.content.post

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.DELETE_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.INSERT_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_SCHD_ATD_U001
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import org.apache.commons.io.FilenameUtils

@HasPostViewLayout
class PostDetailFragment :
    BaseFragment2<ContentPostDetailViewBinding>(),
    BizInterface,
    QueryTokenReceiver,
    View.OnClickListener,
    BaseFragment2.PostReplyDataChangedListener,
    BaseFragment2.PostDataChangedListener,
    OnMapReadyCallback,
    TaskSettingCallback,
    UploadTranFile.UploadTranFileListener,
    PostDetailViewReplyAdapter.ReplyItemLongClickListener,
    WriteTaskSettingListener,
    SubTaskEventListener,
    SubTaskListAdapter.SubTaskFocusChangeListener {

    /**
     * PASS applies no type limit. ONLY_PDF limits content-picker results to PDF or image MIME
     * types.
     */
    private enum class EnumFileUploadExist {
        PASS,
        ONLY_PDF
    }

    object RequestCode {
        /**
         * This is used as the request code for the content-picker result that goes through
         * setFile.
         */
        val baseCode = 10000
    }

    companion object {
        private const val KEY_POST_DETAIL_VIEW_INTENT = "com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent"
    }

    private val requestCodeReserved1: Int
    private val requestCodeReserved2: Int
    private val requestCodeReserved3: Int
    private val replyLimit: Int
    private val requestCodeRefresh: Int
    private val requestCodeAttendance: Int
    private val requestCodeProjectFiles: Int
    private val requestCodeAttach: Int
    private val fileRequestCode: Int

    private val attachFiles = ArrayList<AttachFileItem>()
    private val mentionIds = ArrayList<String>()
    private val photoFiles = ArrayList<PhotoFileItem>()

    private var fileUploadExist: EnumFileUploadExist = EnumFileUploadExist.PASS
    private var extraPostDetailView: Extra_PostDetailView? = null
    private var requestCounter = AtomicInteger()
    private var collaboSrno: String? = null
    private var selectedAttachFile: AttachFileItem? = null
    private var pendingTranCode: String? = null
    private var replyAttachAdapter: PostDetailViewReplyAttachAdapter? = null
    private var hasPendingUpload = false
    private var googleMap: GoogleMap? = null
    private var location: LatLng? = null
    private var draftText: String? = null

    /**
     * This is passed to every size check on picked files. It starts at 0.
     */
    private var fileSizeLimit: Long = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. A cancelled or failed result is dropped for every
        // request code, including the refresh and attendance codes.
        if (Activity.RESULT_OK != resultCode) return
        try {
            when (requestCode) {
                9999 -> {
                    if (data == null) return
                    try {
                        // The first pass checks every path before anything is added. One missing
                        // file, one blocked extension or one oversized file aborts the whole
                        // selection, so nothing from it is attached.
                        val selectList = data.getStringArrayExtra("all_path") ?: return
                        for (selectedPath in selectList) {
                            val file = File(selectedPath)
                            if (!file.exists()) {
                                UIUtils.CollaboToast.makeText(
                                    requireContext(),
                                    getString(R.string.CHAT_A_026),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            val ext = FilenameUtils.getExtension(file.name)
                            if (UIUtils.checkExtension(ext, pendingTranCode)) {
                                UIUtils.CollaboToast.makeText(
                                    requireContext(),
                                    getString(R.string.DBFI_A_001),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            if (UIUtils.exceedsFileSizeLimit(requireContext(), file.length(), fileSizeLimit)) return
                        }
                        // The second pass runs only once every path has passed. Videos go through
                        // setFile with the "/mp4" type, and every other path becomes a
                        // PhotoFileItem.
                        for (selectedPath in selectList) {
                            if (UIUtils.isVideoFile(selectedPath)) {
                                val videoUri = Uri.parse("file://$selectedPath")
                                setFile(videoUri, "/mp4")
                            } else {
                                val photoItem = PhotoFileItem()
                                photoItem.fileId = "file://$selectedPath"
                                photoItem.ownerId = selectedPath
                                photoItem.checkState = true
                                // incrementAndGet makes the first item 1, and the count keeps
                                // rising across picks for the fragment's life. Two picks of 2 and
                                // 3 photos give 1, 2, then 3, 4, 5.
                                photoItem.selectionIndex = requestCounter.incrementAndGet()
                                photoItem.setFreeSpace("")
                                photoItem.setCaption("")
                                photoItem.setThumbnailUrl(photoItem.fileId)
                                photoItem.saveFileNm = "N"
                                photoItem.videoUri = ""
                                photoFiles.add((photoItem))
                            }
                        }
                        // The list is rendered once, after all items of this pick are added.
                        renderPhotoItems()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

                9998 -> {
                    try {
                        // When collaboSrno is null, the File constructor throws, and the catch
                        // below only logs it.
                        val file = File(collaboSrno)
                        val ext = FilenameUtils.getExtension(file.name)
                        if (UIUtils.checkExtension(ext, pendingTranCode)) {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.DBFI_A_001),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        if (UIUtils.exceedsFileSizeLimit(requireContext(), file.length(), fileSizeLimit)) return

                        val photoItem = PhotoFileItem()
                        photoItem.fileId = "file://$collaboSrno"
                        photoItem.ownerId = collaboSrno
                        photoItem.checkState = true
                        photoItem.selectionIndex = requestCounter.incrementAndGet()
                        photoItem.setFreeSpace("")
                        photoItem.setCaption("")
                        photoItem.setThumbnailUrl(photoItem.fileId)
                        photoItem.saveFileNm = "N"
                        photoItem.videoUri = ""
                        photoFiles.add((photoItem))
                        renderPhotoItems()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

                RequestCode.baseCode -> {
                    if (data == null) return
                    try {
                        data.data?.let { returnUri ->
                            getMimeType(returnUri)?.let { mimeType ->
                                PrintLog.printSingleLog("sds", "camera // file path >> ${returnUri.path} // mimeType >> $mimeType")

                                // In ONLY_PDF mode only MIME types containing "pdf" or "image"
                                // pass. "application/pdf" and "image/png" are accepted, while
                                // "video/mp4" shows PRJDETAIL_A_127 and is dropped.
                                if (fileUploadExist == EnumFileUploadExist.ONLY_PDF && (!mimeType.contains(
                                        "pdf"
                                    ) && !mimeType.contains("image"))
                                ) {
                                    UIUtils.CollaboToast.makeText(
                                        requireContext(),
                                        getString(R.string.PRJDETAIL_A_127),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }

                                setFile(returnUri , mimeType)
                            } ?: run {
                                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()
                            }
                        }
                    } catch (e: Exception){
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()

                    }
                }

                // The branches of this when are matched in order. If one of these runtime codes
                // equals 9999, 9998 or RequestCode.baseCode, the earlier branch handles it and
                // this one never runs.
                requestCodeReserved1, requestCodeReserved2, requestCodeReserved3, replyLimit -> return

                requestCodeRefresh -> {
                    sendRemarkRequest()
                    return
                }
                requestCodeAttendance -> {
                    if (data != null) {
                        val insertAtdRecList = ArrayList<INSERT_ATD_REC>()
                        val deleteAtdRecList = ArrayList<DELETE_ATD_REC>()
                        // Missing extras become empty lists, so the update request is still sent
                        // even when both lists are empty.
                        val insertList =
                            data.getParcelableArrayListExtra<Participant>("INSERT_LIST")
                                ?: arrayListOf()
                        val deleteList =
                            data.getParcelableArrayListExtra<Participant>("DELETE_LIST")
                                ?: arrayListOf()

                        insertList.forEach { participant: Participant ->
                            insertAtdRecList.add(INSERT_ATD_REC(participant.useR_ID))
                        }
                        deleteList.forEach { participant: Participant ->
                            deleteAtdRecList.add(DELETE_ATD_REC(participant.useR_ID))

                        }

                        // A null extraPostDetailView throws here, and the outer catch shows the
                        // error dialog.
                        val b = REQUEST_FLOW_SCHD_ATD_U001(
                            BizPref.Config.getUserId(requireActivity()),
                            BizPref.Config.getRgsnDttm(requireActivity()),
                            extraPostDetailView!!.Param.collaboSrNo,
                            extraPostDetailView!!.Param.collaboPostSrno,
                            insertAtdRecList,
                            deleteAtdRecList
                        )

                        // The callback runs after this method has returned, outside the outer try,
                        // so onSuccess needs its own catch. Errors are ignored, and no refresh
                        // follows them.
                        FlowApiUtils.requestFlowApi(
                            requireContext(),
                            b,
                            object : FlowListener {
                                override fun onSuccess(req: Any, res: Any) {
                                    try {
                                        // Other screens are notified of the change before this
                                        // screen reloads its remarks.
                                        notifyPostChanged(
                                            requireActivity(),
                                            b.API_KEY,
                                            extraPostDetailView!!.Param.collaboSrNo,
                                            extraPostDetailView!!.Param.collaboPostSrno
                                        )
                                        sendRemarkRequest()

                                    } catch (e: Exception) {
                                        PrintLog.printException(e)
                                    }
                                }

                                override fun onError(req: Any, msg: String) {

                                }

                            })


                    }
                    return
                }
                requestCodeProjectFiles -> {
                    if (data == null) return
                    val fileList =
                        data.getParcelableArrayListExtra<ProjectFileData>("FILE_LIST")
                            ?: arrayListOf()
                    fileList.forEach { projectFile: ProjectFileData ->
                        val attachFileItem = AttachFileItem()
                        attachFileItem.attachSource = projectFile.key
                        attachFileItem.attachKey = projectFile.key
                        // The url is the project file key itself.
                        attachFileItem.url = attachFileItem.attachKey
                        attachFileItem.fileName = projectFile.fileName
                        attachFileItem.fileSize = projectFile.filE_SIZE
                        // A null or empty size gives 0. A non-numeric size throws
                        // NumberFormatException, which the outer catch reports. Items added
                        // earlier in the loop stay in attachFiles, and the adapter is not notified
                        // of them.
                        attachFileItem.fileSizeBytes =
                            if (TextUtils.isEmpty(projectFile.filE_SIZE)) 0L else projectFile.filE_SIZE.toLong()
                        attachFileItem.fileIdentifier = projectFile.fileIdentifier
                        attachFileItem.selected = false
                        attachFileItem.serialNo = projectFile.serialNo
                        attachFileItem.drmYn = projectFile.drmYn
                        attachFileItem.drmMessage = projectFile.drmMessage
                        attachFiles.add(attachFileItem)

                    }

                    // This throws if the attach adapter has not been created; the outer catch
                    // reports it.
                    replyAttachAdapter!!.notifyDataSetChanged()
                    updateAttachListVisibility()
                    return
                }
                else -> return
            }
        } catch (e: Exception) {
            ErrorUtils.showError(
                requireActivity(),
                "오류가 발생하였습니다", e
            )
        }
    }

    private val dataChangedPostReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Intents are matched in a fixed order: pause state, then the post-mark code, then
                // the subtask payload. The first two branches return, while the payload branch
                // falls through to the subtask removal check.
                if (intent.hasExtra("ACTION") && intent.hasExtra("IS_PAUSED")) {
                    val result = intent.getBooleanExtra("IS_PAUSED" ,false)
                    if(result) {
                        refreshFragment()
                    }
                    return
                }
                if (intent.hasExtra("ACTION") && intent.hasExtra("COLABO_SRNO") && intent.hasExtra("COLABO_POST_SRNO")) {
                    if (intent.hasExtra("COLABO_POST_EMERGENCY_KIND_CODE")) {
                        //1 긴급 2 중요
                        try {
                            val postEmergencyKindCode = intent.getStringExtra("COLABO_POST_EMERGENCY_KIND_CODE")
                            if(!TextUtils.isEmpty(postEmergencyKindCode)) {
                                // "1" shows only the emergency mark, "2" shows only the important
                                // mark, and any other code hides both. A null or empty code leaves
                                // the marks as they were.
                                if(postEmergencyKindCode!!.equals("1")) {
                                    binding.markEmergencyImageView.setBackgroundResource(R.drawable.ic_repeatmark_emerge)
                                    binding.markEmergencyImageView.visibility = View.VISIBLE
                                    binding.markImportantImageView.visibility = View.GONE
                                } else if(postEmergencyKindCode!!.equals("2")) {
                                    binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark_impor)
                                    binding.markImportantImageView.visibility = View.VISIBLE
                                    binding.markEmergencyImageView.visibility = View.GONE
                                }
                                else {
                                    binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark)
                                    binding.markEmergencyImageView.visibility = View.GONE
                                    binding.markImportantImageView.visibility = View.GONE
                                }
                            }
                        }
                        catch (e: Exception)
                        {
                            PrintLog.printException(e)
                        }

                    }
                    return
                }
                if (intent.hasExtra("ACTION") && intent.hasExtra("COLABO_SUBTASK") && intent.hasExtra("PAYLOAD")) {
                    // Any missing or wrongly typed value returns from onReceive, which skips the
                    // removal check below as well. A mark stored as an Int rather than a Long
                    // fails the cast.
                    val payload = intent.getSerializableExtra("PAYLOAD") as? java.util.HashMap<String, Any?> ?: return

                    val webPostMarks = payload["webPostMarks"] as? java.util.HashMap<String, Any?> ?: return
                    val importance: Long = webPostMarks["COLABO_POST_IMPORTANCES"] as? Long ?: return
                    val emergency: Long = webPostMarks["COLABO_POST_EMERGENCIES"] as? Long ?: return
                    // Emergency wins when both flags are 1.
                    if(emergency == 1L) { // 긴급
                        binding.markEmergencyImageView.setBackgroundResource(R.drawable.ic_repeatmark_emerge)
                        binding.markEmergencyImageView.visibility = View.VISIBLE
                        binding.markImportantImageView.visibility = View.GONE
                    } else if(importance == 1L) { // 중요
                        binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark_impor)
                        binding.markImportantImageView.visibility = View.VISIBLE
                        binding.markEmergencyImageView.visibility = View.GONE
                    } else {
                        binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark)
                        binding.markEmergencyImageView.visibility = View.GONE
                        binding.markImportantImageView.visibility = View.GONE
                    }
                }

                // This defaults to 0 when the extra is absent, so removal runs only for an
                // explicit 1.
                val colaboSubTaskChange = intent.getIntExtra("COLABO_SUBTASK_CHANGE", 0)

                if(colaboSubTaskChange == 1 && intent.hasExtra("removeItems"))
                {
                    val removeItems = intent.getParcelableArrayListExtra<SubTask>("removeItems")

                    if(removeItems != null) {
                        val newSubTaskList = getSubTaskList(true)
                        if(removeItems!!.size>0) {
                            // The two finds have opposite conditions on the removed item's
                            // checkboxType, so only one of them can match. Each removed item
                            // therefore deletes at most the first entry with the same
                            // hrnkProjectTaskSrno. A null checkboxType throws and is logged.
                            removeItems.forEach { sub ->
                                newSubTaskList.find { !sub.checkboxType!! && sub.hrnkProjectTaskSrno == it.hrnkProjectTaskSrno }?.let {
                                    newSubTaskList.remove(
                                        it
                                    )
                                }
                                newSubTaskList.find { sub.checkboxType!! && sub.hrnkProjectTaskSrno == it.hrnkProjectTaskSrno }?.let {
                                    newSubTaskList.remove(
                                        it
                                    )
                                }
                            }
                        }
                        if (newSubTaskList.size>0){
                            binding.subTaskParentLinear.visibility = View.VISIBLE
                            val currentApi: PostDetailModel = viewModelBase as PostDetailModel
                            if(currentApi.postDetailTemplate.mainContent.colaboPostImportance.equals("2")) { }
                            else {
                                if(currentApi.postDetailTemplate.mainContent.colaboPostEmergency.equals("1")) {
                                    binding.markImportantImageView.visibility = View.GONE
                                    binding.markEmergencyImageView.visibility = View.VISIBLE
                                } else {
                                    binding.markImportantImageView.visibility = View.GONE
                                    binding.markEmergencyImageView.visibility = View.GONE
                                }
                            }

                        } else {
                            // With no subtasks left, both marks are hidden whatever the post's
                            // flags say.
                            binding.markImportantImageView.visibility = View.GONE
                            binding.markEmergencyImageView.visibility = View.GONE
                        }

                        setSubTaskList(newSubTaskList)
                    }
                }

            }catch(e: Exception){
                PrintLog.printException(e)
            }
        }
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener can fire while no activity is attached; in that case nothing is
            // resized.
            val decorView = activity?.window?.decorView ?: return
            val visibleFrame = Rect()
            // Example: a root view of 2400 px and a visible bottom of 1500 px give 900 px. With
            // the keypad closed, the two are equal and the height is 0.
            decorView.getWindowVisibleDisplayFrame(visibleFrame)
            // the keypad takes what the visible frame leaves of the root view
            binding.replyMetian.setHeight(decorView.rootView.height - visibleFrame.bottom)
        }
    }

    override fun onDestroyView() {
        // The layout listener is removed before the view goes away, so it cannot touch the binding
        // afterwards.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        unregisterReceivers()
        AdjustResizeHelper.assist()
        EventProvider.bus.unregister(this)
        super.onDestroyView()
    }

    /**
     * The map is a static preview: scroll and zoom controls are off, and a tap opens the location
     * instead. The camera zooms to level 15.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        googleMap?.setOnMapClickListener { openLocationInMap() }
        this.googleMap?.uiSettings?.isScrollGesturesEnabled = false
        this.googleMap?.uiSettings?.isZoomControlsEnabled = false
        this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        // A marker is added only when a location is set, and it is titled with draftText.
        location?.let {
            this.googleMap?.addMarker(MarkerOptions().title(draftText).position(it))
        }
    }

    override fun onClick(v: View) {
        try {
            when(v.id){
                R.id.ll_AttachFileItem, R.id.rl_replyFile -> {
                    if (v.tag !is AttachFileItem) return
                    // openAttachFile takes no argument, so the tapped item is stored before the
                    // permission check.
                    selectedAttachFile = v.tag as AttachFileItem
                    // The file opens only when checkPermission returns requestCodeAttach;
                    // otherwise nothing opens from this call.
                    if (checkPermission(
                        2,
                        requestCodeAttach
                        ) == requestCodeAttach
                        )
                    {
                        openAttachFile()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다" , e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Receivers are registered here and unregistered in onDestroyView, which ties them to the
        // view's lifetime rather than the fragment's.
        registerDataReceivers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onPause() {
        // The keyboard is hidden while the editor view still exists, before the base pause runs.
        ComUtil.softkeyboardHide(requireContext(), binding.editor.editText)
        super.onPause()
    }
}
