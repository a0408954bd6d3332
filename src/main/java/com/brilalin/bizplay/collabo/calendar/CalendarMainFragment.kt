/*
 * Shows a paged month calendar above a list of that month's schedules, both filled from two server
 * requests sent for the month of the current pager page. onCreateView sets up the views, builds
 * the pager around a middle page and loads that page's month. The COLABO2_SCHD_R001 reply marks
 * holiday and event days on the visible month grid, and the COLABO2_SCHD_R004 reply fills the
 * schedule list plus an index from two-digit day to list position. Page changes, the
 * previous/next/today controls and comment-change broadcasts all lead back to loadMonthForPage,
 * while day taps only scroll the list through that index. The pager height follows the selected
 * month view and is animated for collapse and expand.
 */
package com.brilalin.bizplay.collabo.calendar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.adapter.CalendarPagerAdapter
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule
import com.brilalin.bizplay.collabo.content.template.schedule.adapter.CalendarScheduleListAdapter
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.databinding.CalendarActivityBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.otto.CalendarProvider
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R001_RES_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R004_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R004_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SCHD_R004_RES_REC
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarMainFragment : BaseContentFragment<CalendarActivityBinding>()
        , BizInterface
        , OnFragmentListener
        , BaseBindingFragment.PostDataChangedListener {

    companion object {

        /**
         * Starting page index of the pager and the page it jumps back to when it reaches the first
         * page; initMonths builds the month pages around it.
         */
        private const val CENTER_PAGE = 12

        const val TAG = "CalendarMainFragment"

        /**
         * Key under which newInstance stores the launching Intent; initViews reads it back and
         * fails with a null-pointer exception if it is missing.
         */
        const val ARG_INTENT_KEY = "com.brilalin.bizplay.collabo.calendar.KEY_CALENDAR_MAIN_FRAGMENT"

        /**
         * Both arguments are always written here, so initViews can read "KEY_SHOW_BACK_KEY" with a
         * non-null assertion only when the fragment is built through this factory.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false
        ): CalendarMainFragment {
            return CalendarMainFragment().apply {
                arguments = bundleOf(
                    ARG_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }

    }

    override fun getContentFragment(): Fragment = this

    override val binding2: SimpleToolbarBinding
        get() = binding.toolbar

    override fun getLayoutResId(): Int = R.layout.calendar_activity

    override fun getFragmentTag(): String = TAG

    override val toolbarInfo: BaseContentFragment.ToolbarInfo by lazy {
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, getString(R.string.SCHD_A_000))
    }

    // Registered in onCreateView and unregistered in onDestroy; intents without extras are dropped
    // before the action is checked, and matching ones are parsed and passed on to
    // onPostDataChanged.
    private val dataChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val extra = Extra_DataChangedReceiver(context, intent).param
                onPostDataChanged(
                    extra.tranCd, extra.objectPostItem, extra.collaboSrno, extra.postSrno, extra.isReloadList
                )
            }
        }
    }

    override fun isIntentObserved(): Boolean = false

    private var pagerAdapter : CalendarPagerAdapter? = null
    private var scheduleDataList : ArrayList<ScheduleData>? = null
    private var scheduleListAdapter : CalendarScheduleListAdapter? = null
    private var extraDetailView : Extra_DetailView? = null
    // Pager index saved by onPageSelected; loadCurrentMonth requests the month of this page.
    private var currentPage = CENTER_PAGE
    // Day used by the add button's yyyyMMdd string; a day tap sets it, the today control resets it
    // to now, and a page change moves it to the first of the new month.
    private var selectedDate: Calendar? = null
    private var lastScheduleRecord: TX_COLABO2_SCHD_R001_RES_REC? = null

    private var comTran: ComTran? = null

    private var pageCount = 0
    // While true, loadMonthForPage sends no requests; only the today control sets it, and a page
    // change or a comment change clears it.
    private var isTodayMode = false

    private var layoutManager: RecyclerView.LayoutManager? = null

    // Ordered entries of two-digit day and the list index of that day's first schedule, rebuilt by
    // parseSchedules and read by both scroll methods.
    private var schedulePositions: ArrayList<ScheduleListPositionItem>? = null


    // Sent as the "OUTLOOK" extra when the add button opens WriteSchedule.
    private var outlookFlag = false

    // Height animator kept between calls: collapseCalendar creates one if none exists,
    // adjustPagerHeight replaces it, and expandCalendar starts whichever is stored.
    private var heightAnimator: ValueAnimator? = null

    // Rebuilds every month page, then applies the cached month record again 500 ms later through
    // delayOnLifecycle, so the marks are drawn on the rebuilt views rather than on the old ones.
    override fun onFoldChanged(opened: Boolean) {
        pagerAdapter?.refreshAllFragments()
        lastScheduleRecord ?.let { rec ->
            delayOnLifecycle(
                time = 500,
                block = { applyMonthSchedules(rec) },
            )
        }
    }

    // Same delayed re-apply as onFoldChanged, for the view rebuilt after the configuration change.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lastScheduleRecord?.let { rec ->
            delayOnLifecycle(
                time = 500,
                block = { applyMonthSchedules(rec) },
            )
        }
    }

    // Each CalendarItemView carries its day as epoch milliseconds in its tag; the day of month is
    // padded to two digits (7 becomes "07") so it matches the keys in schedulePositions, and any
    // failure, such as a tag that is not a Long, is only logged.
    var dayClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (view is CalendarItemView) {
                try {
                    selectedDate = Calendar.getInstance().apply {
                        timeInMillis = view.tag as Long
                    }
                    val day = selectedDate!![Calendar.DAY_OF_MONTH]
                    val scrollDate = buildString {
                        if (day < 10) append("0")
                        append(day)
                    }
                    scrollToNearestDate(scrollDate)
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }
    }

    // Same "yyyy.MM" shape as the month title, so applyScheduleList and the today control can tell
    // whether the shown month is the current one by comparing strings.
    private fun currentMonthString(): String {
        return SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    }

    // Two-digit day, matching the keys that parseSchedules stores.
    private fun currentDayString(): String {
        return SimpleDateFormat("dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    }

    // Order matters: initViews creates comTran, extraDetailView and selectedDate, which the pager
    // listener and the requests use, and setupCalendarPager creates pagerAdapter before
    // loadCurrentMonth reads its month title.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        initViews()
        setupCalendarPager()
        loadCurrentMonth()

        registerDataChangedReceiver()

        return v
    }

    // Undoes the broadcast registration from onCreateView and the bus registration from initViews.
    override fun onDestroy() {

        unregisterDataChangedReceiver()
        CalendarProvider.getBus().unregister(this)
        super.onDestroy()
    }

    // Only logs the close event for the home button; the navigation itself is left to the
    // superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> GAUtils.logScreenEvent(
                this.requireActivity().applicationContext,
                GAEventsConstants.CALENDAR.closeClickEvent
            )

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    // The pager adapter is given this fragment as its listener, so a selected month view reports
    // here and the pager is resized to that view's height.
    override fun onViewSelected(view: View) {
        adjustPagerHeight(view)
    }


    // Pages live in the child fragment manager, and each page gets dayClickListener for its day
    // cells.
    private fun createPagerAdapter() {
        pagerAdapter = CalendarPagerAdapter(this.childFragmentManager).apply {
            setFragmentListener(this@CalendarMainFragment)
            setClickListener(dayClickListener)
            initMonths(CENTER_PAGE)
        }
    }

    // Also called again by the today control, which replaces the adapter and goes back to
    // CENTER_PAGE; clearing the listeners first keeps repeated calls from stacking page listeners.
    private fun setupCalendarPager() {
        createPagerAdapter()
        binding.calendarPager.apply {
            adapter = pagerAdapter
            currentItem = CENTER_PAGE
            binding.tvMonthTitle.text = pagerAdapter!!.formatMonthTitle(CENTER_PAGE)
        }
        binding.calendarPager.clearOnPageChangeListeners()
        binding.calendarPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Sets currentPage, refreshes the page just left, updates the title, extends the month
            // list at either end, then resets selectedDate to the first of the new month and loads
            // it.
            override fun onPageSelected(position: Int) {
                currentPage = position

                // Titles are "yyyy.MM" with the dot removed and read as a number, so a later month
                // always compares greater, even across a year change, where December and the next
                // January differ by 89; a smaller new value means the user moved back, so the page
                // left is at position + 1.
                val currentText = binding.tvMonthTitle.text.toString().replace(".","").toInt()
                val changedText = pagerAdapter!!.formatMonthTitle(position).replace(".","").toInt()
                if (currentText > changedText) {
                    refreshCalendarItems(position + 1)
                } else {
                    refreshCalendarItems(position - 1)
                }
                
                binding.tvMonthTitle.text = pagerAdapter!!.formatMonthTitle(position)
                // At the first page, older months are added and the pager jumps to CENTER_PAGE
                // without animation; that jump selects a page again, and the nested call does the
                // loading, so this call returns early.
                if (position == 0) {
                    pagerAdapter?.addPreviousMonths()
                    binding.calendarPager.setCurrentItem(CENTER_PAGE, false)
                    return
                } else if (position == pagerAdapter!!.count - 1) {
                    pagerAdapter?.addNextMonths()
                    binding.calendarPager.setCurrentItem(pagerAdapter!!.count - (CENTER_PAGE + 1), false)
                }
                isTodayMode = false
                // Six digits remain: digits 0 to 3 are the year and 4 to 5 the month, which is
                // 1-based in the title and 0-based in Calendar, hence the minus one.
                val dateString = pagerAdapter!!.formatMonthTitle(position).replace(".","")
                selectedDate!!.apply {
                    set(Calendar.YEAR, dateString.substring(0,4).toInt())
                    set(Calendar.MONTH, dateString.substring(4,6).toInt() -1)
                    set(Calendar.DAY_OF_MONTH, 1)
                }
                loadCurrentMonth()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    // Registers on the calendar bus, reads the launch Intent and builds ComTran with this fragment
    // as its callback, so request replies arrive in msgTrRecv.
    private fun initViews() {
        CalendarProvider.getBus().register(this)
        val intent : Intent? = arguments?.getParcelable(ARG_INTENT_KEY)
        val pAct = requireActivity()
        comTran = ComTran(pAct, this)
        extraDetailView = Extra_DetailView(requireContext(), intent)
        binding2.tvToolbarTitle.setText(
            if (intent!!.getBooleanExtra("IS_ALL_CALENDAR", false)) {
                R.string.MORE_A_007
            } else {
                R.string.SCHD_A_000
            }
        )
        binding2.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE

        selectedDate = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        // The subtitle, and further down the add button, are shown only when the detail extras
        // carry a non-empty colaboName.
        if (extraDetailView != null && !TextUtils.isEmpty(extraDetailView!!.param.colaboName)) {
            binding2.tvSubtitle.text = extraDetailView!!.param.colaboName
        }

        applyHeaderTheme(binding2.toolbar)
        applyTextViewTheme(binding2.tvToolbarTitle)
        applyTextViewTheme(binding2.tvSubtitle)

        scheduleDataList = ArrayList()
        schedulePositions = ArrayList()
        // Receives scheduleDataList, the list that applyScheduleList later clears and refills
        // before calling replaceSchedules; an item click shows PostDetailFragment through
        // mainViewModel.
        scheduleListAdapter = CalendarScheduleListAdapter(
            pAct,
            scheduleDataList,
            TextUtils.isEmpty(extraDetailView!!.param.colaboName),
            onClickItem = {
                mainViewModel.setDisplayFragment(DisplayFragmentInfo("PostDetailFragment", it, true))
            }
        )
        val animator = RefactoredDefaultItemAnimator()
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvScheduleList.apply {
            setHasFixedSize(true)
            adapter = scheduleListAdapter
            layoutManager = this@CalendarMainFragment.layoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator = animator
        }
        scheduleListAdapter?.setEmptyView(binding.recyclerEmptyView)
        isTodayMode = false

        hideKeyboard(requireContext(), binding.floatingButton)
        if (extraDetailView != null && !TextUtils.isEmpty(extraDetailView?.param?.colaboName)) {
            binding.floatingButton.visibility = View.VISIBLE
        }
    }

    private fun loadCurrentMonth() {
        loadMonthForPage(currentPage)
    }

    // Shows progress and sends both month requests with the same six-digit month string; only
    // applyScheduleList hides the progress again.
    private fun loadMonthForPage(page: Int) {
        if (!isTodayMode) {
            showProgress()
            val dateString = pagerAdapter!!.formatMonthTitle(page).replace(".","")
            requestScheduleList(dateString)
            requestScheduleDetails(dateString)
        }
    }

    // A page whose view has not been created yet is skipped; otherwise every day cell, but not the
    // weekday header cells, is redrawn after clearPagerTag.
    private fun refreshCalendarItems(position: Int) {
        val fragment = pagerAdapter!!.getItem(position)
        val calendarView = (fragment as CalendarFragment).view as CalendarView?
        calendarView?.apply {
            clearPagerTag()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is CalendarItemView) {
                    if (!child.isDayOfWeek) {
                        child.invalidate()
                    }
                }
            }
        }
    }

    // Registered on the activity with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not
    // delivered, and it must be unregistered through the same activity.
    private fun registerDataChangedReceiver() {
        val filter = IntentFilter()
        filter.addAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        ContextCompat.registerReceiver(requireActivity(), dataChangedReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // Android throws IllegalArgumentException for a receiver that is not registered; it is logged
    // so onDestroy still finishes.
    private fun unregisterDataChangedReceiver() {
        try {
            requireActivity().unregisterReceiver(dataChangedReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    /**
     * 포스팅 데이터가 변경된 경우 함수를 호출합니다.
     * @param tranCd 변경된 데이터의 종류
     * @param postViewItem 변경된 포스팅 데이터 객체
     *
     * */
    override fun onPostDataChanged(
        tranCd: String?,
        postViewItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean
    ) {
        try {
            // Only comment create, delete and update codes reload the month. isTodayMode is
            // cleared before the load call, so a change that arrives in today mode also reloads.
            if (tranCd == "COLABO2_COMMT_C101" || tranCd == "COLABO2_COMMT_D101" || tranCd == "COLABO2_COMMT_U101") {
                isTodayMode = false
                loadMonthForPage(binding.calendarPager.currentItem)
            }
        }catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun msgTrSend(tranCd: String) {}

    override fun msgTrCancel(s: String) {}

    @Throws(Exception::class)
    override fun msgTrError(s: String) {}

    // Dispatches on the transaction code; any exception while parsing or applying a reply shows an
    // error to the user.
    override fun msgTrRecv(tranCd: String, data: Any) {
        try {
            if (tranCd == "COLABO2_SCHD_R001") {
                val resMessage = TX_COLABO2_SCHD_R001_RES(requireActivity(), data, tranCd)
                // Cached so onFoldChanged and onConfigurationChanged can apply it again without a
                // new request.
                lastScheduleRecord = resMessage.schdRec
                applyMonthSchedules(resMessage.schdRec)
            } else if (tranCd == "COLABO2_SCHD_R004") {
                val resMessage = TX_COLABO2_SCHD_R004_RES(requireActivity(), data, tranCd)
                applyScheduleList(resMessage.schdRec)
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }

    }

    // The month reply marks days on the grid; the collaboration number is added only when it is
    // not the empty string.
    private fun requestScheduleList(dateString: String) {
        try {
            val reqMessage = TX_COLABO2_SCHD_R001_REQ(requireActivity(), "COLABO2_SCHD_R001").apply {
                setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                setSearchMonth(dateString)
                if ("" != extraDetailView!!.param.colaboSrno) {
                    setColaboSrno(extraDetailView!!.param.colaboSrno)
                }
            }
            comTran!!.requestData("COLABO2_SCHD_R001", reqMessage.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // Same request fields as requestScheduleList, for the reply that fills the schedule list.
    private fun requestScheduleDetails(dateString : String) {
        try {
            val reqMessage = TX_COLABO2_SCHD_R004_REQ(requireActivity(), "COLABO2_SCHD_R004").apply {
                setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                setSearchMonth(dateString)
                if ("" != extraDetailView!!.param.colaboSrno)
                    setColaboSrno(extraDetailView!!.param.colaboSrno)
            }
            comTran!!.requestData("COLABO2_SCHD_R004", reqMessage.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // Merges the day cells of the current page with the record cursor in one pass, then resizes
    // the pager to the month view.
    private fun applyMonthSchedules(resRec : TX_COLABO2_SCHD_R001_RES_REC) {

        val pageIndex = binding.calendarPager.currentItem
        val fragment = pagerAdapter!!.getItem(pageIndex)
        val calendarView = (fragment as CalendarFragment).view as CalendarView?

        if (calendarView != null) {
            // The cursor must be rewound because the same cached record is applied again after
            // fold and configuration changes.
            resRec.moveFirst()

            for (i in 0 until calendarView.childCount) {
                val child = calendarView.getChildAt(i)
                if (!(child as CalendarItemView).isDayOfWeek) {
                    val date = Calendar.getInstance()
                    date.timeInMillis = child.getTag() as Long

                    // Marks are cleared on every cell first, so days from an earlier month or an
                    // earlier reply do not stay marked.
                    child.setEvent(false)
                    child.setHoliday(false)

                    try {
                        if (!resRec.isEOR) {
                            // Only the cursor's current row is compared, and it advances only on a
                            // match, so rows must follow the cells' day order; with rows for days
                            // 03 and 17, cells 01 and 02 stay unmarked, 03 is marked and the
                            // cursor moves on to 17.
                            if (resRec.date.substring(resRec.date.length - 2, resRec.date.length) == buildString {
                                    if (date[Calendar.DAY_OF_MONTH] < 10) append("0")
                                    append(date[Calendar.DAY_OF_MONTH])
                                }
                            ) {
                                if (TextUtils.equals(resRec.holidayYn, "Y")) {
                                    child.setHoliday(R.color.calendar_holiday_color)
                                }
                                if (TextUtils.equals(resRec.existYn, "Y")) {
                                    child.setEvent(R.color.colorPrimaryDark)
                                }
                                resRec.moveNext()
                            }
                        }
                        child.invalidate()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }

                }
            }
            adjustPagerHeight(calendarView)
        }
    }

    // Both the list and the day index are cleared first because parseSchedules only appends to the
    // index.
    private fun applyScheduleList(resRec: TX_COLABO2_SCHD_R004_RES_REC) {
        try {
            scheduleDataList!!.clear()
            schedulePositions!!.clear()
            scheduleDataList!!.addAll(parseSchedules(resRec))
            scheduleListAdapter!!.replaceSchedules(scheduleDataList)
            // For the current month the list scrolls to today's first schedule, if there is one;
            // for any other month it goes back to the top.
            if (currentMonthString() == binding.tvMonthTitle.text.toString()) {
                scrollToExactDate(currentDayString())
            } else {
                if (scheduleDataList!!.size > 0) {
                    (binding.rvScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                }
            }
            hideProgress()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    // Scans the whole index; nothing scrolls when no schedule falls on that day.
    private fun scrollToExactDate(dateString: String) {
        for (i in schedulePositions!!.indices) {
            if (!TextUtils.isEmpty(dateString)) {
                if (dateString == schedulePositions!![i].day) {
                    (binding.rvScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(schedulePositions!![i].getPosition(), 0)
                }
            }
        }
    }

    // Stops at the first entry whose day equals or follows the tapped day; two-digit keys make
    // string order match numeric order, so tapping "09" with entries "05" and "12" scrolls to the
    // "12" group, and a day after every entry scrolls nowhere.
    private fun scrollToNearestDate(dateString: String) {
        for (i in schedulePositions!!.indices) {
            if (!TextUtils.isEmpty(dateString)) {
                if (dateString == schedulePositions!![i].day) {
                    (binding.rvScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(schedulePositions!![i].getPosition(), 0)
                    break
                } else {
                    if (dateString < schedulePositions!![i].day){
                        (binding.rvScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(schedulePositions!![i].getPosition(), 0)
                        break
                    }
                }
            }
        }
    }

    // Copies each record row that has a title into a ScheduleData and records where each new day
    // starts in the result list.
    private fun parseSchedules(txRec: TX_COLABO2_SCHD_R004_RES_REC): ArrayList<ScheduleData> {
        val item = ArrayList<ScheduleData>()
        var schedule: ScheduleData
        txRec.moveFirst()
        while (!txRec.isEOR) {
            // Rows with an empty title are skipped without affecting grouping, because the day
            // check below looks at the last added schedule, not the last row.
            if (TextUtils.isEmpty(txRec.ttl)) {
                txRec.moveNext()
                continue
            }
            schedule = ScheduleData()
            schedule.apply {
                kind = txRec.gb
                colaboSrno = txRec.colaboSrno
                colaboCommtSrno = txRec.colaboCommtSrno
                title = txRec.ttl
                allDayYn = txRec.allDayYn
                startDateTime = txRec.sttgDttm
                endDateTime = txRec.fnshDttm
                place = txRec.place
                location = txRec.location
                memo = txRec.memo
                preAlarm = txRec.preAlam
                status = txRec.stts
                solarDate = txRec.solarDate
                registrantId = txRec.rgsrId
                registrantName = txRec.rgsrNm
                workerCount = txRec.workerCnt
                workerName = txRec.workerNm
                pbSalesSrno = txRec.pbSalesSrno
                completeYn = txRec.completeYn
                officialYn = txRec.officialYn
                vcSrno = txRec.vcSrno
            }
            val day = schedule.solarDate

            // For solarDate values ending in 03, 03, 05 this stores ("03", 0) and ("05", 2), keyed
            // by the last two characters.
            if (item.size == 0) {
                addSchedulePosition(day.substring(day.length - 2, day.length), 0)
            } else if (item.size > 0) {
                if (item[item.size - 1].solarDate != schedule.solarDate) {
                    addSchedulePosition(day.substring(day.length - 2, day.length), item.size)
                }
            }
            item.add(schedule)
            txRec.moveNext()
        }
        return item
    }

    // Changing currentItem here selects a new page, and onPageSelected does the title update and
    // loading.
    fun onViewClick(view : View) {
        when (view.id) {
            R.id.iv_preMonth -> {
                binding.calendarPager.apply {
                    currentItem--
                }

            }
            R.id.iv_nextMonth -> {
                binding.calendarPager.apply {
                    currentItem++
                }
            }
            R.id.rl_collapse -> {
                // The pager's visibility tells which way to toggle; collapseCalendar sets it to
                // GONE only when its animation ends.
                if (binding.calendarPager.visibility == View.VISIBLE) {
                    binding.collapseImage.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.rotate_180_degree
                        )
                    )
                    collapseCalendar()
                } else {
                    binding.collapseImage.clearAnimation()
                    expandCalendar()
                }
            }
            R.id.AddFloatingButton -> {
                val intent = Intent(requireContext(), WriteSchedule::class.java)
                // Calendar months are 0-based, so one is added before formatting yyyyMMdd; the day
                // is set on the extras before their bundle is copied into the intent.
                extraDetailView!!.param.apply {
                    setSelectedDay(String.format(
                        Locale.getDefault(),
                        "%04d%02d%02d",
                        selectedDate!![Calendar.YEAR],
                        selectedDate!![Calendar.MONTH] + 1,
                        selectedDate!![Calendar.DAY_OF_MONTH]
                    ))
                }
                intent.putExtras(extraDetailView!!.bundle)
                intent.putExtra("OUTLOOK", outlookFlag)
                startActivity(intent)
                GAUtils.logScreenEvent(
                    this.requireActivity().applicationContext,
                    GAEventsConstants.CALENDAR.newClickEvent
                )
            }

            // Today mode keeps loadMonthForPage from sending requests; in the current month it
            // scrolls to today and clears the mode, otherwise the pager is rebuilt at CENTER_PAGE
            // before scrolling.
            R.id.rl_today -> {
                if (selectedDate != null) selectedDate!!.timeInMillis =
                    System.currentTimeMillis()
                isTodayMode = true
                refreshCalendarItems(binding.calendarPager.currentItem)
                if (currentMonthString() == binding.tvMonthTitle.text) {
                    scrollToExactDate(currentDayString())
                    isTodayMode = false
                } else {
                    setupCalendarPager()
                    scrollToExactDate(currentDayString())
                    if (selectedDate != null) selectedDate!!.timeInMillis =
                        System.currentTimeMillis()
                }
            }
        }
    }

    // Views not yet measured are ignored; a pager whose height is zero or a negative layout
    // constant gets the height at once, and otherwise it animates from its current height to the
    // view's height over 100 ms.
    private fun adjustPagerHeight(mRootView: View) {
        if (mRootView.height < 1) return
        val layoutParams = binding.calendarPager.layoutParams
        if (layoutParams.height <= 0) {
            binding.calendarPager.run {
                layoutParams!!.height = mRootView.height
                setLayoutParams(layoutParams)
            }
        } else {
            // Stores a 0-to-height animator that expandCalendar starts later to grow the pager
            // back to this month's height.
            heightAnimator = createHeightAnimator(0, mRootView.height)
            val heightAnimator = ValueAnimator.ofInt(binding.calendarPager.layoutParams.height, mRootView.height)
            heightAnimator.addUpdateListener { valueAnimator ->
                val height = valueAnimator.animatedValue as Int
                binding.calendarPager.run {
                    val layoutParams = getLayoutParams()
                    layoutParams.height = height
                    setLayoutParams(layoutParams)
                }
            }
            heightAnimator.duration = 100
            heightAnimator.start()
        }
    }

    // Shrinks the pager from its current height to 0 and sets it to GONE only at the end, so the
    // shrink stays visible; if no animator is stored, one from 0 back to the current height is
    // kept for expanding.
    private fun collapseCalendar() {
        if (heightAnimator == null) heightAnimator = createHeightAnimator(0, binding.calendarPager.height)
        val animator = createHeightAnimator(binding.calendarPager.height, 0)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.calendarPager.apply {
                    visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    // The pager must be visible before the stored animator starts, or the height change would not
    // be seen.
    private fun expandCalendar() {
        binding.calendarPager.visibility = View.VISIBLE
        if (heightAnimator == null) heightAnimator = createHeightAnimator(binding.calendarPager.height, 0)
        heightAnimator!!.start()
    }

    // The interpolator overshoots at both ends, so the height briefly goes past start and end;
    // each frame writes the value into the pager's layout params, and the default ValueAnimator
    // duration applies.
    private fun createHeightAnimator(start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.setInterpolator(AnticipateOvershootInterpolator())
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            binding.calendarPager.run {
                val layoutParams = getLayoutParams()
                layoutParams.height = value
                setLayoutParams(layoutParams)
            }
        }
        return animator
    }

    // The second argument is the list index of that day's first schedule, stored as its position.
    private fun addSchedulePosition(solarDate: String, schedulesSize: Int) {
        val schedulePosItem = ScheduleListPositionItem().apply {
            day = solarDate
            position = schedulesSize
        }
        schedulePositions!!.add(schedulePosItem)
    }

}
