/*
 * Hosts a task list screen that wraps a child TaskFragment in a toolbar and a filter bar. The list
 * is scoped to every task or to one project, depending on whether the launching intent carries a
 * project serial. On the first resume after a view is created, the fragment sets up the toolbar,
 * restores the saved filter code and on/off flag from BizPref (AllFilter when unscoped,
 * ProjectFilter when scoped), then registers the child result listener and commits the child.
 * Later resumes only refresh. Filter changes from the popup menu or from TaskFilterActivity reach
 * the child through TaskCallback, which wraps the same lazily created child. The selected task
 * serial and position arrive as child fragment results or Rx bus TaskData events, and
 * onTaskListUpdate later hands them back to the child.
 */
package com.brilalin.bizplay.collabo.task

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.databinding.TaskActivityBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import io.reactivex.disposables.Disposable

class TaskMainFragment : BaseContentFragment<TaskActivityBinding>(), PopupMenu.OnMenuItemClickListener,
    BaseActivity.TaskListUpdateListener {
    
    /**
     * Key under which the filter activity launcher is registered in initActivityResultLaunchers
     * and looked up again in onViewClick.
     */
    private object ActivityResultKey {
        const val FILTER_KEY = "FILTER"
    }

    /**
     * Rx bus payload: subscribeTaskEvents copies the serial and position into this fragment's
     * fields and passes the count string to the toolbar.
     */
    data class TaskData(
        val taskSrno: String = "",
        val taskPosition: Int = -1,
        val taskCount: String = ""
    )

    companion object {
        const val TAG = "TaskMainFragment"

        /**
         * The child TaskFragment receives colaboSrno under this key, so an empty value there means
         * the unscoped list.
         */
        const val TASK_SRNO_KEY = "com.brilalin.bizplay.collabo.task.KEY_TASK_SRNO"

        
        private const val TASK_MAIN_FRAGMENT_KEY = "com.brilalin.bizplay.collabo.task.KEY_TASK_MAIN_FRAGMENT"

        /**
         * Stores the launching intent and the back-arrow flag as arguments; fragmentIntent and
         * setupToolbar read them back, and a null intent later becomes an empty Intent.
         */
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): TaskMainFragment {
            return TaskMainFragment().apply {
                arguments = bundleOf(
                    TASK_MAIN_FRAGMENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.task_activity

    override val toolbarInfo: ToolbarInfo by lazy {
        ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.TASK_A_000)
        )
    }

    
    private val rxEventBusHelper = RxEventBusHelper.getInstance()
    private var updateSubscription: Disposable? = null
    
    
    
    /**
     * Falls back to an empty Intent when arguments or the stored intent are missing, so
     * Extra_DetailView always gets an intent to parse.
     */
    private val fragmentIntent: Intent by lazy {
        arguments?.getParcelable<Intent>(TASK_MAIN_FRAGMENT_KEY) ?: Intent()
    }
    
    private val extraDetailView: Extra_DetailView by lazy {
        Extra_DetailView(requireContext(), fragmentIntent)
    }

    /**
     * A blank value selects all-tasks mode. That choice decides which BizPref filter is read and
     * written and whether analytics events are logged. It is assigned on the first resume after
     * view creation.
     */
    private var colaboSrno: String = ""
    var taskSrno: String = ""
    var taskPosition: Int = -1
    
    /**
     * True once the first-resume setup has run for the current view; onDestroyView clears it.
     */
    private var isToolbarSetUp = false
    
    private var taskListUpdateListener: BaseActivity.TaskListUpdateListener? = null
    
    /**
     * Created on first access and captures colaboSrno at that moment; onResume assigns colaboSrno
     * before commitTaskFragment first touches it. The instance outlives view destruction, so a
     * recreated view re-adds the same child.
     */
    private val taskFragment: TaskFragment by lazy {
        createTaskFragment()
    }

    override fun getContentFragment(): Fragment = this
    override val binding2: SimpleToolbarBinding
        get() = binding.toolbarBinding
    override fun isIntentObserved(): Boolean = false
    
    
    private fun createTaskFragment(): TaskFragment {
        return TaskFragment().apply {
            arguments = Bundle().apply {
                putString(TASK_SRNO_KEY, colaboSrno)
            }
        }
    }
    
    
    /**
     * Maps the codes saved by onMenuItemClick, 1 for menu_my_task and 2 for menu_request_task, to
     * their labels. Code 3 or any other value, such as an unset preference, gets the all-tasks
     * label.
     */
    private fun getFilterLabel(filterGb: String): String {
        return when (filterGb) {
            "1" -> getString(R.string.TASK_A_001)
            "2" -> getString(R.string.TASK_A_003)
            else -> getString(R.string.TASK_A_004)
        }
    }
    
    
    /**
     * On an OK result, refreshes the filter icon from the preference that matches the current
     * mode, then forwards the filter parsed from the result intent to the child. Other result
     * codes change nothing, and any exception is shown to the user rather than thrown.
     */
    private fun initActivityResultLaunchers() {
        putActivityResultLauncher(ActivityResultKey.FILTER_KEY) { result ->
            try {
                if (result.resultCode != Activity.RESULT_OK) return@putActivityResultLauncher

                // The icon state is read from the preference, not from the result intent.
                if (colaboSrno.isBlank()) {
                    updateFilterIcon(BizPref.AllFilter.getFilterYn(requireContext()))
                } else {
                    updateFilterIcon(BizPref.ProjectFilter.getFilterYn(requireContext()))
                }

                TaskCallback(taskFragment).applyFilter(
                    Extra_TaskFilter(requireActivity(), result.data)
                )
            } catch (e: Exception) {
                ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
            }
        }
    }
    
    
    
    private fun setupToolbar() {
        try {
            val projectName = extraDetailView.param.colaboName
            
            
            // The back arrow shows only when newInstance received showBackKey true; a missing
            // argument hides it.
            simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY") == true) View.VISIBLE else View.GONE
            
            // A blank project name leaves the subtitle as the layout defines it.
            if (projectName.isNotBlank()) {
                simpleToolbar.tvSubtitle.text = extraDetailView.param.colaboName
                simpleToolbar.tvSubtitle.visibility = View.VISIBLE
            }
            
            
            simpleToolbar.ivTopSearch.visibility = View.VISIBLE
            // Opens TaskSearchFragment through the main view model with the current project
            // serial, blank when unscoped, on the back stack; the analytics event is logged only
            // in all-tasks mode.
            simpleToolbar.ivTopSearch.setOnClickListener {
                if (colaboSrno.isBlank()) {
                    GAUtils.logScreenEvent(
                        requireContext(), GAEventsConstants.TASK_MAIN.schEvent
                    )
                }
                val newIntent = Intent().apply {
                    putExtra("COLABO_SRNO", colaboSrno)
                }
                mainViewModel.setDisplayFragment(
                    DisplayFragmentInfo(
                        fragmentTag = "TaskSearchFragment",
                        intent = newIntent,
                        addToBackStack = true
                    )
                )
            }
        } catch (e: Exception) {
            // Setup failures are only logged, so the toolbar can end up partly configured.
            PrintLog.printException(e)
        }
    }
    
    
    private fun commitTaskFragment() {
        childFragmentManager.beginTransaction().apply {
            // The tag lets the child be found later; commit() is asynchronous, so the child is not
            // attached when this method returns.
            replace(R.id.fl_task_container, taskFragment, "TaskFragment")
            commit()
        }
    }
    
    
    /**
     * Only the exact string Y shows the active icon with primary text colour; null or any other
     * value shows the inactive icon and grey text.
     */
    private fun updateFilterIcon(filterYn: String?) {
        if (filterYn == "Y") {
            binding.filterIcon.setImageResource(R.drawable.icon_filter_on)
            binding.taskTitleText.setTextColor(resources.getColor(R.color.colorPrimaryText))
        } else {
            binding.filterIcon.setImageResource(R.drawable.icon_filter_off)
            binding.taskTitleText.setTextColor(Color.parseColor("#A3A1A1"))
        }
    }
    
    
    /**
     * Project and all-tasks filter codes are stored separately, so changing one mode's choice
     * leaves the other untouched.
     */
    private fun saveFilter(filterGb: String) {
        if (colaboSrno.isBlank()) {
            BizPref.AllFilter.setFilterGb(requireContext(), filterGb)
        } else {
            BizPref.ProjectFilter.setFilterGb(requireContext(), filterGb)
        }
    }
    
    
    // Keeps the selected task and the task count in sync with the child list
    private fun registerTaskResultListener() {
        childFragmentManager.setFragmentResultListener("UPDATE_TASK_DATA", viewLifecycleOwner) { _, bundle ->
            bundle.get("TASK_SRNO")?.let { taskSrno = bundle.getString("TASK_SRNO")!! }
            bundle.get("TASK_POSITION")?.let { taskPosition = bundle.getInt("TASK_POSITION") }
            bundle.get("TASK_COUNT")?.let {
                showTaskCount(bundle.getString("TASK_COUNT"))
            }
        }
    }
    
    
    /**
     * A count of -1 leaves the toolbar count exactly as it was, keeping its previous text and
     * visibility; any other value, including null, is shown in bold.
     */
    private fun showTaskCount(count: String?) {
        if (count == "-1") {
            return  
        }
        simpleToolbar.tvCount.visibility = View.VISIBLE
        simpleToolbar.tvCount.text = count
        simpleToolbar.tvCount.setTypeface(null, Typeface.BOLD)
    }
    
    
    private fun setTaskListUpdateListener(listener: BaseActivity.TaskListUpdateListener) {
        this.taskListUpdateListener = listener
    }
    
    
    /**
     * Events other than TaskData are ignored; the returned disposable replaces the previous one.
     */
    private fun subscribeTaskEvents() {
        updateSubscription = rxEventBusHelper.observe()
            .subscribe { event ->
                when (event) {
                    is TaskData -> {
                        taskSrno = event.taskSrno
                        taskPosition = event.taskPosition
                        showTaskCount(event.taskCount)
                    }
                }
            }
    }
    
    
    /**
     * Only scrolls the child list to the top; its data is not reloaded here.
     */
    fun refreshTaskList() {
        taskFragment.scrollToTop()
    }
    
    
    /**
     * Back clears the whole back stack instead of popping a single entry.
     */
    override fun onBackPressed2() {
        popBackStackAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.chattingViewModel = chattingListViewModel
        binding.lifecycleOwner = this

        // Registered on each view creation, so the FILTER key exists before onViewClick can look
        // it up.
        initActivityResultLaunchers()

        // Reapplies the toolbar theme whenever the main view model signals a reload, while the
        // view is alive.
        mainViewModel.reloadLive.observe(viewLifecycleOwner) {
            applyToolbarTheme(simpleToolbar.toolbar)
        }

        EventProvider.getBus().register(this)

        return binding.root
    }

    override fun onDestroy() {
        EventProvider.getBus().unregister(this)
        super.onDestroy()
    }
    
    override fun onDestroyView() {
        // The next view gets new bindings, so the next onResume must run toolbar and child setup
        // again.
        isToolbarSetUp = false
        super.onDestroyView()
    }

    /**
     * Each item logs analytics only in all-tasks mode, then updates the title, saves the code and
     * tells the child. The codes are 3 for all tasks, 1 for my tasks and 2 for requested tasks.
     * Returns false in every case, reporting the click as not consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item?.let {
            when (it.itemId) {
                R.id.menu_all_task -> {
                    if (colaboSrno.isBlank()) {
                        GAUtils.logScreenEvent(
                            requireContext(),
                            GAEventsConstants.TASK_MAIN.allTaskEvent
                        )
                    }

                    binding.taskTitleText.text = getString(R.string.TASK_A_004)
                    saveFilter("3")
                    TaskCallback(taskFragment).notifyMessage("3")
                }
                R.id.menu_my_task -> {
                    if (colaboSrno.isBlank()) {
                        GAUtils.logScreenEvent(
                            requireContext(),
                            GAEventsConstants.TASK_MAIN.myTaskEvent
                        )
                    }

                    binding.taskTitleText.text = getString(R.string.TASK_A_001)
                    saveFilter("1")
                    TaskCallback(taskFragment).notifyMessage("1")
                }
                R.id.menu_request_task -> {
                    if (colaboSrno.isBlank()) {
                        GAUtils.logScreenEvent(
                            requireContext(),
                            GAEventsConstants.TASK_MAIN.reqTaskEvent
                        )
                    }

                    binding.taskTitleText.text = getString(R.string.TASK_A_003)
                    saveFilter("2")
                    TaskCallback(taskFragment).notifyMessage("2")
                }
            }
        }
        
        return false
    }

    override fun onPause() {
        
        updateSubscription?.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        
        // In all-tasks mode, each resume sets the main view model's tab index to 1.
        if (extraDetailView.param.colaboSrno.isBlank()) {
            mainViewModel.setTabIndex(1)
        }
        
        
        if (!isToolbarSetUp) {
            isToolbarSetUp = true
            setupToolbar()
            if(extraDetailView.param.colaboSrno.isEmpty()) {
                // Registers this fragment as the list update listener only in all-tasks mode.
                setTaskListUpdateListener(this)

                colaboSrno = ""
                binding.taskTitleText.text = getFilterLabel(BizPref.AllFilter.getFilterGb(requireContext()))
                updateFilterIcon(BizPref.AllFilter.getFilterYn(requireContext()))
            } else {
                colaboSrno = extraDetailView.param.colaboSrno
                binding.taskTitleText.text = getFilterLabel(BizPref.ProjectFilter.getFilterGb(requireContext()))
                updateFilterIcon(BizPref.ProjectFilter.getFilterYn(requireContext()))
            }

            registerTaskResultListener()
            commitTaskFragment()
        } else {
            // Later resumes in all-tasks mode reload the list data held by chattingListViewModel;
            // both modes then scroll the child to the top.
            if (extraDetailView.param.colaboSrno.isBlank()) {
                chattingListViewModel.loadColabo2SetR101(requireContext())  
            }
            refreshTaskList()
        }
        // The bus subscription is made on every resume, and onPause disposes it. Events are
        // therefore handled only while resumed.
        subscribeTaskEvents()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, which is before each onResume, so a refresh event fires even when
        // the first-resume setup follows.
        mainViewModel.fireRefreshEvent()
    }

    
    /**
     * rl_filter logs the event for the current mode and opens TaskFilterActivity with the project
     * serial. Its answer arrives in the FILTER launcher, and nothing happens if that launcher is
     * absent. rl_task shows the task-type popup anchored on the filter bar, with this fragment
     * handling the selection.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.rl_filter -> {
                if (TextUtils.isEmpty(colaboSrno)) {
                    GAUtils.logScreenEvent(
                        requireContext(),
                        GAEventsConstants.TASK_MAIN.listSelEvent
                    )
                } else {
                    GAUtils.logScreenEvent(
                        requireContext(),
                        GAEventsConstants.DETAIL_TASK.filterEvent
                    )
                }
                val i = Intent(requireContext(), TaskFilterActivity::class.java)
                i.putExtra("COLABO_SRNO", colaboSrno)
                getActivityResultLauncher(ActivityResultKey.FILTER_KEY)?.launch(i)
            }
            R.id.rl_task -> {
                val popupMenu = PopupMenu(requireContext(), binding.filterBarLayout)
                requireActivity().menuInflater.inflate(R.menu.collect_task_popup_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(this)
                popupMenu.show()
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    
    
    /**
     * Passes the last known selection to the child; if nothing has been selected yet, the serial
     * is empty and the position is -1.
     */
    override fun onTaskListUpdate(isDelete: Boolean) {
        TaskCallback(taskFragment).notifyUpdate(taskSrno, taskPosition, isDelete)
    }
}
