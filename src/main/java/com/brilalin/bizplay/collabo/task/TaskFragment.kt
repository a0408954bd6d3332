/*
 * Shows a paged, pull-to-refresh list of tasks, either across all tasks when the arguments carry
 * no serial number or within one project when they do. Filter settings come from BizPref's
 * AllFilter or ProjectFilter accordingly. onViewCreated loads those settings into taskItem, wires
 * the swipe layout and RecyclerView, then requestTaskList sends FLOW_TASK_R001 through comTran,
 * and msgTrRecv fills taskList and hands it to the adapter. Scrolling near the end asks for
 * further pages, filter and message callbacks reload from the first page, and counts go to the
 * parent through the "UPDATE_TASK_DATA" fragment result. pagination.isErrorShown is set before
 * each list request and cleared on receive, error or cancel, and the scroll listener sends nothing
 * while it is set.
 */
package com.brilalin.bizplay.collabo.task

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.TaskCollectListAdapter
import com.brilalin.bizplay.collabo.adapter.item.TaskListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.TaskAllFragmentBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

class TaskFragment : BaseBindingFragment<TaskAllFragmentBinding>(), BizInterface, TaskCallback.TaskCallbackListener {

    companion object {
        const val TAG = "TaskFragment"
    }

    override fun getLayoutResId(): Int = R.layout.task_all_fragment

    override fun isIntentObserved(): Boolean = false

    override fun getFragmentTag(): String = TAG

    override fun getContentFragment(): Fragment = this

    private val eventBusHelper = RxEventBusHelper.getInstance()

    /**
     * Created on first use, so the activity must be attached by then; this fragment is the
     * listener, so list replies arrive in msgTrRecv, msgTrError and msgTrCancel below.
     */
    private val comTran: ComTran by lazy { ComTran(requireActivity(), this) }

    /**
     * Built on first access from the fragment arguments. An empty serial number selects the
     * all-tasks preferences and a non-empty one the project preferences, and every later branch in
     * the file uses the same test. Only filterType is set here; the other filter fields are filled
     * by setAttachmentsList.
     */
    private val taskItem: TaskItem by lazy {
        val item = TaskItem()
        item.COLABO_SRNO = arguments?.getString("com.brilalin.bizplay.collabo.task.KEY_TASK_SRNO")

        item.filterType = if(item.COLABO_SRNO.isEmpty()) {
            BizPref.AllFilter.getInstance().getFilterGb(requireActivity())
        } else {
            BizPref.ProjectFilter.getInstance().getFilterGb(requireActivity())
        }
        item
    }

    /**
     * Read and changed by the list request, its callbacks and the scroll listener; isLoading holds
     * whether the server reported more pages.
     */
    private val pagination = Pagination()
    /**
     * The same list instance is given to the adapter and is later changed by index in onUpdate, so
     * its positions must match the adapter's.
     */
    private val taskList = ArrayList<TaskListItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Must run before requestTaskList, because msgTrSend reads the order and filter fields
        // that this fills.
        setAttachmentsList()

        binding.srlTask.apply {

            isEnabled = true
            setColorSchemeResources(R.color.colorPrimary)

            // A pull-to-refresh reloads from the first page; because isRefreshing is already true,
            // msgTrSend sends with the flag false instead of true.
            setOnRefreshListener {
                requestTaskList()
            }
        }

