package com.brilalin.bizplay.collabo.content.post

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskSettingDialog
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskSettingType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.viewmodel.FragmentResult
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import java.util.concurrent.atomic.AtomicInteger

@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>(), BizInterface, QueryTokenReceiver, View.OnClickListener, BaseFragment2.PostReplyDataChangedListener, BaseFragment2.PostDataChangedListener, OnMapReadyCallback, TaskSettingCallback, UploadTranFile.UploadTranFileListener, PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener, SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener {

    private var hasPendingUpload = false
    private var dialog: UIUtils.ReplyDialog? = null
    private var isEditMode = false
    private var intent: Intent? = null
    private var hasEditorFocus: Boolean = false
    private var contentLayout: LinearLayout? = null
    private var replyAttachAdapter: PostDetailViewReplyAttachAdapter? = null
    private var replyAdapter: PostDetailViewReplyAdapter? = null
    private var extraPostDetailView: Extra_PostDetailView? = null
    private var stackFromBottom:Boolean = false
    private var postViewItem : PostViewItem? = null
    private var googleMap: GoogleMap? = null
    private var location: LatLng? = null
    private var draftText:String? = null
    private var requestCode:Int = -1
    private val replyLimit = 0
    private lateinit var mReplyItems:MutableList<PostViewReplyItem>
    private val mDisplayedReplies = mutableListOf<PostViewReplyItem>()
    private val photoFiles = ArrayList<PhotoFileItem>()
    private val attachFiles = ArrayList<AttachFileItem>()
    private lateinit var requestCounter: AtomicInteger
    private var collaboSrno: String? = null
    private lateinit var subTaskDataProvider: SubTaskDataProvider
    private var fileUploadExist: EnumFileUploadExist? = null
    private lateinit var dataChangedPostReceiver: BroadcastReceiver

    inner class PlaceNameClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val activity = requireActivity()
            GAUtils.logScreenEvent(activity.applicationContext, GAEventsConstants.POST_DETAIL.selectMapEvent)
            openLocationInMap()
        }
    }

    /**
     * Turns off the pending "stack from bottom" request once and scrolls to the end of the content.
     */
    fun checkStackFromBottom() {
        val extra = extraPostDetailView
        // Both flags must be set, and both are cleared before scrolling, so the scroll happens at
        // most once.
        if (extra != null && stackFromBottom) {
            if (extra.Param.stackFromBottom) {
                extra.Param.stackFromBottom = false
                stackFromBottom = false
                scrollToBottom()
            }
        }
    }

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    /**
     * The reply editor stays visible while the focused view is its text field.
     */
    fun updateEditorVisibility() {
        val currentFocus = requireActivity().currentFocus
        // Focus on the reply text field clears the flag, so the editor is shown. It is hidden only
        // while the flag is set in edit mode.
        if (currentFocus != null && currentFocus is EditText && R.id.text_editor == currentFocus.id) {
            hasEditorFocus = false
        }
        binding.editor.visibility = if (hasEditorFocus && isEditMode) View.GONE else View.VISIBLE
    }

    fun showScheduleLocation(item: PostViewItem) {
        try {
            // Only the first schedule entry supplies the place name and map position.
            if (item.scheduleList != null && item.scheduleList.size > 0) {
                val scheduleData: ScheduleData = item.scheduleList[0]
                val coordinates = scheduleData.coordinates
                draftText = scheduleData.placeName
                binding.headerViewByPost.setPlaceNameClickListener(PlaceNameClickListener())
                // coordinates are stored as "latitude,longitude"
                if (coordinates != null && coordinates.indexOf(",") > -1) {
                    // Splits at the first comma; "37.5,127.0" gives latitude 37.5 and longitude
                    // 127.0. A part that is not a number throws, and the map is then never shown.
                    val latitude = coordinates.substring(0, coordinates.indexOf(",")).toDouble()
                    val longitude = coordinates.substring(coordinates.indexOf(",") + 1).toDouble()
                    location = LatLng(latitude, longitude)
                    val fragment = SupportMapFragment.newInstance()
                    fragment.getMapAsync(this)
                    binding.headerViewByPost.setVisibilityGoogleMapLayout(View.VISIBLE)
                    childFragmentManager.beginTransaction().C(R.id.googleMapView, fragment).q()
                } else {
                    binding.headerViewByPost.setVisibilityGoogleMapLayout(View.GONE)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onProgressChanged2(progress: String) {
        binding.headerViewByPost.setProgress(progress)
    }
    override fun onStatusChanged(stts: String) {
        val dialog = WriteTaskSettingDialog(WriteTaskSettingType.STATE, this)
        // An unknown status value makes the non-null assertion throw, and no dialog is shown.
        dialog.setStatus(WriteTaskStateType.fromValue(stts)!!)
        dialog.show(childFragmentManager, dialog.tag)
    }
    fun getResultIntent(): Intent? {
        return intent
    }
    fun closeWithResult() {
        // The keyboard is hidden before the fragment is popped.
        ComUtil.softkeyboardHide(requireContext(), binding.editor.editText)

        val intent = Intent()
        // The result carries the current post under its class's simple name and the code from
        // setRequestCode, which is -1 if never set.
        intent.putExtra(PostViewItem::class.java.simpleName, postViewItem)
        mainViewModel.sendResult(FragmentResult(requestCode, Activity.RESULT_OK, intent))

        requireActivity().supportFragmentManager.f1()
    }
    fun postTaskEvent(taskItem: TaskItem) {
        EventProvider.getBus().post(taskItem)
    }

    fun getRequestCounter(): AtomicInteger {
        return requestCounter
    }

    fun requestEditorFocus() {
        setEditorFocus(true)
    }

    fun createTempImageUri(): Uri? {
        // The temp image path is kept in collaboSrno, replacing any value already stored there.
        collaboSrno = CommonUtil.getTempImageFileUrl(requireContext())
        return CommonUtil.getFileUri(requireContext().applicationContext, collaboSrno)
    }

    override fun onItemLongClick(position: Int) {
        showReplyLongClickMenu(position)
    }

    /**
     * Clears the reply being composed: its views, photos, files and text.
     */
    override fun onServerError() {
        dialog?.dismiss()
        contentLayout?.removeAllViews()
        photoFiles.clear()
        attachFiles.clear()
        replyAttachAdapter?.notifyDataSetChanged()
        updateAttachListVisibility()
        binding.editor.setText("")
    }

    fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    override fun onAddSubTask() {
        try {
            val focus = requireActivity().getCurrentFocus()
            if (focus != null && focus is EditText) {
                ComUtil.softkeyboardHide(requireContext(), focus)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun msgTrCancel(tranCd: String) {
        hasPendingUpload = false

        dialog?.dismiss()
        // Unlike an error, a cancel also leaves this screen.
        binding.swipeRefreshLayout.isRefreshing = false; requireActivity().supportFragmentManager.f1()
    }

    override fun msgTrError(tranCd: String) {
        hasPendingUpload = false

        dialog?.dismiss()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onPostDataChanged(tranCd: String?, recvItem: PostViewItem?, collaboSrno: String?, postSrno: String?, isReload: Boolean) {
        try {
            // Change events are dropped while a request is in flight, so a post change that lands
            // during a load is not applied here.
            if (requestState().isBusy()) {
                return
            }

            val param = extraPostDetailView
            // Only events for the post this screen shows are applied in place; all others fall
            // through to the subtask handling below.
            if (param != null && postSrno != null) {
                if (param.Param?.collaboSrno != null && param.Param?.collaboPostSrno != null) {
                    if (collaboSrno == extraPostDetailView?.Param?.collaboSrno &&
                        postSrno == extraPostDetailView?.Param?.collaboPostSrno) {
                        // A delete of the shown post rebinds it only when it is marked "U" and new
                        // data came with the event; otherwise the screen closes with its result.
                        if (tranCd == "COLABO2_COMMT_D101") {
                            if ("U" == postViewItem?.subtaskYn &&
                                recvItem != null) {

                                postViewItem = recvItem
                                binding.headerViewByPost.bindPostView(postViewItem!!, requireActivity().supportFragmentManager, subTaskDataProvider, true)
                            } else {
                                closeWithResult()
                            }
                            return
                        }

                        // Task updates are ignored here and do not rebind the header.
                        if (tranCd == "COLABO2_TODO_U101") {
                            return
                        }
                        if (recvItem != null) {
                            postViewItem = recvItem
                            binding.headerViewByPost.bindPostView(postViewItem!!, requireActivity().supportFragmentManager, subTaskDataProvider, true)
                            binding.headerViewByPost.visibility = View.VISIBLE

                            showScheduleLocation(postViewItem!!)
                        }
                        return
                    }
                }
            }

            // A post marked "Y" closes when deleted and, when updated, reloads after clearing the
            // subtask provider so stale subtasks are not kept.
            if ("Y" == postViewItem?.subtaskYn) {
                if (tranCd == "COLABO2_COMMT_D101") {
                    closeWithResult()
                } else if (tranCd == "COLABO2_COMMT_U101") {
                    subTaskDataProvider.clear()

                    requestPostDetail()
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }
    override fun onStatusChanged2(status: String) {
        binding.headerViewByPost.setStatus(status)
    }
    override fun onPriorityChanged(priority: String) {
        val dialog =
            WriteTaskSettingDialog(
                WriteTaskSettingType.PRIORITY,
                this
            )
        // An unknown priority value makes the non-null assertion throw, and no dialog is shown.
        dialog.setPriority(WriteTaskPriorityType.fromValue(priority)!!)
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun onPostReplyDataChanged(tranCd: String?,
        recvItem: PostViewReplyItem?,
        collaboSrno: String?,
        postSrno: String?,
        replySrno: String?
    ) {
        try {
            if (collaboSrno == extraPostDetailView?.Param?.collaboSrno &&
                postSrno == extraPostDetailView?.Param?.collaboPostSrno) {

                if (requestState().isBusy()) {
                    return
                }
                // A new reply only bumps the count and returns before the list lookup, so the list
                // itself is not changed here.
                if (tranCd == "COLABO2_REMARK_C101") {
                    binding.headerViewByPost.updateRemarkCount(1)
                    return
                }
                // The count drops before the lookup, so it falls even when the deleted reply is
                // not in the loaded list.
                if (tranCd == "COLABO2_REMARK_D101") {
                    binding.headerViewByPost.updateRemarkCount(-1)
                }

                // The lookup builds an item from only the three keys and relies on equals to find
                // the loaded reply.
                val item = PostViewReplyItem(collaboSrno, postSrno, replySrno)
                if (!mReplyItems!!.contains(item)) {
                    return
                }

                if (tranCd == "COLABO2_REMARK_D101") {
                    mReplyItems!!.remove(item)
                    // The displayed list is rebuilt from the full list, so both stay in the same
                    // order after a delete.
                    mDisplayedReplies.clear()
                    mDisplayedReplies!!.addAll(mReplyItems!!)

                    // When the last reply is removed, a draft reply is added so the list is not
                    // left empty.
                    if (mReplyItems!!.size == 0) {
                        addDraftReply()
                    }
                    replyAdapter?.setReplyItems(mDisplayedReplies);
                } else if (tranCd == "COLABO2_REMARK_U101") {
                    val index = mReplyItems!!.indexOf(item)
                    if (index < 0) {
                        return
                    }

                    val item: PostViewReplyItem = mReplyItems!![index]
                    // A null received item sets the content to null rather than keeping the old
                    // text.
                    item.content = recvItem?.content

                    mReplyItems!![index] = item
                    replyAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다\n[onPostReplyDataChanged]", e);
        }
    }

    fun scrollToBottom() {
        runDelayed(300L) {
            // The content's bottom is read when the delayed block runs, not when this is called.
            binding.scrollView.N(0, binding.llScrollPostDetailContent.bottom);
        }
    }

}
