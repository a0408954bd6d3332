/*
 * A bottom sheet that lets the user pick one task setting (status, priority or progress) and hands
 * the choice back through a callback. The type given at construction decides which of the three
 * sections onViewCreated shows. That section marks the current value with a background and a check
 * icon, and wires click listeners that store the pick, report its getValue() string and dismiss
 * the sheet. The caller must call setStatus, setPriority or setProgressData for that type before
 * the view is built, because the setup reads the matching lateinit field. onSaveInstanceState and
 * onCreate carry those values across a re-creation by the framework.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.WriteTaskSettingDialogBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.SubTaskSettingCallback
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback

/**
 * BottomSeetDialog 이용한 데이터 전달
 */
class WriteTaskSettingDialog : BottomSheetDialogFragment {

    /**
     * Used by the framework when it makes the dialog again (rotation, restored process); onCreate then
     * takes back what onSaveInstanceState kept.
     */
    constructor() : this(WriteTaskSettingType.STATE)

    /**
     * With no callback, a pick only updates this dialog's own field and no listener hears of it.
     */
    constructor(type: WriteTaskSettingType) : super() {
        this.type = type
    }

    /**
     * Sub-task mode: status picks go to this callback with layoutPosition. The priority and
     * progress listeners read only taskCallback, so they report nothing in this mode.
     */
    constructor(
        type: WriteTaskSettingType,
        callback: SubTaskSettingCallback,
        layoutPosition: Int
    ) : super() {
        this.type = type
        subTask = true
        subTaskCallback = callback
        position = layoutPosition
    }

    /**
     * Task mode: status, priority and progress picks all go to this callback.
     */
    constructor(type: WriteTaskSettingType, callback: TaskSettingCallback) : super() {
        this.type = type
        taskCallback = callback
    }

    /**
     * Chooses the section in onViewCreated; it is also saved and restored so a re-created dialog
     * shows the same section.
     */
    private var type: WriteTaskSettingType

    /**
     * These three are lateinit and are read in a when during setup. Only the one matching type
     * must be set, either through its setter or restored in onCreate, before the view is created.
     */
    private lateinit var status: WriteTaskStateType
    private lateinit var priority: WriteTaskPriorityType
    private lateinit var progress: WriteTaskProgressType
    /**
     * Null, or a list with an empty TASK_PROGRESS, limits the progress section to the six rows
     * 100, 80, 60, 40, 20 and 0.
     */
    private var funcDeploy: FUNC_DEPLOY_LIST? = null
    private lateinit var binding: WriteTaskSettingDialogBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Stays -1 unless the sub-task constructor sets it; it is passed back with each sub-task
     * status change.
     */
    private var position: Int = -1
    /**
     * Also read in onCreate to decide whether the parent fragment should be taken as the task
     * callback.
     */
    private var subTask: Boolean = false
    private var subTaskCallback: SubTaskSettingCallback? = null
    private var taskCallback: TaskSettingCallback? = null

    fun setStatus(taskStatus: WriteTaskStateType) {
        this.status = taskStatus
    }

    fun setPriority(taskPriority: WriteTaskPriorityType) {
        this.priority = taskPriority
    }

    /**
     * The deploy list may be null; initTaskProgressSetting treats null and an empty TASK_PROGRESS
     * the same way.
     */
    fun setProgressData(taskProgress: WriteTaskProgressType, taskFuncDeployList: FUNC_DEPLOY_LIST?) {
        this.progress = taskProgress
        this.funcDeploy = taskFuncDeployList
    }