        binding.taskList.apply {

            // Qualified because inside apply a bare layoutManager would mean the RecyclerView's
            // own property. The same instance is used by scrollToTop and the scroll listener.
            layoutManager = this@TaskFragment.layoutManager
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            addOnScrollListener(TaskScrollListener())
            adapter = taskAdapter
        }
        requestTaskList()
    }

    /**
     * Fills order, status, priority, and start and end date types from whichever preference set
     * the serial number selects.
     */
    private fun setAttachmentsList(){

        taskItem.orderType = if(taskItem.COLABO_SRNO.isEmpty()) {
            BizPref.AllFilter.getInstance().getFilterOrderType(requireActivity())
        } else {
            BizPref.ProjectFilter.getInstance().getFilterOrderType(requireActivity())
        }

        taskItem.filterStatus = if(taskItem.COLABO_SRNO.isEmpty()) {
            getAllStatus()
        } else {
            getProjectStatus()
        }

        taskItem.filterPriority = if(taskItem.COLABO_SRNO.isEmpty()) {
            getAllPriority()
        } else {
            getProjectPriority()
        }

        taskItem.filterStartDateType = if(taskItem.COLABO_SRNO.isEmpty()) {
            BizPref.AllFilter.getInstance().getFilterStart(requireActivity())
        } else {
            BizPref.ProjectFilter.getInstance().getFilterStart(requireActivity())
        }

        taskItem.filterEndDateType = if(taskItem.COLABO_SRNO.isEmpty()) {
            BizPref.AllFilter.getInstance().getFilterEnd(requireActivity())
        } else {
            BizPref.ProjectFilter.getInstance().getFilterEnd(requireActivity())
        }
    }

    /**
     * Builds a comma list of the enabled priorities in the fixed order low 0, normal 1, high 2,
     * urgent 3, none 4, then drops the trailing comma. Only an exact "Y" counts. For example,
     * normal and urgent on gives "1,3," and then "1,3". With nothing on, the result is "".
     */
    private fun getAllPriority() : String {
        val urgent = BizPref.AllFilter.getInstance().getPriorityUrgency(activity)
        val high = BizPref.AllFilter.getInstance().getPriorityHigh(activity)
        val normal = BizPref.AllFilter.getInstance().getPriorityNormal(activity)
        val low = BizPref.AllFilter.getInstance().getPriorityLow(activity)
        val none = BizPref.AllFilter.getInstance().getPriorityNone(activity)

        val result = StringBuilder()
        result.append(if(low == "Y") "0," else "")
        result.append(if(normal == "Y") "1," else "")
        result.append(if(high == "Y") "2," else "")
        result.append(if(urgent == "Y") "3," else "")
        result.append(if(none == "Y") "4," else "")

        return if (result.isNotEmpty()) {
            result.substring(0, result.length - 1)
        } else ""
    }

    /**
     * Same scheme for statuses: request 0, progress 1, complete 2, hold 3, feedback 4. The append
     * order follows these codes, not the order of the reads. For example, progress and feedback on
     * gives "1,4".
     */
    private fun getAllStatus() : String {
        val request = BizPref.AllFilter.getInstance().getSttsRequest(activity)
        val progress = BizPref.AllFilter.getInstance().getSttsProgress(activity)
        val feedback = BizPref.AllFilter.getInstance().getSttsFeedback(activity)
        val complete = BizPref.AllFilter.getInstance().getSttsComplete(activity)
        val hold = BizPref.AllFilter.getInstance().getSttsHold(activity)

        val result = StringBuilder()
        result.append(if(request == "Y") "0," else "")
        result.append(if(progress == "Y") "1," else "")
        result.append(if(complete == "Y") "2," else "")
        result.append(if(hold == "Y") "3," else "")
        result.append(if(feedback == "Y") "4," else "")

        return if (result.isNotEmpty()) {
            result.substring(0, result.length - 1)
        } else ""
    }

    /**
     * Project-scoped copy of getAllPriority with the same code mapping.
     */
    private fun getProjectPriority() : String {
        val urgent = BizPref.ProjectFilter.getInstance().getPriorityUrgency(activity)
        val high = BizPref.ProjectFilter.getInstance().getPriorityHigh(activity)
        val normal = BizPref.ProjectFilter.getInstance().getPriorityNormal(activity)
        val low = BizPref.ProjectFilter.getInstance().getPriorityLow(activity)
        val none = BizPref.ProjectFilter.getInstance().getPriorityNone(activity)

        val result = StringBuilder()
        result.append(if(low == "Y") "0," else "")
        result.append(if(normal == "Y") "1," else "")
        result.append(if(high == "Y") "2," else "")
        result.append(if(urgent == "Y") "3," else "")
        result.append(if(none == "Y") "4," else "")

        return if (result.isNotEmpty()) {
            result.substring(0, result.length - 1)
        } else ""
    }

    /**
     * Project-scoped copy of getAllStatus with the same code mapping.
     */
    private fun getProjectStatus() : String {
        val request = BizPref.ProjectFilter.getInstance().getSttsRequest(activity)
        val progress = BizPref.ProjectFilter.getInstance().getSttsProgress(activity)
        val feedback = BizPref.ProjectFilter.getInstance().getSttsFeedback(activity)
        val complete = BizPref.ProjectFilter.getInstance().getSttsComplete(activity)
        val hold = BizPref.ProjectFilter.getInstance().getSttsHold(activity)

        val result = StringBuilder()
        result.append(if(request == "Y") "0," else "")
        result.append(if(progress == "Y") "1," else "")
        result.append(if(complete == "Y") "2," else "")
        result.append(if(hold == "Y") "3," else "")
        result.append(if(feedback == "Y") "4," else "")

        return if (result.isNotEmpty()) {
            result.substring(0, result.length - 1)
        } else ""
    }

    /**
     * When the filter switch reads "N", this shows the empty layout with the all-tasks or project
     * message. Any other value, including null, hides it and shows the filter-empty text instead.
     */
    private fun updateEmptyView(isAll: Boolean) {
        if(isAll){
            if(BizPref.AllFilter.getInstance().getFilterYn(activity) == "N") {
                binding.llEmpty.visibility = View.VISIBLE
                binding.tvFilterEmptyText.visibility = View.GONE
                binding.tvEmptyText.text = requireContext().getString(R.string.TASK_A_007)
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.tvFilterEmptyText.visibility = View.VISIBLE
            }
        } else {
            if(BizPref.ProjectFilter.getInstance().getFilterYn(activity) == "N") {
                binding.llEmpty.visibility = View.VISIBLE
                binding.tvFilterEmptyText.visibility = View.GONE
                binding.tvEmptyText.text = requireContext().getString(R.string.TASK_A_005)
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.tvFilterEmptyText.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Restarts from the first page; msgTrRecv clears the list only when pageString is "1". Setting
     * the flag here stops the scroll listener from sending a page request while this one is
     * pending.
     */
    private fun requestTaskList() {
        pagination.initialize()
        pagination.isErrorShown = true
        msgTrSend("FLOW_TASK_R001")
    }

    /**
     * A repeated filterType is ignored so the same value does not reload the list; any different
     * value, null included, is stored and reloads from the first page.
     */
    override fun onMessage(message: String?) {

        if (taskItem.filterType == message) {
            return
        }
        taskItem.filterType = message
        requestTaskList()
    }

    /**
     * Does nothing for an empty id or position -1. On removal, the list and the adapter both drop
     * that index and the parent gets the new count, or "" at zero. The empty view appears once the
     * last row is gone. Otherwise, the single task is fetched again by serial number and its row
     * is replaced in place.
     */
    override fun onUpdate(taskId: String?, position: Int, isRemove : Boolean) {
        try {
            if (TextUtils.isEmpty(taskId) || position == -1) return

            if(isRemove) {
                taskList.removeAt(position)
                taskAdapter.removeItem(position)
                setFragmentResult("UPDATE_TASK_DATA", bundleOf("TASK_COUNT" to if(taskList.size > 0) taskList.size.toString() else ""))
                if(TextUtils.isEmpty(taskItem.COLABO_SRNO) && taskList.size < 1) {
                    updateEmptyView(true)
                } else if(taskList.size < 1) {
                    updateEmptyView(false)
                }
                return
            }
                // Unlike msgTrSend, this request carries no page or filter fields, only the user,
                // register time and task serial number.
                val request = TX_FLOW_TASK_R001_REQ(activity, "FLOW_TASK_R001")
                request.setUserId(BizPref.Config.getInstance().getUserId(activity))
                request.setRegisterDateTime(BizPref.Config.getInstance().getRgsnDttm(activity))
                request.setTaskSerialNo(taskId)

            // A separate ComTran with its own listener, so the reply never reaches msgTrRecv and
            // the paged list is neither cleared nor appended to.
            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {

                    try {
                        val response = TX_FLOW_TASK_R001_RES(activity, obj, tranCd)

                        // Only the first returned record is used, and it replaces the row at the
                        // original position. The fragment result then sends "" and -1 for the
                        // serial number and position.
                        if (response.taskRecord.length > 0) {
                            val tempList = ArrayList<TaskListItem>()
                            TaskListItem.fillFromRecords(response.taskRecord, tempList)
                            taskList[position] = tempList[0]
                            taskAdapter.refreshItem(position)
                            setFragmentResult("UPDATE_TASK_DATA", bundleOf("TASK_SRNO" to "", "TASK_POSITION" to -1))
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendTran("FLOW_TASK_R001", request.sendMessage, true)

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Public entry for the host; it also hides the action image that the scroll listener shows
     * when scrolling down.
     */
    fun scrollToTop() {
        layoutManager.scrollToPosition(0)
        binding.actionImage.visibility = View.GONE
    }

    /**
     * Overwrites the five filter fields from the passed parameters, but not filterType, and
     * reloads from the first page.
     */
    override fun onFilter(filter: Extra_TaskFilter) {

        val param = filter.param
        taskItem.orderType = param.orderType
        taskItem.filterStatus = param.status
        taskItem.filterPriority = param.priority
        taskItem.filterStartDateType = param.start
        taskItem.filterEndDateType = param.end
        requestTaskList()
    }

    /**
     * Cancel and error reset the same state: the spinner stops and the flag is cleared so that
     * scrolling can send requests again.
     */
    override fun msgTrCancel(tranCd: String?) {
        binding.srlTask.isRefreshing = false
        // A failed next page is stepped back, so the next scroll asks for it again.
        if (pagination.isErrorShown && pagination.page > Pagination.FIRST_PAGE) pagination.page -= 1
        pagination.isErrorShown = false
    }

    override fun msgTrError(tranCd: String) {
        binding.srlTask.isRefreshing = false
        // A failed next page is stepped back, so the next scroll asks for it again.
        if (pagination.isErrorShown && pagination.page > Pagination.FIRST_PAGE) pagination.page -= 1
        pagination.isErrorShown = false
    }

    /**
     * Handles only FLOW_TASK_R001. A first page clears the list and publishes the total, where an
     * empty or "0" total becomes "". Records are appended. An empty first page shows the empty
     * view, while an empty later page leaves the list as it is. On an exception, the spinner and
     * flag are reset and an error is shown.
     */
    override fun msgTrRecv(tranCd: String?, obj: Any?) {
        try {

            if (tranCd == "FLOW_TASK_R001") {

                val response = TX_FLOW_TASK_R001_RES(activity, obj, tranCd)
                // The scroll listener asks for another page only while this is true, that is,
                // while nextYn is "Y".
                pagination.isLoading = (response.nextYn == "Y")

                if (pagination.pageString == "1") {
                    taskList.clear()
                    setFragmentResult("UPDATE_TASK_DATA", if(TextUtils.isEmpty(response.totalCount)) bundleOf("TASK_COUNT" to "") else bundleOf("TASK_COUNT" to if(response.totalCount != "0") response.totalCount else "" ))
                }


                if (response.taskRecord.length > 0) {
                    binding.llEmpty.visibility = View.GONE
                    binding.tvFilterEmptyText.visibility = View.GONE
                    TaskListItem.fillFromRecords(response.taskRecord, taskList)

                } else if (response.taskRecord.length < 1 && pagination.pageString == "1") {
                    if(TextUtils.isEmpty(taskItem.COLABO_SRNO)) {
                        updateEmptyView(true)
                    } else {
                        updateEmptyView(false)
                    }
                }

                // Gives the adapter the same list instance each time, after the list has been
                // cleared or appended to above.
                taskAdapter.setItems(taskList)
                binding.srlTask.isRefreshing = false
                pagination.isErrorShown = false
            }


        } catch (e: Exception) {
            binding.srlTask.isRefreshing = false
            pagination.isErrorShown = false
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Builds the request from taskItem and the current page. orderValue is "1" when ordering by
     * STTS or END_DT and "0" otherwise. The send flag is false during a pull-to-refresh and true
     * otherwise.
     */
    override fun msgTrSend(tranCd: String?) {
        try {

            if (tranCd == "FLOW_TASK_R001") {

                val request = TX_FLOW_TASK_R001_REQ(activity, tranCd)
                request.setUserId(BizPref.Config.getInstance().getUserId(activity))
                request.setRegisterDateTime(BizPref.Config.getInstance().getRgsnDttm(activity))
                request.setPageNo(pagination.pageString)
                request.setCollaboSerialNo(taskItem.COLABO_SRNO)
                request.setFilterType(taskItem.filterType)
                request.setSearchType(taskItem.searchType)
                request.setSearchWord(taskItem.searchWord)
                request.setViewType(taskItem.viewType)
                request.setFilterStatus(taskItem.filterStatus)
                request.setFilterPriority(taskItem.filterPriority)
                request.setFilterStartDateType(taskItem.filterStartDateType)
                request.setFilterEndDateType(taskItem.filterEndDateType)
                request.setOrderType(taskItem.orderType)
                request.setOrderValue("0")

                if(taskItem.orderType == "STTS" ||taskItem.orderType == "END_DT") {
                    request.setOrderValue("1")
                }

                if (binding.srlTask.isRefreshing) {
                    comTran.sendTran(tranCd, request.sendMessage, false)
                } else {
                    comTran.sendTran(tranCd, request.sendMessage, true)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Created on first use and shared by the RecyclerView, scrollToTop and the scroll listener.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }


    /**
     * Created on first use with the shared taskList and a flag that is true in project mode. A row
     * click asks mainViewModel to show PostDetailFragment with the intent the adapter supplies.
     */
    private val taskAdapter: TaskCollectListAdapter by lazy {
        TaskCollectListAdapter(
            requireActivity(),
            taskList,
            taskItem.COLABO_SRNO.isNotEmpty()
        ).apply {
            setItemClickListener(object : TaskCollectListAdapter.OnItemClickListener {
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
        }
    }

    /**
     * Toggles the scroll-to-top image and loads further pages as the user nears the end of the
     * list.
     */
    private inner class TaskScrollListener(
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val lm = recyclerView.layoutManager

            val firstVisibleItemPosition =
                (lm as LinearLayoutManager).findFirstVisibleItemPosition()
            if (dy < 0 && firstVisibleItemPosition == lastFirstVisiblePosition) {
            } else if (dy > 0) {
                // Shows the image while scrolling down. The check below hides it again whenever
                // the first visible row is position 0.
                binding.actionImage.visibility = View.VISIBLE
            }

            lastFirstVisiblePosition = firstVisibleItemPosition

            if(layoutManager.findFirstVisibleItemPosition() < 1) {
                binding.actionImage.visibility = View.GONE
            }

            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            // Fires when the last visible row is within the final nine positions. For example,
            // with 20 items this happens once row 11 is visible. It is skipped when fewer than 20
            // tasks are loaded, when a request is pending, or when the server reported no further
            // page.
            if (lastVisibleItem > layoutManager.itemCount - 10) {
                if (taskList.size < 20) return

                if (pagination.isErrorShown) return

                if (pagination.isLoading) {
                    // The page advances before sending; if the request fails, msgTrError or
                    // msgTrCancel steps it back.
                    pagination.nextPage()
                    pagination.isErrorShown = true
                    msgTrSend("FLOW_TASK_R001")
                }
            }

        }
    }

    /**
     * Starts at NO_POSITION and is updated on every scroll; it is read only by the scroll
     * listener.
     */
    private var lastFirstVisiblePosition = RecyclerView.NO_POSITION
}
