/*
 * Shows the user's notifications in a paged list with pull-to-refresh, and keeps each entry's read
 * flag (menuName "Y" or "N") in step with the server and with read events from other screens.
 * Server replies arrive in msgTrRecv and are routed by transaction code: the list reply fills
 * items, the count reply chains into a list request, and the read-all reply marks everything read.
 * The items list and the pagination object are shared by the scroll listener, the response
 * handlers and the read-status helpers. The activity-scoped NotificationViewModel carries selected
 * items, read-all triggers and read events from other screens into the same list. A refresh always
 * asks for the unread count first and requests the list only after that reply.
 */
package com.brilalin.bizplay.collabo.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Notification
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.NotificationlistViewpagerFragmentBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.notification.adapter.NotificationListAdapter
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_U002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_U102_REQ
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

class NotificationAllListFragment : BaseBindingFragment<NotificationlistViewpagerFragmentBinding>(), BizInterface,
    SwipeRefreshLayout.OnRefreshListener, NotificationCallback {

    companion object {
        const val TAG = "NotificationAllListFragment"

        /** Opens the post a notification tells of: its project (senderId) and post (senderName) numbers. */
        fun openPostDetail(mainViewModel: MainViewModel,
                           context: Context,
                           item: CollaboNotificationItem,
                           isFromNotification: String) {
            // The keyboard stays hidden, the project name is shown and the post detail is laid out
            // from the bottom; isFromNotification is passed through unchanged.
            val extra = Extra_PostDetailView(context)
            extra.param.showKeyboardYn = "N"
            extra.param.showProjectName = "Y"
            extra.param.setStackFromBottom(true)
            extra.param.colaboSrno = item.senderId
            extra.param.colaboPostSrno = item.senderName
            extra.param.isFromNotification = isFromNotification

            val intent = Intent()
            intent.putExtras(extra.getBundle())

            PrintLog.printSingleLog("dbg", "NotificationAllListFragment >> Display PostDetailFragment");
            // The detail screen is requested by name through the shared MainViewModel, with
            // Collabo.isPhone as the third argument.
            mainViewModel.displayFragment(
                DisplayFragmentInfo(
                    "PostDetailFragment",
                    intent,
                    Collabo.isPhone,
                ))
        }
    }

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for
     * NotificationViewModel gets this instance and can drive the observers set up in
     * observeViewModel.
     */
    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(requireActivity())[NotificationViewModel::class.java]
    }

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireActivity())
    }

    /** 현재 리스트에 표시 중인 알림 아이템 목록 */
    private val items: ArrayList<CollaboNotificationItem?> = ArrayList()

    /** 알림 목록 어댑터 (초기화 전에는 null) */
    private var adapter: NotificationListAdapter? = null

    /** 페이지 크기 및 현재 페이지 상태를 관리하는 헬퍼 */
    private val pagination = Pagination("20")

    /**
     * Loads the next page once the user scrolls past about two thirds of the loaded rows. It works
     * as a guarded one-shot: isErrorShown is set while a page request is in flight and cleared by
     * handleListResponse or releasePageRequest.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            val pastVisibleItems = if (recyclerView.layoutManager is LinearLayoutManager) {
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            } else 0

            // With no rows loaded there is nothing to page past, so the first page comes only from
            // the explicit requests.
            if (items.size == 0) return

            // Example: 20 rows loaded, first visible position 8, 6 children on screen: 8 + 6 = 14
            // >= 20 * 2 / 3 = 13 (integer division), so the next page is wanted.
            if ((pastVisibleItems + visibleItemCount) >= (totalItemCount * 2 / 3)) {
                // A page request is already pending, so a second scroll event must not ask for the
                // next page again.
                if (pagination.isErrorShown) return

                // isLoading holds the server's nextYn answer from the last list reply, so a
                // request is sent only while the server reports more pages.
                if (pagination.isLoading) {
                    pagination.isErrorShown = true
                    pagination.nextPage()
                    msgTrSend("COLABO2_ALAM_L103")
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Resets the pagination and swaps in a fresh adapter over the same items list. Anything that
     * was appended through the old adapter must be shown again through setItems.
     */
    private fun setupRecyclerView() {
        pagination.initialize()
        adapter = NotificationListAdapter(activity, items, this)
        binding.rvNotification.adapter = adapter
        adapter?.setEmptyView(null)
    }

    /**
     * Registers four observers against the view lifecycle. Each one turns an event from the shared
     * ViewModel into a change of this list or a server request.
     */
    private fun observeViewModel() {
        // A selected item is one the user just opened while it was unread; the matching row is
        // flagged read here.
        notificationViewModel.getSelectedItem().observe(viewLifecycleOwner, object : Observer<CollaboNotificationItem> {
            override fun onChanged(it: CollaboNotificationItem) {
                if (it != null) {
                    markItemRead(it)
                }
            }
        })
        // Any screen that fires the refresh trigger makes this list send the read-all request
        // (COLABO2_ALAM_U102).
        notificationViewModel.getRefreshTrigger().observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(it: Unit) {
                sendReadAll()
            }
        })

        notificationViewModel.dismissEvent.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(it: Unit) {
                scrollToTop()
            }
        })

        // Read events for a post or its replies come in as an Extra_Notification; only its four
        // read-related fields are used.
        notificationViewModel.getExtraNotification().observe(viewLifecycleOwner, object : Observer<Extra_Notification> {
            override fun onChanged(it: Extra_Notification) {
                val params: Extra_Notification._Param = it.param
                val colaboSrno: String = params.colaboSrno
                val colaboPostSrno: String = params.colaboPostSrno
                val colaboRemarkSrnoList: ArrayList<String>? = params.colaboRemarkSrno
                val isPostAllRead: Boolean = params.isPostAllRead

                applyReadStatus(colaboSrno, colaboPostSrno, colaboRemarkSrnoList, isPostAllRead)
            }
        })
    }

    /**
     * With isFirstLoad false, the current items stay and the page held in pagination is appended
     * by handleListResponse. Every request in this file passes false.
     */
    private fun requestList(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            items.clear()
            setupRecyclerView()
        }
        val tran = TX_COLABO2_ALAM_L103_REQ(activity, "COLABO2_ALAM_L103")
        tran.setUserId(BizPref.Config.getUserId(activity))
        // The page number and page size come straight from pagination, so nextPage or a rollback
        // must happen before this call to fetch the intended page.
        tran.setPgNo(pagination.getPageString())
        tran.setPgPerCnt(pagination.getPageSize())
        tran.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))

        val tranx = ComTran(activity, this)
        tranx.send("COLABO2_ALAM_L103", tran.sendMessage, false)
    }

    // ── 읽음 처리 ─────────────────────────────────────────────────────────────

    /** 전체 읽음 API 호출 */
    private fun sendReadAll() {
        msgTrSend("COLABO2_ALAM_U102")
    }

    /**
     * 아이템에 해당하는 항목만 읽음으로 변경 후 어댑터 갱신.
     */
    private fun markItemRead(item: CollaboNotificationItem) {
        // A row is identified by the triple senderId, senderName and regDate. Only the first match
        // is changed, and the whole list is pushed to the adapter again.
        for (target in items) {
            if (target?.senderId == item.senderId && target?.senderName == item.senderName &&
                target?.regDate == item.regDate) {
                target?.menuName = "Y"
                adapter?.setItems(items)
                break
            }
        }
    }

    /**
     * Tells the server that one notification was read, using the same three identifying fields as
     * markItemRead.
     */
    private fun updateItemReadStatus(item: CollaboNotificationItem,
                                     position: Int) {
        try {
            val tran = TX_COLABO2_ALAM_U002_REQ(activity, "COLABO2_ALAM_U002")
            tran.setUserId(BizPref.Config.getUserId(activity))
            tran.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))
            tran.setColaboSrno(item.senderId)
            tran.setColaboCommtSrno(item.senderName)
            tran.setColaboRemarkSrno(item.regDate)

            val tranx = ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    // Only the clicked row is redrawn. Its flag is changed separately, through
                    // setSelectedItem and markItemRead, when the item was unread.
                    adapter?.notifyItemChanged(position)
                }
            })
            tranx.send("COLABO2_ALAM_U002", tran.sendMessage, false)
        } catch (e: java.lang.Exception) {
            // A failure while building or sending is only logged; the row keeps whatever flag it
            // already has.
            PrintLog.printException(e)
        }
    }

    /**
     * 해당 위치 아이템의 읽음 상태를 서버에 업데이트한다.
     *
     * @param position RecyclerView Adapter Position
     */
    private fun updateReadYN(position: Int) {
        try {
            // Rows for post details are skipped here, so no read update is sent for them from this
            // method.
            val item = items[position]!!
            if ("POST_DTL" == item.subject) {
                return
            }

            val tran = TX_COLABO2_ALAM_U002_REQ(activity, "COLABO2_ALAM_U002")
            tran.setUserId(BizPref.Config.getUserId(activity))
            tran.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))
            tran.setColaboSrno(item.senderId)
            tran.setColaboCommtSrno(item.senderName)
            tran.setColaboRemarkSrno(item.regDate)

            val tranx = ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                }
            })
            tranx.send("COLABO2_ALAM_U002", tran.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Decodes the COLABO2_ALAM_L103 reply. Rows are read one by one by advancing the record
     * cursor, and the adapter is updated to match.
     */
    private fun handleListResponse(obj: Any) {
        val tx = TX_COLABO2_ALAM_L103_RES(activity, obj, "COLABO2_ALAM_L103")
        val rec = tx.getColaboAlamRec()

        // The first page replaces the whole list, so a refresh never leaves older rows below the
        // new ones.
        if (pagination.getPageString() == "1") {
            // 1페이지: 리스트 초기화 후 전체 삽입
            items.clear()
            val len = rec.getLength()
            for (i in 0 until len) {
                items.add(CollaboNotificationItem(rec))
                rec.moveNext()
            }
            adapter?.setItems(items)
        } else {
            // 2페이지 이상: 기존 리스트 뒤에 추가
            val len = rec.getLength()
            // Example: 20 rows already loaded and 15 new ones: start is 20 and positions 20 to 34
            // are announced as inserted.
            val start = items.size
            for (i in 0 until len) {
                items.add(CollaboNotificationItem(rec))
                rec.moveNext()
            }
            adapter?.notifyItemRangeInserted(start, len)
        }

        chattingListViewModel.setLoading(false)
        // The empty layout picks one of two texts: notAllText when the server reports existYn "N",
        // otherwise emptyText.
        if (items.size == 0) {
            UIUtils.setVisible(binding.emptyLayout, true)
            if ("N" == tx.getExistYn()) {
                UIUtils.setVisible(binding.notAllText, true)
                UIUtils.setVisible(binding.emptyText, false)
            } else {
                UIUtils.setVisible(binding.notAllText, false)
                UIUtils.setVisible(binding.emptyText, true)
            }
        } else {
            UIUtils.setVisible(binding.emptyLayout, false)
        }
        // nextYn "Y" allows the scroll listener to ask for another page; anything else stops
        // further paging until the next refresh.
        pagination.isLoading = ("Y" == tx.getNextYn())
        // Clearing this flag ends the in-flight guard that the scroll listener set for this page.
        pagination.isErrorShown = false
    }

    /** 읽지 않은 알림 배지 갱신 */
    private fun updateUnreadCount() {
        chattingListViewModel.updateBadge()
    }

    /**
     * 알림 읽음 상태를 리스트에 반영 후 어댑터 갱신
     *
     * @param colaboSrno           콜라보 번호
     * @param colaboPostSrno       게시물 번호
     * @param colaboRemarkSrnoList 답글 번호 리스트 (null이면 게시물 단위 처리)
     */
    private fun applyReadStatus(
        colaboSrno: String,
        colaboPostSrno: String,
        colaboRemarkSrnoList: ArrayList<String>?,
        isPostAllRead: Boolean
    ) {
        // Four cases set menuName to "Y". A whole-post read with no reply list matches by post
        // number, and with a reply list by project number. A reply read with reply numbers matches
        // each reply by all three fields, and without them only the first row of the post is
        // changed.
        try {
            // ① 게시물 전체 읽음 처리
            if (isPostAllRead) {
                //  답글 remarkSrno가 없는 게시물 단위 조건
                if (colaboRemarkSrnoList == null) {
                    for (i in 0 until items.size) {
                        val item = items[i]
                        if (item == null)
                            continue

                        if (item.senderName == colaboPostSrno) {
                            item.menuName = "Y" // 읽음 처리
                        }
                    }
                }
                // 답글 remarkSrno가 있는 경우 콜라보 단위 조건
                else {
                    // Example: for colaboSrno "7", every loaded row whose senderId is "7" is
                    // marked read, whatever post it belongs to.
                    for (i in 0 until items.size) {
                        val item = items[i]
                        if (item == null)
                            continue

                        if (item.senderId == colaboSrno) {
                            item.menuName = "Y" // 읽음 처리
                        }
                    }
                }
            }
            // ② 특정 답글 단위 읽음 처리
            else {
                // 답글 번호 리스트가 있는 경우 답글 단위 조건
                if (colaboRemarkSrnoList != null && colaboRemarkSrnoList.size > 0) {
                    // Example: for the list ["3", "5"], each number marks at most one row, the
                    // first with the same project, post and regDate.
                    for (i in colaboRemarkSrnoList.indices) {
                        val colaboRemarkSrno: String = colaboRemarkSrnoList[i]
                        for (j in 0 until items.size) {
                            val item = items[j]
                            if (item == null)
                                continue

                            if (item.senderId == colaboSrno &&
                                item.senderName == colaboPostSrno &&
                                item.regDate == colaboRemarkSrno) {
                                item.menuName = "Y" // 읽음 처리
                                break
                            }
                        }
                    }
                }
                // 답글 번호가 없는 경우 게시물이 일치하는 첫 항목만 읽음 처리
                else {
                    for (i in 0 until items.size) {
                        val item = items[i]
                        if (item == null)
                            continue

                        if (item.senderName == colaboPostSrno) {
                            item.menuName = "Y" // 읽음 처리
                            break
                        }
                    }
                }
            }

            // The read-status helper only changes flags and never removes rows, so this check
            // repeats the empty-state decision on a list of the same size.
            if (items.size == 0) {
                UIUtils.setVisible(binding.emptyLayout, true)
                UIUtils.setVisible(binding.notAllText, false)
                UIUtils.setVisible(binding.emptyText, true)
            } else {
                UIUtils.setVisible(binding.emptyLayout, false)
            }

            // All loaded rows are handed to the adapter again, because any number of them may have
            // changed.
            adapter?.setItems(items)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * A pull-to-refresh and every resume start here: the page state is reset and the unread count
     * is requested. The list request follows only when that reply arrives.
     */
    override fun onRefresh() {
        pagination.initialize()

        msgTrSend("COLABO2_ALAM_R101") //  전체 알람수 조회
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Google Analytics 4 로그 기록
        val bundle = Bundle().apply {
            // Logs a select-content event whose content type is the activity's screen name and
            // whose item id is a string resource.
            putString(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                GAUtils.getActivityScreenName(activity)
            )
            putString(FirebaseAnalytics.Param.ITEM_ID, this@NotificationAllListFragment.getString(R.string.NOTI_A_000))
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        binding.apply {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            swipeRefreshLayout.setOnRefreshListener(this@NotificationAllListFragment)
            rvNotification.addOnScrollListener(scrollListener)
            rvNotification.setHasFixedSize(true)
            rvNotification.layoutManager = LinearLayoutManagerWrapper(requireContext())
        }

        // The adapter must exist before the first reply, because handleListResponse updates it
        // through a safe call and would drop the update otherwise.
        setupRecyclerView()
        // On first display this request runs alongside the one onResume triggers through
        // onRefresh, so the first page can be requested twice.
        msgTrSend("COLABO2_ALAM_L103")
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads the count and the first page, then jumps to the top of
        // the list.
        onRefresh()
        scrollToTop()
    }

    fun scrollToTop() {
        binding.rvNotification.scrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class is called first, and its view is returned below via binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        // ViewModel 관찰 설정
        observeViewModel()

        return binding.root
    }

    // NotificationCallback: 알림 아이템 클릭 이벤트 처리
    override fun onItemClick(item: CollaboNotificationItem, position: Int) {
        // A non-empty category makes the row a message shown in a dialog instead of a link to
        // another screen.
        val category: String? = item.category
        if (!TextUtils.isEmpty(category)) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(item.category)
                .positiveText(R.string.ANOT_A_001)
                .show()

            // 읽음 처리를 위해 선택한 아이템 저장
            if ("N" == item.menuName) {
                // Passing the item through the shared ViewModel makes the observer in
                // observeViewModel flag the row read, and the badge is refreshed.
                notificationViewModel.setSelectedItem(item)

                updateUnreadCount()
            }

            updateItemReadStatus(item, position)
            return
        }

        // Rows with an empty subject open nothing; they still reach the read update and the unread
        // handling below.
        if (!item.subject.isNullOrEmpty()) {
            // 타입별 화면 라우팅: a post opens with its project and post numbers, which routeByType takes as post and comment
            if ("POST_DTL" == item.subject) openPostDetail(mainViewModel, requireActivity(), item, "Y")
            else PushUtils().routeByType(
                requireActivity(),
                item.subject,
                item.senderId,
                item.senderName,
                item.regDate,
                "Y")

            updateUnreadCount()
        }

        // 게시물 상세가 아닌 경우에만 읽음 상태 업데이트
        if ("POST_DTL" != item.subject && TextUtils.isEmpty(category)) {
            // The category test is always true at this point, because rows with a category
            // returned earlier. Post-detail rows get no read update from here.
            updateItemReadStatus(item, position)
        }

        // 읽지 않은 항목이면 읽음 표시
        if ("N" == item.menuName) {
            // Runs after routing, so a row whose opened screen does not handle the read still
            // turns read here.
            notificationViewModel.setSelectedItem(item)

            updateUnreadCount()
        }

        GAUtils.logScreenEvent(
            activity,
            GAEventsConstants.NOTIFICATION_LIST.actionListItemClickAgainEvent
        )
    }

    /**
     * Both cancel and error stop the refresh spinner. A failed next-page request frees the scroll
     * guard so the same page is asked for again on the next scroll.
     */
    override fun msgTrCancel(trcode: String?) {
        // Cancel and error share the same cleanup.
        binding.swipeRefreshLayout.isRefreshing = false
        releasePageRequest(trcode)
    }

    override fun msgTrError(trcode: String?) {
        binding.swipeRefreshLayout.isRefreshing = false
        releasePageRequest(trcode)
    }

    /**
     * Undoes the nextPage done by the scroll listener only when a list request was in flight.
     * Example: page 3 fails, page drops back to 2, and the next qualifying scroll asks for 3
     * again.
     */
    private fun releasePageRequest(trcode: String?) {
        if ("COLABO2_ALAM_L103" == trcode && pagination.isErrorShown) {
            pagination.page -= 1
            pagination.isErrorShown = false
        }
    }

    /**
     * Each reply is dispatched by its transaction code; an exception in any branch shows a generic
     * error dialog.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            when (tranCd) {
                "COLABO2_ALAM_U102" -> {
                    // 전체 읽음 처리 후 어댑터 갱신
                    for (i in items.indices) {
                        // Marks every loaded row read locally, without asking the server for the
                        // list again.
                        items[i]?.menuName = "Y"
                    }
                    adapter?.setItems(items)

                    // Push notifications are cleared only when the application object is a
                    // Collabo.
                    val application = requireActivity().application
                    if (application is Collabo) {
                        application.clearAllPushAlarms()
                    }
                }
                "COLABO2_ALAM_R101" -> {
                    // 전체 알람수 조회
                    val tx = TX_COLABO2_ALAM_R101_RES(activity, obj, tranCd)
                    // The count arrives as a string: alarms are enabled only when it is exactly
                    // "0".
                    if ("0" == tx.getNewAlamCnt()) {
                        chattingListViewModel.setAlarmEnabled(true)
                    } else {
                        chattingListViewModel.setAlarmEnabled(false)
                    }

                    // The count string is stored unchanged as the summary unread count before the
                    // list request is chained.
                    collabo.setSummaryUnreadCount(tx.getNewAlamCnt())
                    mainViewModel.exit()

                    // 알림 목록 조회
                    msgTrSend("COLABO2_ALAM_L103")
                    // The list request is sent first, then the loading state is set; the list
                    // reply turns loading off again.
                    chattingListViewModel.setLoading(true)
                }
                "COLABO2_ALAM_L103" -> {
                    // The spinner is stopped only after the reply is applied, so a pull-to-refresh
                    // shows until the first page is on screen.
                    handleListResponse(obj)
                    chattingListViewModel.setLoading(false)
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Builds and sends the request for each known code; any other code does nothing. Replies come
     * back through msgTrRecv, or through msgTrCancel or msgTrError on failure.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            when (tranCd) {
                "COLABO2_ALAM_R101" -> {
                    // 전체 알람수 조회
                    val tran = TX_COLABO2_ALAM_R101_REQ(activity, tranCd)
                    tran.setUserId(BizPref.Config.getUserId(activity))
                    tran.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))

                    val tranx = ComTran(activity, this)
                    tranx.send(tranCd, tran.sendMessage, false)
                }
                "COLABO2_ALAM_L103" -> {
                    // The list always goes through requestList, so its page number and size come
                    // from the current pagination state.
                    requestList(false)
                }
                "COLABO2_ALAM_U102" -> {
                    // 전체 읽음 처리
                    val tran = TX_COLABO2_ALAM_U102_REQ(activity, "COLABO2_ALAM_U102")
                    tran.setUserId(BizPref.Config.getUserId(activity))
                    tran.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))

                    val tranx = ComTran(activity, this)
                    tranx.send(tranCd, tran.sendMessage, false)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Identifies this fragment by the companion TAG value.
     */
    override fun getFragmentTag() = TAG

    override fun getLayoutResId() = R.layout.notificationlist_viewpager_fragment

    override fun getContentFragment(): Fragment {
        return this
    }

    /**
     * Returns false for intent observation.
     */
    override fun isIntentObserved(): Boolean = false
}
