/*
 * Runs a task search screen: the user types a word, picks the field to search by (task name, task
 * number, project, worker or registrant), and the FLOW_TASK_R001 transaction returns matching
 * tasks page by page into a RecyclerView. Whether the arguments intent carries a COLABO_SRNO
 * decides between the all-tasks mode and the project mode, which read different BizPref filter
 * groups and show different search layouts. Requests go out through msgTrSend, and results arrive
 * in msgTrRecv, msgTrError or msgTrCancel, which share taskList, pagination and the filter values
 * held in taskItem. A scroll listener asks for later pages, and a broadcast received while resumed
 * removes or reloads the single row recorded in pendingSrno and selectedPosition.
 */
package com.brilalin.bizplay.collabo.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.TaskCollectListAdapter
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.databinding.TaskSearchActivityBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil

/**
 * 업무 검색 Fragment
 */
class TaskSearchFragment : BaseContentFragment<TaskSearchActivityBinding>(),
    BizInterface,
    BaseActivity.TaskListUpdateListener,
    View.OnClickListener
{
    // Set in onCreateView once the adapter is built; it stays null before then, which is why every
    // use goes through a safe call.
    private var adapter: TaskCollectListAdapter? = null


    // Built lazily because requireActivity() throws until the fragment is attached. This fragment
    // is handed in as the BizInterface for the list requests.
    private val comTran by lazy { ComTran(requireActivity(), this@TaskSearchFragment) }
    private val progressDialog by lazy{ CustomProgressDialog(requireActivity(), false) }
    // Holds the page number, the flag for whether more pages exist (set through setLoading) and
    // the in-flight flag (isErrorShown). The send, receive, error and scroll code all share it.
    private val pagination by lazy { Pagination() }
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    // The same list instance is passed to the adapter and to setItems. Only requestTaskList clears
    // it, so pages after the first are filled into the list that already holds the earlier pages.
    private val taskList = arrayListOf<TaskListItem>()

    // Stays empty when no intent or no COLABO_SRNO extra arrives; empty means the all-tasks mode
    // throughout the fragment.
    private var colaboSrno = ""             // 프로젝트 일련번호
    // One of TASK_NM, TASK_NUM, PRJ_TTL, WORKER_NM or RGSR_NM once a field is picked. It stays ""
    // if no intent was passed.
    private var searchType = ""             // 명칭 구분
    // Kept in step with the search box by the TextWatcher, so it is sent untrimmed.
    private var searchText = ""             // 검색 단어

    // Carries the project serial number and the filter, order and date values that msgTrSend
    // copies into each request. It must be filled by onCreateView before the first request goes
    // out.
    private val taskItem: TaskItem = TaskItem()

    // Serial number of the task whose row waits for a list-update broadcast. Both this and
    // selectedPosition must be set, or onTaskListUpdate returns without doing anything.
    var pendingSrno = ""
    // -1 means no row is pending, and onTaskListUpdate then does nothing.
    var selectedPosition = -1

    // Only receives while the fragment is resumed, because it is registered in onResume and
    // unregistered in onPause.
    private val taskListReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "team.flow.flowEnt.com.brilalin.collabo.intent.action.TASK_LIST_UPDATE" -> {
                    // DELETE tells onTaskListUpdate whether to remove the selected row or reload
                    // it.
                    val isDelete = intent.getBooleanExtra("DELETE", false)
                    onTaskListUpdate(isDelete)
                }
            }
        }
    }

    // Tests COLABO_SRNO for exact emptiness. onCreateView tests isBlank instead, so a serial
    // number made only of spaces picks the project filterType but the all-tasks filters here.
    private fun applyTaskFilter() {
        if (taskItem.COLABO_SRNO == "")
        {
            taskItem.orderType = BizPref.AllFilter.getFilterOrderType(requireContext())

            taskItem.filterStatus = allStatusString()
            taskItem.filterPriority = allPriorityString()

            taskItem.filterStartDateType = BizPref.AllFilter.getFilterStart(requireContext())
            taskItem.filterEndDateType = BizPref.AllFilter.getFilterEnd(requireContext())
        }
        else
        {
            taskItem.orderType = BizPref.ProjectFilter.getFilterOrderType(requireContext())

            taskItem.filterStatus = projectStatusString()
            taskItem.filterPriority = projectPriorityString()

            taskItem.filterStartDateType = BizPref.ProjectFilter.getFilterStart(requireContext())
            taskItem.filterEndDateType = BizPref.ProjectFilter.getFilterEnd(requireContext())
        }
    }

    // Builds the priority filter from the all-tasks preferences as a comma-separated list in the
    // order low=0, normal=1, high=2, urgency=3, none=4. For example, low and high set to "Y" give
    // "0,2," and the trailing comma is cut to leave "0,2".
    private fun allPriorityString(): String {
        var priorityString = ""

        val priorityUrgency =  BizPref.AllFilter.getPriorityUrgency(requireContext())
        val priorityHigh =  BizPref.AllFilter.getPriorityHigh(requireContext())
        val priorityNormal =  BizPref.AllFilter.getPriorityNormal(requireContext())
        val priorityLow =  BizPref.AllFilter.getPriorityLow(requireContext())
        val priorityNone =  BizPref.AllFilter.getPriorityNone(requireContext())

        priorityString = String.format("%s%s%s%s%s",
            if (priorityLow == "Y") "0," else "",
            if (priorityNormal == "Y") "1," else "",
            if (priorityHigh == "Y") "2," else "",
            if (priorityUrgency == "Y") "3," else "",
            if (priorityNone == "Y") "4," else ""
        )

        // With nothing selected the string is empty and is returned as "", so substring is never
        // called on an empty string.
        if (priorityString.isNotEmpty())
        {
            priorityString = priorityString.substring(0, priorityString.length-1)
        }

        return priorityString
    }

    // The status codes are not in the order the preferences are read: request=0, progress=1,
    // complete=2, hold=3, feedback=4. For example, progress and feedback set to "Y" give "1,4".
    private fun allStatusString(): String {
        var statusString = ""

        val sttsRequest = BizPref.AllFilter.getSttsRequest(requireContext())
        val sttsProgress = BizPref.AllFilter.getSttsProgress(requireContext())
        val sttsFeedback = BizPref.AllFilter.getSttsFeedback(requireContext())
        val sttsComplete = BizPref.AllFilter.getSttsComplete(requireContext())
        val sttsHold = BizPref.AllFilter.getSttsHold(requireContext())

        statusString = String.format("%s%s%s%s%s",
            if (sttsRequest == "Y") "0," else "",
            if (sttsProgress == "Y") "1," else "",
            if (sttsComplete == "Y") "2," else "",
            if (sttsHold == "Y") "3," else "",
            if (sttsFeedback == "Y") "4," else ""
        )

        if (statusString.isNotEmpty())
        {
            statusString = statusString.substring(0, statusString.length-1)
        }

        return statusString
    }

    // Same encoding as allPriorityString, but it reads the project filter preferences.
    private fun projectPriorityString(): String {
        var priorityString = ""

        val priorityUrgency =  BizPref.ProjectFilter.getPriorityUrgency(requireContext())
        val priorityHigh =  BizPref.ProjectFilter.getPriorityHigh(requireContext())
        val priorityNormal =  BizPref.ProjectFilter.getPriorityNormal(requireContext())
        val priorityLow =  BizPref.ProjectFilter.getPriorityLow(requireContext())
        val priorityNone =  BizPref.ProjectFilter.getPriorityNone(requireContext())

        priorityString = String.format("%s%s%s%s%s",
            if (priorityLow == "Y") "0," else "",
            if (priorityNormal == "Y") "1," else "",
            if (priorityHigh == "Y") "2," else "",
            if (priorityUrgency == "Y") "3," else "",
            if (priorityNone == "Y") "4," else ""
        )

        if (priorityString.isNotEmpty())
        {
            priorityString = priorityString.substring(0, priorityString.length-1)
        }

        return priorityString
    }

    // Same encoding as allStatusString, including feedback as 4, but it reads the project filter
    // preferences.
    private fun projectStatusString(): String {
        var statusString = ""

        val sttsRequest = BizPref.ProjectFilter.getSttsRequest(requireContext())
        val sttsProgress = BizPref.ProjectFilter.getSttsProgress(requireContext())
        val sttsFeedback = BizPref.ProjectFilter.getSttsFeedback(requireContext())
        val sttsComplete = BizPref.ProjectFilter.getSttsComplete(requireContext())
        val sttsHold = BizPref.ProjectFilter.getSttsHold(requireContext())

        statusString = String.format("%s%s%s%s%s",
            if (sttsRequest == "Y") "0," else "",
            if (sttsProgress == "Y") "1," else "",
            if (sttsComplete == "Y") "2," else "",
            if (sttsHold == "Y") "3," else "",
            if (sttsFeedback == "Y") "4," else ""
        )

        if (statusString.isNotEmpty())
        {
            statusString = statusString.substring(0, statusString.length-1)
        }

        return statusString
    }

    private fun setupListeners()
    {
        simpleToolbar.ivSearchCancel.setOnClickListener {
            // Clearing the text fires onTextChanged, which hides this button and resets
            // searchText.
            simpleToolbar.etSearch.setText("")
        }
        simpleToolbar.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Only the cancel icon and searchText change here. Typing alone never starts a
                    // search.
                    if (s.isNotEmpty())
                    {
                        simpleToolbar.ivSearchCancel.visibility = View.VISIBLE
                        searchText = s.toString()
                    }
                    else
                    {
                        simpleToolbar.ivSearchCancel.visibility = View.INVISIBLE
                        searchText = ""
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Each row with and without the P suffix routes to onViewClick. Only one of the two
        // layouts holding them is visible, depending on the mode.
        binding.flTaskName.setOnClickListener(this@TaskSearchFragment)
        binding.flTaskNameP.setOnClickListener(this)
        binding.flTaskNumber.setOnClickListener(this)
        binding.flTaskNumberP.setOnClickListener(this)
        binding.flProjectName.setOnClickListener(this)
        binding.flPersonInCharge.setOnClickListener(this)
        binding.flPersonInChargeP.setOnClickListener(this)
        binding.flRegistrant.setOnClickListener(this)
        binding.flRegistrantP.setOnClickListener(this)
    }

    // Shows the marker views only for the current searchType and hides all others. With searchType
    // "" every marker is hidden.
    private fun updateFieldVisibility() {

        binding.vTaskName.visibility = if (searchType == "TASK_NM") View.VISIBLE else View.GONE
        binding.vTaskNameP.visibility = if (searchType == "TASK_NM") View.VISIBLE else View.GONE

        binding.vTaskNumber.visibility = if (searchType == "TASK_NUM") View.VISIBLE else View.GONE
        binding.vTaskNumberP.visibility = if (searchType == "TASK_NUM") View.VISIBLE else View.GONE


        binding.vProjectName.visibility = if (searchType == "PRJ_TTL") View.VISIBLE else View.GONE


        binding.vPersonInCharge.visibility = if (searchType == "WORKER_NM") View.VISIBLE else View.GONE
        binding.vPersonInChargeP.visibility = if (searchType == "WORKER_NM") View.VISIBLE else View.GONE

        binding.vRegistrant.visibility= if (searchType == "RGSR_NM") View.VISIBLE else View.GONE
        binding.vRegistrantP.visibility = if (searchType == "RGSR_NM" ) View.VISIBLE else View.GONE
    }

    // Starts a new search from page one. Callers show the progress dialog first, and msgTrRecv or
    // the error paths dismiss it.
    private fun requestTaskList()
    {
        taskList.clear()
        pagination.initialize()
        // Marks a request as in flight, so the scroll listener cannot send another page until a
        // response or an error clears the flag.
        pagination.setErrorShown(true)
        msgTrSend("FLOW_TASK_R001")
    }

    private fun showKeyboard() {
        simpleToolbar.etSearch.requestFocus()
        // softinput 키보드 띄우기
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED opens the keyboard even without a tap, so it appears as soon as the screen
        // is built.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun getContentFragment(): Fragment {
        return this
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getLayoutResId(): Int {
        return R.layout.task_search_activity
    }

    override fun isIntentObserved(): Boolean {
        return false
    }

    // Asks the base class for the search-style toolbar, which supplies the etSearch,
    // ivSearchCancel and rlBack views used through simpleToolbar.
    override val toolbarInfo = BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Search, "")

    override val binding2: SimpleToolbarBinding
        get() = binding.includeToolbar

    override fun msgTrCancel(trcode: String?) {
        progressDialog.dismissProgress("")
        // A failed next page is stepped back, so the next scroll asks for it again.
        if (pagination.isErrorShown && pagination.page > Pagination.FIRST_PAGE) pagination.page -= 1
        // Clearing the flag lets the scroll listener request again.
        pagination.isErrorShown = false
    }

    override fun msgTrError(trcode: String?) {
        progressDialog.dismissProgress("")
        // A failed next page is stepped back, so the next scroll asks for it again.
        if (pagination.isErrorShown && pagination.page > Pagination.FIRST_PAGE) pagination.page -= 1
        // Clearing the flag lets the scroll listener request again.
        pagination.isErrorShown = false
    }

    override fun msgTrRecv(trcode: String, o: Any?) {
        try {
            if (trcode == "FLOW_TASK_R001") {
                val res = TX_FLOW_TASK_R001_RES(requireActivity(), o, trcode)
                // next
                pagination.setLoading(res.nextYn == "Y")

                // The empty message is shown only for an empty first page. An empty later page
                // leaves the rows and the message as they were.
                if (res.taskRecord.length > 0)
                {
                    binding.tvEmptyText.visibility = View.GONE
                    TaskListItem.fillFromRecords(res.taskRecord, taskList)
                }
                else if (res.taskRecord.length < 1 && pagination.page.toString() == "1")
                {
                    binding.tvEmptyText.visibility = View.VISIBLE
                }
                // Called even for an empty result, so a fresh search with no hits also clears the
                // rows shown before.
                adapter?.setItems(taskList)

                progressDialog.dismissProgress("")
                pagination.setErrorShown(false)
            }
        } catch (e: Exception) {
            progressDialog.dismissProgress("")
            // Clearing the in-flight flag here keeps the scroll listener from being blocked
            // forever after a parse failure.
            pagination.setErrorShown(false)
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // Every request carries the current page, mode, search field and word, plus the filters
    // prepared in applyTaskFilter. Filter changes made after onCreateView therefore need
    // applyTaskFilter to run again.
    override fun msgTrSend(trcode: String) {
        try {
            if (trcode == "FLOW_TASK_R001") {
                val req =
                    TX_FLOW_TASK_R001_REQ(requireActivity(), trcode)
                req.setUserId(BizPref.Config.getUserId(requireActivity()))
                req.setRegisterDateTime(BizPref.Config.getRgsnDttm(requireActivity()))
                req.setPageNo(pagination.page.toString())
                req.setCollaboSerialNo(colaboSrno)
                req.setFilterType(taskItem.filterType)
                req.setSearchType(searchType)
                req.setSearchWord(searchText)

                req.setViewType("")

                req.setFilterStatus(taskItem.filterStatus)
                req.setFilterPriority(taskItem.filterPriority)
                req.setFilterStartDateType(taskItem.filterStartDateType)
                req.setFilterEndDateType(taskItem.filterEndDateType)
                req.setOrderType(taskItem.orderType)

                // The order value becomes "1" only for the STTS and END_DT order types. Every
                // other order type, including an empty one, sends "0".
                req.setOrderValue("0")

                if (taskItem.orderType == "STTS" || taskItem.orderType == "END_DT") {
                    req.setOrderValue("1")
                }

                comTran.requestTranWithProgress(trcode, req.getSendMessage(), false)
            }
        } catch (e: Exception) {
            progressDialog.dismissProgress("")
            pagination.setErrorShown(false)
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override fun onClick(v: View?) {
        v?.let { onViewClick(it) }
    }

    // Each row sets searchType and refreshes the markers. It searches again at once only if a word
    // is already typed, otherwise the new field waits for the search key.
    fun onViewClick(view: View)
    {
        when (view.id)
        {
            R.id.fl_task_name, R.id.fl_task_name_p ->
            {
                // Analytics events are logged only in the all-tasks mode. The task number row logs
                // none in either mode.
                if (TextUtils.isEmpty(colaboSrno))
                {
                    GAUtils.logScreenEvent(requireContext(), GAEventsConstants.TASK_MAIN.schKindTaskNameEvent)
                }
                searchType = "TASK_NM"
                updateFieldVisibility()
                if (!TextUtils.isEmpty(searchText))
                {
                    progressDialog.showProgress("")
                    requestTaskList()
                }
            }
            R.id.fl_task_number, R.id.fl_task_number_p->
            {
                searchType = "TASK_NUM"
                updateFieldVisibility()
                if (!TextUtils.isEmpty(searchText))
                {
                    progressDialog.showProgress("")
                    requestTaskList()
                }
            }
            R.id.fl_project_name->
            {
                if (TextUtils.isEmpty(colaboSrno))
                {
                    GAUtils.logScreenEvent(requireContext(), GAEventsConstants.TASK_MAIN.schKindPrjNameEvent)
                }
                searchType = "PRJ_TTL"
                updateFieldVisibility()
                if (!TextUtils.isEmpty(searchText))
                {
                    progressDialog.showProgress("")
                    requestTaskList()
                }
            }
            R.id.fl_person_in_charge, R.id.fl_person_in_charge_p ->
            {
                if (TextUtils.isEmpty(colaboSrno))
                {
                    GAUtils.logScreenEvent(requireContext(), GAEventsConstants.TASK_MAIN.schKindWorkerEvent)
                }
                searchType = "WORKER_NM"
                updateFieldVisibility()
                if (!TextUtils.isEmpty(searchText))
                {
                    progressDialog.showProgress("")
                    requestTaskList()
                }
            }
            R.id.fl_registrant, R.id.fl_registrant_p ->
            {
                if (TextUtils.isEmpty(colaboSrno))
                {
                    GAUtils.logScreenEvent(requireContext(), GAEventsConstants.TASK_MAIN.schKindWriterEvent)
                }
                searchType = "RGSR_NM"
                updateFieldVisibility()
                if (!TextUtils.isEmpty(searchText))
                {
                    progressDialog.showProgress("")
                    requestTaskList()
                }
            }
            
            else -> {

            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        applyEditTextTheme(simpleToolbar.etSearch)

        // Without arguments or without the intent, colaboSrno stays "" and searchType stays "", so
        // the screen opens in the all-tasks mode with no field marked.
        arguments?.let {
            val intent = it.getParcelable<Intent>(argKey)
            intent?.let { intent ->
                colaboSrno = intent.getStringExtra("COLABO_SRNO")?:""
                searchType = "TASK_NM"
                searchText = ""
            }
        }

        taskItem.COLABO_SRNO =  colaboSrno


        // The filter type comes from the preference group that matches the mode. Together with
        // applyTaskFilter this fills every taskItem value that msgTrSend reads.
        if (colaboSrno.isBlank())
        {
            taskItem.filterType = BizPref.AllFilter.getFilterGb(requireContext())
        }
        else
        {
            taskItem.filterType = BizPref.ProjectFilter.getFilterGb(requireContext())
        }

        setupListeners()
        applyTaskFilter()

        // The last argument tells the adapter whether the list belongs to one project.
        val taskAdapter = TaskCollectListAdapter(requireActivity(), taskList, !TextUtils.isEmpty(colaboSrno))
        taskAdapter.setItemClickListener(object : TaskCollectListAdapter.OnItemClickListener {
            // Tapping a task asks the shared view model to show PostDetailFragment with the intent
            // built by the adapter.
            override fun onItemClick(intent: Intent) {
                mainViewModel.setDisplayFragment(
                    DisplayFragmentInfo(
                        "PostDetailFragment",
                        intent,
                        true
                    )
                )
            }

        })
        adapter = taskAdapter

        binding.rvSearchTask.layoutManager = layoutManager
        binding.rvSearchTask.overScrollMode = View.OVER_SCROLL_NEVER
        // Attached before any data arrives. It does nothing until at least 20 tasks are loaded.
        binding.rvSearchTask.addOnScrollListener(TaskScrollListener())
        binding.rvSearchTask.adapter = adapter

        if (TextUtils.isEmpty(colaboSrno))
        {
            binding.llAllSearch.visibility = View.VISIBLE
            binding.llProjectSearch.visibility = View.GONE
        }
        else
        {
            binding.llAllSearch.visibility = View.GONE
            binding.llProjectSearch.visibility = View.VISIBLE
        }

        showKeyboard()

        // Depends on the KEY_SHOW_BACK_KEY boolean that newInstance always puts into the
        // arguments.
        simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE

        simpleToolbar.etSearch.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when {
                    (actionId == EditorInfo.IME_ACTION_SEARCH) -> {
                        ComUtil.softkeyboardHide(requireContext(), simpleToolbar.etSearch)
                        if (TextUtils.isEmpty(simpleToolbar.etSearch.text.toString().trim())) {
                            MaterialDialog.Builder(requireContext())
                                .title(R.string.ANOT_A_000)
                                .content(R.string.TASK_A_033)
                                .positiveText(R.string.ANOT_A_001)
                                .show()
                            return false
                        }
                        progressDialog.showProgress("")
                        requestTaskList()
                        // Returns false in both branches, so the search action is not reported as
                        // consumed.
                        return false
                    }
                    else -> false
                }
            }

        })

        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView() so simpleToolbar is still reachable.
        ComUtil.softkeyboardHide(requireContext(), simpleToolbar.etSearch)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        ComUtil.softkeyboardHide(requireContext(), simpleToolbar.etSearch)
        // Must stay paired with the registration in onResume. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(taskListReceiver)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(taskListReceiver, IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.TASK_LIST_UPDATE"))
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.fireRefreshEvent()
    }

    // Acts on the row recorded in selectedPosition. A delete removes that row from the list and
    // from the adapter. Anything else fetches that one task again and swaps it into place. Both
    // paths reset pendingSrno and selectedPosition only when they finish, so a reload that returns
    // no record keeps them set.
    override fun onTaskListUpdate(isDelete: Boolean) {
        try {
            if (TextUtils.isEmpty(pendingSrno) || selectedPosition == -1)
                return

            if (isDelete) {
                // The row is removed from both taskList and the adapter.
                taskList.removeAt(selectedPosition)
                adapter?.removeItem(selectedPosition)
                pendingSrno = ""
                selectedPosition = -1
            } else {
                val req = TX_FLOW_TASK_R001_REQ(requireActivity(), "FLOW_TASK_R001")
                req.setUserId(BizPref.Config.getUserId(requireContext()))
                req.setRegisterDateTime(BizPref.Config.getRgsnDttm(requireContext()))
                // The request is sent by task serial number, with no page, search or filter
                // values, to fetch only the changed task.
                req.setTaskSerialNo(pendingSrno)

                // A separate ComTran with its own BizInterface keeps this single-task reply away
                // from the fragment's msgTrRecv, which would otherwise update the whole list. Its
                // error and cancel callbacks do nothing.
                val comTran2: ComTran = ComTran(requireActivity(), object : BizInterface {
                    override fun msgTrRecv(trcode: String, o: Any) {
                        try {
                            val res = TX_FLOW_TASK_R001_RES(requireActivity(), o, trcode)

                            if (res.taskRecord.length > 0)
                            {
                                val taskList2 = arrayListOf<TaskListItem>()
                                TaskListItem.fillFromRecords(res.taskRecord, taskList2)
                                // Only the first returned record is used, and it replaces the
                                // entry at selectedPosition.
                                taskList[selectedPosition] = taskList2[0]
                                adapter?.refreshItem(selectedPosition)
                                pendingSrno = ""
                                selectedPosition = -1
                            }

                        } catch (e: java.lang.Exception) {
                            PrintLog.printException(e)
                        }
                    }

                    override fun msgTrCancel(trcode: String) {
                    }

                    override fun msgTrError(trcode: String) {
                    }

                    override fun msgTrSend(trcode: String) {
                    }
                })

                comTran2.requestTran("FLOW_TASK_R001", req.getSendMessage(), false)
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }


    }

    /**
     * 다음 페이지를 요청한다
     */
    private inner class TaskScrollListener : RecyclerView.OnScrollListener() {
        /**
         * A next page is requested when the last visible row is past the item count minus 10 and
         * at least 20 tasks are loaded. For example, with 20 items the threshold is 10, so the
         * request fires once row 11 is visible. Nothing happens while a request is in flight or
         * when the last reply did not set the next-page flag.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
            val itemTotalCount = layoutManager.getItemCount() - 10

            if (lastVisible > itemTotalCount && taskList.size >= 20) {
                if (pagination.isErrorShown) return

                if (pagination.isLoading) {
                    // Advances the page before sending. If the request fails, msgTrError or
                    // msgTrCancel steps it back.
                    pagination.nextPage()
                    pagination.setErrorShown(true)
                    msgTrSend("FLOW_TASK_R001")
                }
            }
        }
    }

    companion object {
        const val TAG = "TaskSearchFragment"
        private const val argKey = "com.brilalin.bizplay.collabo.task.KEY_TASK_SEARCH_FRAGMENT"

        /**
         * The intent may be null, which opens the all-tasks search. showBackKey decides whether
         * the toolbar back button is shown.
         */
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): TaskSearchFragment {
            val fragment = TaskSearchFragment()
            fragment.arguments = bundleOf(argKey to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            return fragment
        }
    }
}
