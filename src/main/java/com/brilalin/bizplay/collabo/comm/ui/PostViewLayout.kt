package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.SubTaskViewTypeEnum
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskFragment
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_POST_EMT_U001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_POST_EMT_U001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_TASK_U001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUBTASK_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUBTASK_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUBTASK_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUBTASK_U001_REQ
import com.bumptech.glide.Glide
import com.custom.library.ui.CustomDatePicker
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimerTask

/**
 * 게시물 카드 (comm_post_view_layout)
 *
 * 피드, 모아보기 목록, 게시물 상세가 같이 쓴다. 목록에서는 카드를 누르면 상세로 이동하고(MovePostDetailView),
 * 상세에서는 업무의 상태 / 우선순위 / 진척도 / 일자를 카드 안에서 바꾼다.
 */
class PostViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become this LinearLayout's children.
     * The cached holder wraps this same binding, so methods that use binding directly and methods
     * that go through a holder change the same views.
     */
    private val binding = CommPostViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 상세 화면처럼 카드가 스스로 쓰는 ViewHolder. 목록은 createViewHolder 로 만든 것을 넘긴다.
     */
    private var ownHolder: PostViewHolder? = null

    /**
     * The post last passed to bindPostView. setEmtView, updateRemarkCount, openEditor, saveSubTask
     * and every task() lookup return early while it is null.
     */
    private var postViewItem: PostViewItem? = null

    /**
     * Replaced on every bind. The detail overload passes null, so openEditor does nothing on a
     * card bound for the detail screen.
     */
    private var itemClickListener: ((Intent) -> Unit)? = null

    /**
     * Read when bindAttachments builds the photo and file rows, so a listener set after a bind
     * reaches those rows only at the next bind.
     */
    private var attachFileItemClickListener: OnClickListener? = null

    /**
     * Attached to the place name during bind, so it must be set before bindPostView to take
     * effect.
     */
    private var placeNameClickListener: OnClickListener? = null

    /**
     * Read when a task field is tapped rather than at bind time, so it may be set after binding.
     */
    private var writeTaskSettingListener: WriteTaskSettingListener? = null

    /**
     * Whether this is set at bind time decides the subtask list mode in bindSubTasks. It is also
     * told when a subtask delete gets a server reply.
     */
    internal var subTaskEventListener: SubTaskEventListener? = null

    /**
     * Handed only to a newly created SubTaskListAdapter, so it must be set before the bind that
     * builds the adapter.
     */
    private var subTaskFocusChangeListener: SubTaskListAdapter.SubTaskFocusChangeListener? = null

    internal var fragment: Fragment? = null

    private var fragmentManager: FragmentManager? = null

    /**
     * 감정 선택 팝업과 그 내용 뷰 (rl_EmtSelect 를 카드에서 떼어 쓴다)
     */
    internal var popupWindow: PopupWindow? = null

    /**
     * The emotion picker row, detached from the card in init and used as the like popup's content
     * view.
     */
    internal var anchorView: View? = null

    /**
     * 목록에서 본문을 접어 보이는 줄 수. 넘으면 "더보기" 를 보인다.
     */
    internal val bottomPadding = 10

    /**
     * 할 일 목록을 접어서 보이는지 여부
     */
    internal var todoChecked = true

    /**
     * Re-parsed from preferences on each read, with nothing cached.
     */
    internal val deployList: FUNC_DEPLOY_LIST
        get() = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(context))

    /**
     * 세부 업무 담당자 선택 화면의 요청 코드
     */
    internal val rightPadding = REQUEST_SUB_TASK_CHARGER

    /**
     * Kept for listeners through setTimerTask and getTimerTask. The card itself never schedules or
     * cancels it.
     */
    private var timerTask: TimerTask? = null

    /**
     * Reset to 0 each time bindTask lays out a non-empty worker list. Other code reads and moves
     * it through getScrollPosition and setSelectedPosition.
     */
    private var scrollPosition = 0

    /**
     * The emotion row is taken out of its parent here because a view that still has a parent
     * cannot become a PopupWindow's content. From then on anchorView holds the only reference to
     * it.
     */
    init {
        orientation = VERTICAL
        anchorView = binding.rlEmtSelect
        (binding.rlEmtSelect.parent as ViewGroup).removeView(binding.rlEmtSelect)
    }

    /**
     * 카드 뷰들의 참조. 이름은 카드의 리스너들(WriteReplyClickListener, TaskStartDateClearCallback, AddTaskCharger* 등)이 부르는 대로.
     */
    inner class PostViewHolder(val binding: CommPostViewLayoutBinding) {
        /** 본문 글 */
        val locationText: TextView = TextView(context)
        /** 본문 "더보기" */
        val hintText: TextView = binding.tvMoreView
        /** 담당자 목록 (폭을 재어 담당자를 배치) */
        val replyLayout: LinearLayout = binding.llAddTaskChargerItemList
        /** 내 감정 표시 */
        val replyView: TextView = binding.tvEmtView1
        /**
         * Its height, plus statusLayout's, sets how far LikeClickListener lifts the popup above
         * the tapped view.
         */
        val optionsLayout: LinearLayout = binding.llPostOptionButtonGroup
        /**
         * Hidden whenever the post has no emotion codes (see bindEmotion).
         */
        val statusLayout: LinearLayout = binding.llEmtView
        val todoLayout = binding.todoLayout
        /** 할 일 "더보기" */
        val scheduleText: TextView = binding.tvMoreTodoView
        // 시작일: 선택 안내 / 선택된 날짜 / 아이콘 / 지우기 / 날짜 글
        val summaryText: View = binding.llSelectStartDateItem
        /**
         * Made INVISIBLE rather than GONE when there is no start date, so the row keeps its width
         * while the prompt shows.
         */
        val fileLayout2: View = binding.llSelectedStartDate
        val clipIcon: View = binding.ivSelectStartDate
        /**
         * Clear button for the start date, visible only while a date is set.
         */
        val scheduleLayout: View = binding.llSelectedStartDateClose
        /**
         * Besides the formatted text, it carries the raw date string in its R.id.dates tag.
         */
        val countText: TextView = binding.tvSelectedStartDate
        // 마감일: 선택 안내 / 선택된 날짜 / 아이콘 / 지우기 / 날짜 글
        val footerText: View = binding.llSelectFinishDateItem
        /**
         * INVISIBLE when there is no finish date, matching fileLayout2 for the start date.
         */
        val shareLayout: View = binding.llSelectedFinishDate
        val endDateIcon: View = binding.ivSelectFinishDate
        /**
         * Clear button for the finish date, visible only while a date is set.
         */
        val photoLayout: View = binding.llSelectedFinishDateClose
        val timeText2: TextView = binding.tvSelectedFinishDate

        /**
         * The body TextView is built in code and put first in llPostContent. holder() creates at
         * most one holder per card, so this runs once and the body is never added twice.
         */
        init {
            binding.llPostContent.addView(locationText, 0)
        }
    }

    /**
     * 세로 스크롤이 가로보다 클 때만 스크롤로 본다 (사진 목록의 가로 스와이프와 나눈다)
     */
    class YScrollDetector : GestureDetector.SimpleOnGestureListener() {
        /**
         * Counts a scroll only when the vertical step is larger. dx 5 and dy 12 give true, dx 12
         * and dy 5 give false, and equal steps give false.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return Math.abs(distanceY) > Math.abs(distanceX)
        }
    }

    /**
     * The view argument is not read, and every caller gets the card's one cached holder.
     */
    fun createViewHolder(view: View?): PostViewHolder = holder()

    /**
     * Creates the holder lazily on first use and returns the same instance afterwards.
     */
    private fun holder(): PostViewHolder {
        if (ownHolder == null) ownHolder = PostViewHolder(binding)
        return ownHolder!!
    }

    fun getPostViewItem(): PostViewItem? = postViewItem

    /**
     * 상세 화면 표시
     */
    fun bindPostView(item: PostViewItem, fragmentManager: FragmentManager, provider: SubTaskDataProvider?,
                     isSwipeRefresh: Boolean = false) {
        // The detail overload passes viewFlag false, so the body shows all lines and the task
        // editors are wired. isSwipeRefresh becomes editFlag, so a pull-to-refresh rebuilds the
        // subtask adapter.
        this.fragmentManager = fragmentManager
        bindPostView(item, holder(), false, isSwipeRefresh, provider, null)
    }

    /**
     * 목록 표시 (holder 없이 부르면 카드 자신의 holder)
     */
    fun bindPostView(item: PostViewItem, viewFlag: Boolean, editFlag: Boolean, provider: SubTaskDataProvider?,
                     itemClickListener: ((Intent) -> Unit)?) {
        // Binds into the card's own holder with the caller's list flags.
        bindPostView(item, holder(), viewFlag, editFlag, provider, itemClickListener)
    }

    /**
     * @param viewFlag 목록에서 보이는지 (본문을 접고, 카드를 누르면 상세로 간다)
     * @param editFlag 다시 그려야 하는지 (세부 업무 목록을 새로 만든다)
     */
    fun bindPostView(item: PostViewItem, holder: PostViewHolder?, viewFlag: Boolean, editFlag: Boolean,
                     provider: SubTaskDataProvider?, itemClickListener: ((Intent) -> Unit)?) {
        // The item and the navigation callback are stored before any view is filled, so the
        // listeners created below and later actions see the new post.
        val h = holder ?: holder()
        postViewItem = item
        this.itemClickListener = itemClickListener
        // Any exception in a step is logged and the rest of the bind is skipped, so later sections
        // keep what the previous bind left.
        try {
            val b = h.binding
            b.tvReplyUserName.text = item.registrantName
            b.tvReplyUserInfo.text = item.registrantDivisionName
            b.tvReplyRegDateTime.text = FormatUtil.formatDateTime(context, item.registrationTime)
            b.tvTitle.text = item.commentTitle
            b.tvTitle.visibility = if (item.commentTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            Glide.with(context).load(item.profilePhoto).into(b.ivUserPhoto)

            // mentions as @name and links, as the comments show them
            h.locationText.text = UIUtils.applyLink(context, UIUtils.Mention.applyMention(context, SpannableStringBuilder(item.parsedContent ?: "")))
            // Only the detail view sets the link movement method on the body. List mode leaves it
            // as it is.
            if (!viewFlag) h.locationText.movementMethod = CustomLinkMovementMethod.getInstance()
            // In list mode the body is cut to bottomPadding, which is 10 lines.
            h.locationText.maxLines = if (viewFlag) bottomPadding else Int.MAX_VALUE
            // Hidden first. In list mode ContentMoreViewRunnable is posted, so it reads lineCount
            // after layout and shows the hint only when the body wraps past 10 lines.
            h.hintText.visibility = View.GONE
            if (viewFlag) {
                // A null provider is replaced with an empty one, so the runnable always gets a
                // non-null provider.
                val provided = provider ?: SubTaskDataProvider()
                h.locationText.post(ContentMoreViewRunnable(item, this, h, item, editFlag, viewFlag, provided))
            }

            bindAttachments(h, item)
            bindEmotion(h, item)
            b.tvRemarkCount.text = item.remarkCount
            b.tvReadCount.text = item.readUserCount

            // A second substitute provider, built the same way, goes to the click listeners and to
            // bindTodo.
            val provided = provider ?: SubTaskDataProvider()
            // Each listener gets the same item in both its item and postItem slots.
            b.llWriteReply.setOnClickListener(WriteReplyClickListener(item, this, h, item, editFlag, viewFlag, provided))
            b.llEmtView.setOnClickListener(EmtListClickListener(item, this, h, item, editFlag, viewFlag, provided))
            b.tvReadCount.setOnClickListener(ReadListClickListener(item, this, h, item, editFlag, viewFlag, provided))
            b.llLike.setOnClickListener(LikeClickListener(item, this, h, item, editFlag, viewFlag, provided))

            bindTodo(h, item, provided, editFlag, viewFlag)
            // Only the first schedule is shown. With none, the schedule block is hidden.
            val schedule = item.scheduleItems?.firstOrNull()
            b.scheduleLayout.visibility = if (schedule == null) View.GONE else View.VISIBLE
            schedule?.let { b.scheduleLayout.show(it, item.colaboSrno, item.colaboCommtSrno) }
            bindTask(h, item, viewFlag)
            // Gets the caller's provider, not the substitute, so a null provider hides the subtask
            // list.
            bindSubTasks(h, item, provider, editFlag)

            // Hidden first so a reused card does not keep a preview from its previous post.
            b.linkPreviewLayout.visibility = View.GONE
            item.firstLinkPreview?.let {
                b.linkPreviewLayout.setLinkPreviewData(it)
                b.linkPreviewLayout.showPreview()
                b.linkPreviewLayout.visibility = View.VISIBLE
            }
            b.tvPlaceName.setOnClickListener(placeNameClickListener)

            // In list mode a tap anywhere on the card opens the post detail. A later detail bind
            // does not remove a listener set here.
            if (viewFlag) {
                setOnClickListener { openEditor(false, editFlag, false) }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun bindAttachments(h: PostViewHolder, item: PostViewItem) {
        val b = h.binding
        // Photo and file rows are rebuilt from scratch on each bind.
        b.llPhotoList.removeAllViews()
        val images = item.attachImages ?: ArrayList()
        // The photo strip hides when there are no images, and a null list counts as empty.
        b.scPhotoList.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        for ((index, image) in images.withIndex()) {
            val photo = ImageView(context)
            photo.layoutParams = LayoutParams(UIUtils.dpToPx(context, 100), UIUtils.dpToPx(context, 100))
            // The index tag lets the one shared click listener tell which photo was tapped.
            photo.setTag(R.id.list_index, index)
            photo.setOnClickListener(attachFileItemClickListener)
            Glide.with(context).load(image.thumbnailPath).into(photo)
            b.llPhotoList.addView(photo)
        }

        b.llAttachFileList.removeAllViews()
        val files = item.attachFiles ?: ArrayList<AttachFileItem>()
        b.llAttachFileList.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        for (file in files) {
            // Rows are view-only: the delete button is hidden, and the AttachFileItem rides in the
            // clickable row's tag.
            val row = LayoutInflater.from(context).inflate(R.layout.content_detail_view_attach_file_item, b.llAttachFileList, false)
            row.findViewById<TextView>(R.id.tv_AttachFileName).text = file.fileName
            row.findViewById<TextView>(R.id.tv_AttachFileSize).text = FormatUtil.formatFileSize(file.fileSize)
            row.findViewById<View>(R.id.btn_FileDelete).visibility = View.GONE
            val itemView = row.findViewById<View>(R.id.ll_AttachFileItem)
            itemView.tag = file
            itemView.setOnClickListener(attachFileItemClickListener)
            b.llAttachFileList.addView(row)
        }
    }

    /**
     * Fills the emotion texts from the item and hides the emotion row when emtCds is null or
     * empty. setEmtView calls it again with the server's reply.
     */
    private fun bindEmotion(h: PostViewHolder, item: PostViewItem) {
        h.replyView.text = item.emtView1
        h.binding.tvEmtView2.text = item.emtView2
        h.statusLayout.visibility = if (item.emtCds.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindTodo(h: PostViewHolder, item: PostViewItem, provider: SubTaskDataProvider, editFlag: Boolean, viewFlag: Boolean) {
        val todoItems = item.todoItems
        if (todoItems.isNullOrEmpty()) {
            h.todoLayout.visibility = View.GONE
            h.scheduleText.visibility = View.GONE
            return
        }
        h.todoLayout.visibility = View.VISIBLE
        if (todoChecked && todoItems.size > 3) {
            h.todoLayout.showCollapsed(todoItems, item.colaboSrno, item.colaboCommtSrno, item)
            h.scheduleText.visibility = View.VISIBLE
            h.scheduleText.setOnClickListener(MoreTodoClickListener(item, this, h, item, editFlag, viewFlag, provider))
        } else {
            h.todoLayout.show2(todoItems, item.colaboSrno, item.colaboCommtSrno, item)
            h.scheduleText.visibility = View.GONE
        }
    }

    /**
     * All task edits target the first task of the stored post. With none, task() is null and the
     * setters do nothing.
     */
    private fun task(): TaskItem? = postViewItem?.taskItems?.firstOrNull()

    private fun bindTask(h: PostViewHolder, item: PostViewItem, viewFlag: Boolean) {
        val b = h.binding
        val task = item.taskItems?.firstOrNull()
        if (task == null) {
            b.llTaskContent.visibility = View.GONE
            return
        }
        b.llTaskContent.visibility = View.VISIBLE
        b.tvTaskTitle.text = task.taskName
        b.tvTaskNumber.text = task.taskNumber
        showStatus(b, task.status)
        showPriority(b, task.priority)
        showProgress(b, task.progress)
        showStartDate(h, task.startDate)
        showEndDate(h, task.endDate)
        // Task editors are wired only outside list mode. The lambdas read the task object when
        // tapped, so they pass the value that setStatus and the other setters last stored.
        if (!viewFlag) {
            b.llTaskStatusItem.setOnClickListener { writeTaskSettingListener?.onStatusChanged(task.status) }
            b.llSelectTaskPriorityItem.setOnClickListener { writeTaskSettingListener?.onPriorityChanged(task.priority) }
            b.llSelectTaskProgressStatusItem.setOnClickListener { writeTaskSettingListener?.onProgressChanged(task.progress) }
            h.summaryText.setOnClickListener { pickDate(h, true) }
            h.footerText.setOnClickListener { pickDate(h, false) }
            h.scheduleLayout.setOnClickListener(TaskStartDateClearClickListener(this, h, task))
            h.photoLayout.setOnClickListener(TaskEndDateClearClickListener(this, h, task))
        }
        val workers = task.workers ?: ArrayList()
        // The charger list is emptied now and refilled by AddTaskChargerRunnable after layout,
        // when the container's width can be measured.
        b.llAddTaskChargerItemList.removeAllViews()
        if (workers.isNotEmpty()) {
            scrollPosition = 0
            b.llAddTaskChargerItemList.post(AddTaskChargerRunnable(this, h, workers))
        }
    }

    /**
     * The list hides when the provider is null or the post has no subtasks. An existing adapter is
     * kept unless editFlag is set, so a plain rebind keeps the rows it already shows.
     */
    private fun bindSubTasks(h: PostViewHolder, item: PostViewItem, provider: SubTaskDataProvider?, editFlag: Boolean) {
        val b = h.binding
        val subTasks = item.subTaskItems
        if (provider == null || subTasks.isNullOrEmpty()) {
            b.llSubTaskList.visibility = View.GONE
            return
        }
        b.llSubTaskList.visibility = View.VISIBLE
        if (editFlag || b.rvSubTaskList.adapter == null) {
            // 게시물 화면(세부 업무 이벤트를 받는 곳)은 POST_DETAIL_VIEW, 목록의 카드는 보기 전용 DETAIL_VIEW (추가 줄 없음)
            val onPostScreen = subTaskEventListener != null
            val adapter = SubTaskListAdapter(subTasks, provider,
                if (onPostScreen) SubTaskViewTypeEnum.POST_DETAIL_VIEW else SubTaskViewTypeEnum.DETAIL_VIEW)
            subTaskFocusChangeListener?.let { adapter.setSubTaskFocusChangeListener(it) }
            // 게시물 화면에서는 새 세부 업무를 저장하고, 줄의 스와이프 메뉴(마감일 / 담당자 / 삭제)로 바꾼다
            if (onPostScreen) {
                // On the post screen a completed new subtask is created on the server, and swipe
                // menu clicks get the post's identifiers through detailView.
                adapter.setSubTaskListener(SubTaskSaveListener(item))
                val detailView = Extra_DetailView(context)
                detailView.param.colaboSrno = item.colaboSrno
                detailView.param.colaboCommtSrno = item.colaboCommtSrno
                b.rvSubTaskList.setSwipeMenuCreator(WriteTaskFragment.createSwipeMenuCreator(context))
                b.rvSubTaskList.setOnItemMenuClickListener(SubTaskItemMenuClickListener(this, provider, h, adapter, detailView, item))
            }
            b.rvSubTaskList.layoutManager = LinearLayoutManager(context)
            b.rvSubTaskList.adapter = adapter
        }
    }

    /**
     * The status code indexes task_status_names. Null or non-numeric text counts as 0, and an
     * index past the array gives an empty label, so "2" shows entry 2 and "9" with five names
     * shows nothing.
     */
    private fun showStatus(b: CommPostViewLayoutBinding, status: String?) {
        val names = resources.getStringArray(R.array.task_status_names)
        b.tvTaskStatus.text = names.getOrElse((status ?: "0").toIntOrNull() ?: 0) { "" }
    }

    /**
     * Maps the priority code to task_priority_names the same way showStatus maps the status.
     */
    private fun showPriority(b: CommPostViewLayoutBinding, priority: String?) {
        val names = resources.getStringArray(R.array.task_priority_names)
        b.tvTaskPriority.text = names.getOrElse((priority ?: "0").toIntOrNull() ?: 0) { "" }
    }

    /**
     * Null or non-numeric progress shows 0. A value of "45" sets the bar to 45 and the label to
     * 45%.
     */
    private fun showProgress(b: CommPostViewLayoutBinding, progress: String?) {
        val value = progress?.toIntOrNull() ?: 0
        b.taskProgressBar.progress = value
        b.taskProgressText.text = "$value%"
    }

    /**
     * An empty or null date shows the prompt and hides the clear button. Otherwise the formatted
     * date and the clear button show. The raw value, null included, is stored in the text's tag.
     */
    private fun showStartDate(h: PostViewHolder, date: String?) {
        val empty = date.isNullOrEmpty()
        h.summaryText.visibility = if (empty) View.VISIBLE else View.GONE
        h.fileLayout2.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        h.scheduleLayout.visibility = if (empty) View.GONE else View.VISIBLE
        h.countText.text = if (empty) "" else FormatUtil.formatStartDate(context, date)
        h.countText.setTag(R.id.dates, date)
    }

    /**
     * Same view switching as showStartDate, applied to the finish date views.
     */
    private fun showEndDate(h: PostViewHolder, date: String?) {
        val empty = date.isNullOrEmpty()
        h.footerText.visibility = if (empty) View.VISIBLE else View.GONE
        h.shareLayout.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        h.photoLayout.visibility = if (empty) View.GONE else View.VISIBLE
        h.timeText2.text = if (empty) "" else FormatUtil.formatFinishDate(context, date)
        h.timeText2.setTag(R.id.dates, date)
    }

    /** 본문을 접거나 펼친다: 접으면 bottomPadding 줄까지, 넘으면 "더보기" 를 보인다. */
    fun applyCollapsed(collapsed: Boolean, animate: Boolean) {
        // Works on the card's own holder. Before layout lineCount is 0, so collapsing at that
        // point leaves the hint hidden.
        val h = holder()
        h.locationText.maxLines = if (collapsed) bottomPadding else Int.MAX_VALUE
        h.hintText.visibility = if (collapsed && h.locationText.lineCount > bottomPadding) View.VISIBLE else View.GONE
        if (animate) h.locationText.requestLayout()
    }

    /**
     * Changes only the shown start date text. The task data stays as it is, and the next bind
     * redraws the text.
     */
    fun setSubjectText(subjectText: String) {
        holder().countText.text = subjectText
    }

    /**
     * Changes only the shown finish date text, like setSubjectText.
     */
    fun setPendingText(pendingText: String) {
        holder().timeText2.text = pendingText
    }

    /**
     * Clears only the start date views. The task's stored date is not touched.
     */
    fun resetStartDate(h: PostViewHolder) = showStartDate(h, "")

    fun resetEndDate(h: PostViewHolder) = showEndDate(h, "")

    /**
     * 날짜를 고른 뒤 시작일 / 마감일 영역을 다시 그린다
     */
    internal fun refreshStartHolder(holder: PostViewHolder) = showStartDate(holder, task()?.startDate)

    /**
     * Redraws the finish date views from the current task, or as empty when there is no task.
     */
    internal fun refreshEndHolder(holder: PostViewHolder) = showEndDate(holder, task()?.endDate)

    /** 지금 저장된 시작일 */
    internal fun getStartDate(): String = task()?.startDate ?: ""

    /** 지금 저장된 마감일 */
    internal fun getLastDate(): String = task()?.endDate ?: ""

    /**
     * 시작일이 마감일보다 늦으면 true (날짜 부분 yyyyMMdd 로 비교)
     */
    internal fun isDateRangeValid(startDate: String, endDate: String): Boolean =
        startDate.isNotEmpty() && endDate.isNotEmpty() && startDate.take(8) > endDate.take(8)

    /**
     * Opens the picker on the stored date, with time input only when the value is longer than
     * eight characters. A yyyyMMddHHmm value of 12 characters enables time, while a yyyyMMdd value
     * or an empty one does not. The card's context must be an Activity for the cast.
     */
    private fun pickDate(h: PostViewHolder, isStart: Boolean) {
        val date = (if (isStart) getStartDate() else getLastDate())
        CustomDatePicker.Builder(context).setDate(date).setTimeEnabled(date.length > 8).build()
            .show(context as Activity, TaskDatePickListener(this, isStart, h, true))
    }

    /**
     * 상태가 바뀌었을 때 (WriteTaskSettingDialog 결과)
     */
    fun setStatus(status: String) {
        // Updates the model and the view first, then sends the change. The empty
        // BizInterfaceAdapter adds no reply handling here, so the view does not wait for the
        // server.
        val task = task() ?: return
        task.status = status
        showStatus(binding, status)
        updateTask(task, "STTS", status)
    }

    fun setPriority(priority: String) {
        val task = task() ?: return
        task.priority = priority
        showPriority(binding, priority)
        updateTask(task, "PRIORITY", priority)
    }

    fun setProgress(progress: String) {
        val task = task() ?: return
        task.progress = progress
        showProgress(binding, progress)
        updateTask(task, "PROGRESS", progress)
    }

    /**
     * 업무 한 항목을 서버에 저장 (COLABO2_TASK_U001)
     */
    fun updateTask(taskItem: TaskItem?, type: String, value: String) {
        // The type names the field that changes (STTS, PRIORITY or PROGRESS from the setters
        // above). An error while building or sending the request shows an error dialog instead of
        // propagating.
        val task = taskItem ?: return
        try {
            val req = TX_COLABO2_TASK_U001_REQ(context as Activity, "COLABO2_TASK_U001")
            req.setUserId(BizPref.Config.getUserId(context))
            req.setRgsnDttm(BizPref.Config.getRgsnDttm(context))
            req.setTaskSrno(task.taskSrno)
            req.setObject(type)
            req.setValue(value)
            ComTran(context as Activity, object : BizInterfaceAdapter() {}).requestTran("COLABO2_TASK_U001", req.sendMessage)
        } catch (e: Exception) {
            ErrorUtils.showError(context as Activity, "오류가 발생하였습니다", e)
        }
    }

    fun updateRemarkCount(count: Int) {
        val item = postViewItem ?: return
        // Adds the delta and floors at zero, so a count of 2 with -3 gives 0.
        item.setRemarkCount(Math.max(0, item.remarkCountValue + count))
        binding.tvRemarkCount.text = item.remarkCount
    }

    fun setVisibilityGoogleMapLayout(visibility: Int) {
        binding.rlPlaceLayout.visibility = visibility
    }

    /**
     * 게시물 감정 저장 (COLABO2_POST_EMT_U001). "0" 이면 내 감정을 지운다.
     */
    fun setEmtView(h: PostViewHolder, emtCd: String) {
        // LikeClickListener calls this with "0" when the emotion text is not empty. On reply the
        // item's emotion fields are replaced and the row is redrawn through the holder given here.
        val item = postViewItem ?: return
        try {
            val req = TX_COLABO2_POST_EMT_U001_REQ(context as Activity, "COLABO2_POST_EMT_U001")
            req.setUserId(BizPref.Config.getUserId(context))
            req.setRgsnDttm(BizPref.Config.getRgsnDttm(context))
            req.setColaboSrno(item.colaboSrno)
            req.setColaboCommtSrno(item.colaboCommtSrno)
            req.setEmtCd(emtCd)
            ComTran(context as Activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(trCode: String, data: Any) {
                    val res = TX_COLABO2_POST_EMT_U001_RES(context as Activity, data, trCode)
                    item.setEmtCds(res.emtCds)
                    item.setEmtView1(res.emtView1)
                    item.setEmtView2(res.emtView2)
                    bindEmotion(h, item)
                }
            }).requestTran("COLABO2_POST_EMT_U001", req.sendMessage)
        } catch (e: Exception) {
            ErrorUtils.showError(context as Activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * 감정 선택 팝업의 다섯 감정
     */
    fun showPopup(view: View?) {
        // The view argument is not read. Each tap dismisses the popup and sends its 1-based
        // position as the emotion code, so the third reaction sends "3".
        val h = holder()
        val reactions = listOf(binding.ivReaction1, binding.ivReaction2, binding.ivReaction3, binding.ivReaction4, binding.ivReaction5)
        for ((index, reaction) in reactions.withIndex()) {
            reaction.setOnClickListener {
                popupWindow?.dismiss()
                setEmtView(h, (index + 1).toString())
            }
        }
    }

    /**
     * 게시물 상세로 이동 (목록) — 댓글 쓰기에서 오면 키보드를 띄운다
     */
    fun openEditor(showKeyboard: Boolean, editFlag: Boolean, fromReply: Boolean) {
        // Needs both a bound post and a navigation callback. The extras and the post itself,
        // stored under PostViewItem's simple class name, go into an intent that is posted on
        // PostViewLayoutRxEventBus together with the callback; this method starts no activity
        // itself.
        val item = postViewItem ?: return
        val listener = itemClickListener ?: return
        val extra = Extra_PostDetailView(context)
        extra.param.setColaboSrno(item.colaboSrno)
        extra.param.setColaboPostSrno(item.colaboCommtSrno)
        extra.param.setShowKeyboardYn(if (showKeyboard) "Y" else "N")
        extra.param.setStackFromBottom(fromReply)
        val intent = Intent()
        intent.putExtras(extra.getBundle())
        intent.putExtra(PostViewItem::class.java.simpleName, item as Parcelable)
        PostViewLayoutRxEventBus.postEvent(PostViewLayoutRxEventBus.createMovePostDetailViewEvent(intent, listener))
    }

    internal fun toParticipants(list: ArrayList<TaskWorkerItem>, selected: Boolean): ArrayList<Participant> {
        val participants = ArrayList<Participant>()
        // Copies only the id, name and profile photo of each worker.
        for (worker in list) {
            val p = Participant()
            p.setUserId(worker.workerId)
            p.setFullName(worker.workerName)
            p.setProfilePhoto(worker.workerProfileImage)
            participants.add(p)
        }
        return participants
    }

    /**
     * A null list gives an empty result.
     */
    internal fun getParticipantList(list: ArrayList<TaskWorkerItem>?): ArrayList<Participant> =
        toParticipants(list ?: ArrayList(), true)

    /**
     * 담당자 이름을 폭에 맞게 놓고, 넘치는 사람은 "+n" 으로 보인다
     */
    internal fun layoutParticipants(participants: ArrayList<Participant>, width: Int) {
        val container = binding.llAddTaskChargerItemList
        container.removeAllViews()
        // Names are added while their summed measured widths fit, and the first name that would
        // overflow is replaced by a +n count of everyone left. With a width of 200 and names of
        // 80, 90 and 70 px, two fit (170) and the third becomes +1. A width of 0 or less adds
        // every name.
        var used = 0
        for ((index, p) in participants.withIndex()) {
            val name = TextView(context)
            name.text = p.fullName
            // measure(0, 0) uses UNSPECIFIED specs, giving each name its natural width.
            name.measure(0, 0)
            if (width > 0 && used + name.measuredWidth > width) {
                val more = TextView(context)
                more.text = "+${participants.size - index}"
                container.addView(more)
                return
            }
            used += name.measuredWidth
            container.addView(name)
        }
    }

    internal fun retryLayout(h: PostViewHolder, list: ArrayList<TaskWorkerItem>) {
        // Posts the charger layout again so it runs after the next layout pass.
        h.replyLayout.post(AddTaskChargerRunnable(this, h, list))
    }

    internal fun setTimerTask(task: TimerTask) {
        timerTask = task
    }

    internal fun getTimerTask(): TimerTask? = timerTask

    internal fun getScrollPosition(): Int = scrollPosition

    internal fun setSelectedPosition(position: Int) {
        scrollPosition = position
    }

    /**
     * 저장된 세부 업무를 지웠을 때: 서버에서 지우고 (FLOW_SUBTASK_D001) 목록을 다시 그린다
     */
    internal fun onSubTaskChanged(item: SubTaskItem?, postItem: PostViewItem?) {
        // Needs both items. The list is redrawn right away, after the try, whether or not the
        // request was sent. The listener hears of the delete only when the server replies.
        val subTask = item ?: return
        val post = postItem ?: return
        try {
            val req = TX_FLOW_SUBTASK_D001_REQ(context as Activity, "FLOW_SUBTASK_D001")
            req.setUserId(BizPref.Config.getUserId(context))
            req.setRgsnDttm(BizPref.Config.getRgsnDttm(context))
            req.setColaboSrno(post.colaboSrno)
            req.setColaboCommtSrno(post.colaboCommtSrno)
            req.setTaskSrno(subTask.taskSrno)
            // 지운 뒤 게시물을 다시 읽어 세부 업무 수와 목록을 맞춘다
            ComTran(context as Activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(trCode: String, data: Any) {
                    subTaskEventListener?.onSubTaskDeleted()
                }
            }).requestTran("FLOW_SUBTASK_D001", req.sendMessage)
        } catch (e: Exception) {
            ErrorUtils.showError(context as Activity, "오류가 발생하였습니다", e)
        }
        binding.rvSubTaskList.adapter?.notifyDataSetChanged()
    }

    /**
     * 세부 업무의 마감일을 골라 바꾼다 (저장된 세부 업무는 FLOW_SUBTASK_U001 로 저장)
     */
    internal fun updateSubTaskItem(holder: PostViewHolder, forSort: Boolean, isSave: Boolean, position: Int,
                                   adapter: SubTaskListAdapter, dataProvider: SubTaskDataProvider) {
        val subTask = dataProvider.getItem(position)
        // With no end date, or one shorter than eight characters, the picker starts from the first
        // eight characters of the current date-time.
        val date = if (subTask.endDate.isNullOrEmpty() || subTask.endDate.length < 8) Convert.ComDate.currDateTime().substring(0, 8) else subTask.endDate
        CustomDatePicker.Builder(context).setDate(date).setTimeEnabled(date.length > 8).build()
            .show(context as Activity) { calendar, hasTime ->
                subTask.endDate = SimpleDateFormat(if (hasTime) "yyyyMMddHHmm" else "yyyyMMdd", Locale.US).format(calendar.time)
                refreshAdapter(adapter)
                if (isSave) saveSubTask(subTask)
            }
    }

    /**
     * 담당자 선택 화면(REQUEST_SUB_TASK_CHARGER)의 결과: 그 줄의 세부 업무 담당자를 바꾼다
     */
    fun setSubTaskWorkers(data: Intent, dataProvider: SubTaskDataProvider) {
        // A missing SUB_TASK_ITEM_POSITION extra passes -1 to getItem. The picked participants
        // replace the subtask's workers wholesale, and a missing list leaves it with none.
        val subTask = dataProvider.getItem(data.getIntExtra("SUB_TASK_ITEM_POSITION", -1))
        val participants = data.getParcelableArrayListExtra<Participant>(TaskChargerSelectActivity::class.java.simpleName) ?: ArrayList()
        subTask.workers = ArrayList(participants.map { p ->
            TaskWorkerItem().apply { workerId = p.userId; workerName = p.userName; workerProfileImage = p.profileImage }
        })
        // Redraws through whatever adapter the RecyclerView currently holds.
        refreshAdapter(binding.rvSubTaskList.adapter)
        if (data.getBooleanExtra("IS_SAVE", false)) saveSubTask(subTask)
    }

    /**
     * 저장된 세부 업무 한 건을 서버에 저장 (FLOW_SUBTASK_U001)
     */
    private fun saveSubTask(subTask: SubTaskItem) {
        val item = postViewItem ?: return
        try {
            val rec = WriteTaskFragment.buildSubTaskJson(subTask)
            // TASK_SRNO on the first record ties the update to the existing subtask.
            rec.getJSONObject(0).put("TASK_SRNO", subTask.taskSrno)
            val req = TX_FLOW_SUBTASK_U001_REQ(context as Activity, "FLOW_SUBTASK_U001")
            req.setUserId(BizPref.Config.getUserId(context))
            req.setRgsnDttm(BizPref.Config.getRgsnDttm(context))
            req.setColaboSrno(item.colaboSrno)
            req.setColaboCommtSrno(item.colaboCommtSrno)
            req.setTaskRec(rec)
            ComTran(context as Activity, object : BizInterfaceAdapter() {}).requestTran("FLOW_SUBTASK_U001", req.sendMessage)
        } catch (e: Exception) {
            ErrorUtils.showError(context as Activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * 상세에서 이름을 쓰고 완료한 새 세부 업무를 저장한다 (FLOW_SUBTASK_C001, 업무 쓰기 화면과 같이)
     */
    private inner class SubTaskSaveListener(private val item: PostViewItem) : SubTaskListAdapter.SubTaskListener {
        /**
         * Creates the subtask on the server. The reply's taskSrno is written back into the item,
         * and later updates and deletes send that value.
         */
        override fun onSubTaskCompleted(subTaskItem: SubTaskItem) {
            try {
                val req = TX_FLOW_SUBTASK_C001_REQ(context as Activity, "FLOW_SUBTASK_C001")
                req.setUserId(BizPref.Config.getUserId(context))
                req.setRgsnDttm(BizPref.Config.getRgsnDttm(context))
                req.setColaboSrno(item.colaboSrno)
                req.setColaboCommtSrno(item.colaboCommtSrno)
                req.setSubtaskRec(WriteTaskFragment.buildSubTaskJson(subTaskItem))
                ComTran(context as Activity, object : BizInterfaceAdapter() {
                    override fun msgTrRecv(trCode: String, data: Any) {
                        subTaskItem.taskSrno = TX_FLOW_SUBTASK_C001_RES(context as Activity, data, trCode).taskSrno
                    }
                }).requestTran("FLOW_SUBTASK_C001", req.sendMessage, false)
            } catch (e: Exception) {
                ErrorUtils.showError(context as Activity, "오류가 발생하였습니다", e)
            }
        }

        /**
         * Invalid input, taps, name focus and delete taps need no action from the card.
         */
        override fun onSubTaskInvalid() {}

        override fun showMessage(messageId: Int) {
            UIUtils.CollaboToast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
        }

        override fun onSubTaskClick(position: Int) {}

        override fun onSubTaskNameFocused(position: Int, editText: EditText) {}

        override fun onSubTaskDeleteClick(position: Int) {}

        override fun onGuestLimitReached() {
            UIUtils.showUpgradeDialog(context, context.getString(R.string.UPGRADE_A_082), context.getString(R.string.UPGRADE_A_083))
        }
    }

    /**
     * These setters only store the listener; the field comments tell when each one is read.
     */
    fun setOnAttachFileItemClickListener(listener: OnClickListener?) {
        attachFileItemClickListener = listener
    }

    fun setPlaceNameClickListener(listener: OnClickListener?) {
        placeNameClickListener = listener
    }

    fun setOnWriteTaskSettingListener(listener: WriteTaskSettingListener?) {
        writeTaskSettingListener = listener
    }

    fun setOnSubTaskEventListener(listener: SubTaskEventListener?) {
        subTaskEventListener = listener
    }

    fun setSubTaskFocusChangeListener(listener: SubTaskListAdapter.SubTaskFocusChangeListener?) {
        subTaskFocusChangeListener = listener
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    companion object {
        /**
         * Also exposed to listeners as rightPadding.
         */
        const val REQUEST_SUB_TASK_CHARGER = 3001

        /**
         * 쓰다 만 (아직 저장되지 않은) 세부 업무를 목록에서 뺀다
         */
        @JvmStatic
        fun flushSubTasks(provider: SubTaskDataProvider) {
            // Walks from the end so each removal shifts only indexes already visited; with three
            // items, removing index 1 leaves index 0 where it was. It removes items that are
            // selected but not enabled.
            for (i in provider.size() - 1 downTo 0) {
                val item = provider.getItem(i)
                if (item.isSelected && !item.isEnabled) provider.removeItem(i)
            }
        }

        @JvmStatic
        fun refreshAdapter(adapter: RecyclerView.Adapter<*>?) {
            // A null adapter is ignored.
            adapter?.notifyDataSetChanged()
        }
    }
}