    /**
     * A dialog made again by the framework gets back its type, values and position. Its callback is
     * the fragment that showed it (every task form does so), except for a sub-task's, which is lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The non-null cast holds because onSaveInstanceState always writes "type".
            type = it.getSerializable("type") as WriteTaskSettingType
            (it.getSerializable("status") as WriteTaskStateType?)?.let { value -> status = value }
            (it.getSerializable("priority") as WriteTaskPriorityType?)?.let { value -> priority = value }
            (it.getSerializable("progress") as WriteTaskProgressType?)?.let { value -> progress = value }
            // The list was saved as Gson JSON, not as a Serializable, and is parsed back here.
            it.getString("funcDeploy")?.let { value -> funcDeploy = CommonUtil.parseDeployList(value) }
            // Both keys are always written on save, so the defaults of getInt and getBoolean do
            // not come into play here.
            position = it.getInt("position")
            subTask = it.getBoolean("subTask")
            // The safe cast leaves taskCallback null when the parent fragment does not implement
            // TaskSettingCallback.
            if (!subTask) taskCallback = parentFragment as? TaskSettingCallback
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("type", type)
        // The isInitialized guards keep unset fields out of the bundle. Reading an unset lateinit
        // would throw, and onCreate leaves any key that is missing unset.
        if (this::status.isInitialized) outState.putSerializable("status", status)
        if (this::priority.isInitialized) outState.putSerializable("priority", priority)
        if (this::progress.isInitialized) outState.putSerializable("progress", progress)
        // Stored as a JSON string for CommonUtil.parseDeployList to read back in onCreate.
        funcDeploy?.let { outState.putString("funcDeploy", Gson().toJson(it)) }
        outState.putInt("position", position)
        outState.putBoolean("subTask", subTask)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field so initTaskProgressSetting can reach its behavior. DialogFragment
        // creates the dialog before the view, so the field is set before onViewCreated.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.write_task_setting_dialog, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one section is built and given listeners; the other two stay hidden with no
        // listeners.
        when (type) {
            WriteTaskSettingType.STATE -> {
                setupStateView()
            }

            WriteTaskSettingType.PRIORITY -> {
                setupPriorityView()
            }

            WriteTaskSettingType.PROGRESS -> {
                setupProgressView()
            }
        }
    }

    private fun setupStateView() {
        with(binding) {
            // Sets the title, then shows this section and hides the other two.
            tv_title.text = getString(R.string.WTASK_A_019)
            ll_state_setting.visibility = View.VISIBLE
            ll_priority_setting.visibility = View.GONE
            ll_progress_setting.visibility = View.GONE
            // The qualified this reaches the fragment's status instead of a binding member inside
            // with(binding).
            when (this@WriteTaskSettingDialog.status) {
                WriteTaskStateType.REQUEST -> {
                    highlightView(this.clTaskStatusRequest)
                    iv_request_check?.visibility = View.VISIBLE
                }

                WriteTaskStateType.PROGRESS -> {
                    highlightView(this.clTaskStatusProgress)
                    iv_progress_check?.visibility = View.VISIBLE
                }

                WriteTaskStateType.COMPLETE -> {
                    highlightView(this.clTaskStatusComplete)
                    iv_complete_check?.visibility = View.VISIBLE
                }

                WriteTaskStateType.FEEDBACK -> {
                    highlightView(this.clTaskStatusFeedback)
                    iv_feedback_check?.visibility = View.VISIBLE
                }

                WriteTaskStateType.HOLD -> {
                    highlightView(this.clTaskStatusHold)
                    iv_hold_check?.visibility = View.VISIBLE
                }
            }
            // Listeners are wired after the current value is marked.
            setStateClickListeners()
        }
    }

    private fun setupPriorityView() {
        with(binding) {
            tv_title.text = getString(R.string.WTASK_A_030)
            ll_state_setting.visibility = View.GONE
            ll_priority_setting.visibility = View.VISIBLE
            ll_progress_setting.visibility = View.GONE
            // Same pattern as the state section. The optional row views are highlighted only when
            // the binding has them.
            when (this@WriteTaskSettingDialog.priority) {
                WriteTaskPriorityType.LOW -> {
                    this.cl_TaskOrderLow?.let { highlightView(it) }
                    iv_low_check?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.NORMAL -> {
                    this.cl_TaskOrderNormal?.let { highlightView(it) }
                    iv_normal_check?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.HIGH -> {
                    this.cl_TaskOrderHigh?.let { highlightView(it) }
                    iv_high_check?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.VERY_HIGH -> {
                    this.cl_TaskOrderVeryHigh?.let { highlightView(it) }
                    iv_veryHigh_check?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.NOT_SELECT -> {
                    this.cl_notSelect?.let { highlightView(it) }
                    iv_notSelect_check?.visibility = View.VISIBLE
                }
            }
            setPriorityClickListeners()
        }
    }

    private fun setupProgressView() {
        with(binding) {
            // Sets the title and shows only the progress section; the selected row is then marked
            // in the when below.
            tv_title.text = getString(R.string.POSTDETAIL_A_051)
            ll_state_setting.visibility = View.GONE
            ll_priority_setting.visibility = View.GONE
            ll_progress_setting.visibility = View.VISIBLE
            when (this@WriteTaskSettingDialog.progress) {
                WriteTaskProgressType.HUNDRED -> {
                    this.clHundred?.let { highlightView(it) }
                    iv_hundred_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.NINETY -> {
                    this.cl_ninety?.let { highlightView(it) }
                    iv_ninety_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.EIGHTY -> {
                    this.cl_eighty?.let { highlightView(it) }
                    iv_eighty_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.SEVENTY -> {
                    this.cl_seventy?.let { highlightView(it) }
                    iv_seventy_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.SIXTY -> {
                    this.cl_sixty?.let { highlightView(it) }
                    iv_sixty_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.FIFTY -> {
                    this.cl_fifty?.let { highlightView(it) }
                    iv_fifty_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.FORTY -> {
                    this.cl_forty?.let { highlightView(it) }
                    iv_forty_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.THIRTY -> {
                    this.cl_thirty?.let { highlightView(it) }
                    iv_thirty_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.TWENTY -> {
                    this.cl_twenty?.let { highlightView(it) }
                    iv_twenty_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.TEN -> {
                    this.cl_ten?.let { highlightView(it) }
                    iv_ten_check?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.ZERO -> {
                    this.cl_zero?.let { highlightView(it) }
                    iv_zero_check?.visibility = View.VISIBLE
                }
            }
            // This runs after the marking. With no deploy list the current row can end up hidden;
            // for example, NINETY is marked, and then its row is hidden.
            initTaskProgressSetting()
            setProgressClickListeners()
        }
    }

    private fun initTaskProgressSetting() {
        with(binding) {
            // A non-empty TASK_PROGRESS shows all eleven steps from 0 to 100. Otherwise the rows
            // for 90, 70, 50, 30 and 10 are hidden.
            if (funcDeploy != null && !funcDeploy?.TASK_PROGRESS.isNullOrEmpty()) {
                cl_ninety.visibility = View.VISIBLE
                cl_seventy.visibility = View.VISIBLE
                cl_fifty.visibility = View.VISIBLE
                cl_thirty.visibility = View.VISIBLE
                cl_ten.visibility = View.VISIBLE

                // post delays this until layout, when clHundred has a measured height. Reading the
                // height earlier could give 0.
                binding.clHundred.post {
                    binding.progressSettingScrollView.layoutParams =
                        binding.progressSettingScrollView.layoutParams.apply {
                            // 한 번에 보여줄 아이템 개수
                            height = binding.clHundred.height * 6
                        }

                }
                // With eleven rows the sheet cannot be swiped hidden, so a drag scrolls the list
                // instead of closing the sheet.
                dialog.behavior.let {
                    it.isHideable = false
                }
            } else {
                // These are hidden again even if they were shown before.
                cl_ninety.visibility = View.GONE
                cl_seventy.visibility = View.GONE
                cl_fifty.visibility = View.GONE
                cl_thirty.visibility = View.GONE
                cl_ten.visibility = View.GONE
            }
        }
    }

    private fun highlightView(view: View) {
        // Every marked row gets the same colour; only one row is marked each time the sheet opens.
        view.setBackgroundColor(Color.parseColor("#f4f6f9"))
    }

    private fun setStateClickListeners() {
        // Each status row sets the field, reports through sendStatus and dismisses. The saved
        // field is the only record of the pick.
        binding.clTaskStatusRequest.setOnClickListener {
            status = WriteTaskStateType.REQUEST
            sendStatus(status.getValue())
            dismiss()
        }
        binding.clTaskStatusProgress.setOnClickListener {
            status = WriteTaskStateType.PROGRESS
            sendStatus(status.getValue())
            dismiss()
        }
        binding.clTaskStatusFeedback.setOnClickListener {
            status = WriteTaskStateType.FEEDBACK
            sendStatus(status.getValue())
            dismiss()
        }
        binding.clTaskStatusComplete.setOnClickListener {
            status = WriteTaskStateType.COMPLETE
            sendStatus(status.getValue())
            dismiss()
        }
        binding.clTaskStatusHold.setOnClickListener {
            status = WriteTaskStateType.HOLD
            sendStatus(status.getValue())
            dismiss()
        }
    }

    private fun setPriorityClickListeners() {
        with(binding) {
            // Priority picks go only to taskCallback, so they are dropped when it is null.
            cl_TaskOrderLow.setOnClickListener {
                priority = WriteTaskPriorityType.LOW
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            cl_TaskOrderNormal.setOnClickListener {
                priority = WriteTaskPriorityType.NORMAL
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            cl_TaskOrderHigh.setOnClickListener {
                priority = WriteTaskPriorityType.HIGH
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            cl_TaskOrderVeryHigh.setOnClickListener {
                priority = WriteTaskPriorityType.VERY_HIGH
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            cl_notSelect.setOnClickListener {
                priority = WriteTaskPriorityType.NOT_SELECT
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
        }
    }

    private fun setProgressClickListeners() {
        with(binding) {
            // All eleven rows get listeners; rows hidden by initTaskProgressSetting cannot be
            // tapped.
            clHundred.setOnClickListener { onProgressSelected(WriteTaskProgressType.HUNDRED) }
            cl_ninety.setOnClickListener { onProgressSelected(WriteTaskProgressType.NINETY) }
            cl_eighty.setOnClickListener { onProgressSelected(WriteTaskProgressType.EIGHTY) }
            cl_seventy.setOnClickListener { onProgressSelected(WriteTaskProgressType.SEVENTY) }
            cl_sixty.setOnClickListener { onProgressSelected(WriteTaskProgressType.SIXTY) }
            cl_fifty.setOnClickListener { onProgressSelected(WriteTaskProgressType.FIFTY) }
            cl_forty.setOnClickListener { onProgressSelected(WriteTaskProgressType.FORTY) }
            cl_thirty.setOnClickListener { onProgressSelected(WriteTaskProgressType.THIRTY) }
            cl_twenty.setOnClickListener { onProgressSelected(WriteTaskProgressType.TWENTY) }
            cl_ten.setOnClickListener { onProgressSelected(WriteTaskProgressType.TEN) }
            cl_zero.setOnClickListener { onProgressSelected(WriteTaskProgressType.ZERO) }
        }
    }

    /**
     * Shared by every progress row. Like priority, it reports only through taskCallback.
     */
    private fun onProgressSelected(type: WriteTaskProgressType) {
        progress = type
        taskCallback?.onProgressChanged2(type.getValue())
        dismiss()
    }

    /**
     * taskCallback wins if both are set. A sub-task dialog re-created by the framework has neither
     * callback, so its status pick is not sent.
     */
    private fun sendStatus(newState: String) {
        if (taskCallback != null) {
            taskCallback?.onStatusChanged2(newState)
        } else if (subTaskCallback != null) {
            subTaskCallback?.onSubTaskStatusChanged(newState, position)
        }
    }

}
