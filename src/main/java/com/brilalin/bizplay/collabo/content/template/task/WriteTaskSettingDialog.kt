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
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.WriteTaskSettingDialogBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.SubTaskSettingCallback
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback

/**
 * BottomSeetDialog 이용한 데이터 전달
 */
class WriteTaskSettingDialog : BottomSheetDialogFragment {

    /**
     * With no callback, choices update this dialog's fields and close it, but nobody is told.
     */
    constructor(type: WriteTaskSettingType) : super() {
        this.type = type
    }

    /**
     * Sub-task form. Only status changes are reported, together with layoutPosition.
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
     * Task form. Status, priority and progress changes all reach this callback.
     */
    constructor(type: WriteTaskSettingType, callback: TaskSettingCallback) : super() {
        this.type = type
        taskCallback = callback
    }

    /**
     * Picks which of the three sections onViewCreated shows.
     */
    private val type: WriteTaskSettingType

    /**
     * Read in onViewCreated without a null check. The setter matching type must be called before
     * the dialog is shown, or the lateinit read throws.
     */
    private lateinit var status: WriteTaskStateType
    private lateinit var priority: WriteTaskPriorityType
    private lateinit var progress: WriteTaskProgressType
    /**
     * Null means the reduced progress list is shown.
     */
    private var funcDeploy: FUNC_DEPLOY_LIST? = null
    private lateinit var binding: WriteTaskSettingDialogBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Stays -1 unless the sub-task constructor is used. It is passed back unchanged with the
     * status.
     */
    private var position: Int = -1
    private var subTask: Boolean = false
    private var subTaskCallback: SubTaskSettingCallback? = null
    private var taskCallback: TaskSettingCallback? = null

    /**
     * Required before showing when type is STATE.
     */
    fun setStatus(taskStatus: WriteTaskStateType) {
        this.status = taskStatus
    }

    /**
     * Required before showing when type is PRIORITY.
     */
    fun setPriority(taskPriority: WriteTaskPriorityType) {
        this.priority = taskPriority
    }

    /**
     * Required before showing when type is PROGRESS. The list decides whether the ten-step rows
     * appear.
     */
    fun setProgressData(taskProgress: WriteTaskProgressType, taskFuncDeployList: FUNC_DEPLOY_LIST?) {
        this.progress = taskProgress
        this.funcDeploy = taskFuncDeployList
    }

    /**
     * The dialog is kept because initTaskProgressSetting changes its behavior later. This runs
     * before onCreateView, so it is set by then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of at peek height, so every row is visible at once.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.write_task_setting_dialog, container, false
        )
        return binding.root
    }

    /**
     * Exactly one section is made visible and wired. The other two stay gone and get no listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    /**
     * Highlights the current status, then wires the rows. Each tap sends the value and closes.
     */
    private fun setupStateView() {
        with(binding) {
            tvTitle.text = getString(R.string.WTASK_A_019)
            llStateSetting.visibility = View.VISIBLE
            llPrioritySetting.visibility = View.GONE
            llProgressSetting.visibility = View.GONE
            // Every status has a row, so each case marks exactly one row.
            when (this@WriteTaskSettingDialog.status) {
                WriteTaskStateType.REQUEST -> {
                    highlightView(this.clTaskStatusRequest)
                    ivRequestCheck?.visibility = View.VISIBLE
                }

                WriteTaskStateType.PROGRESS -> {
                    highlightView(this.clTaskStatusProgress)
                    ivProgressCheck?.visibility = View.VISIBLE
                }

                WriteTaskStateType.COMPLETE -> {
                    highlightView(this.clTaskStatusComplete)
                    ivCompleteCheck?.visibility = View.VISIBLE
                }

                WriteTaskStateType.FEEDBACK -> {
                    highlightView(this.clTaskStatusFeedback)
                    ivFeedbackCheck?.visibility = View.VISIBLE
                }

                WriteTaskStateType.HOLD -> {
                    highlightView(this.clTaskStatusHold)
                    ivHoldCheck?.visibility = View.VISIBLE
                }
            }
            setStateClickListeners()
        }
    }

    private fun setupPriorityView() {
        with(binding) {
            tvTitle.text = getString(R.string.WTASK_A_030)
            llStateSetting.visibility = View.GONE
            llPrioritySetting.visibility = View.VISIBLE
            llProgressSetting.visibility = View.GONE
            when (this@WriteTaskSettingDialog.priority) {
                WriteTaskPriorityType.LOW -> {
                    this.clTaskOrderLow?.let { highlightView(it) }
                    ivLowCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.NORMAL -> {
                    this.clTaskOrderNormal?.let { highlightView(it) }
                    ivNormalCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.HIGH -> {
                    this.clTaskOrderHigh?.let { highlightView(it) }
                    ivHighCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.VERY_HIGH -> {
                    this.clTaskOrderVeryHigh?.let { highlightView(it) }
                    ivVeryHighCheck?.visibility = View.VISIBLE
                }

                WriteTaskPriorityType.NOT_SELECT -> {
                    this.clNotSelect?.let { highlightView(it) }
                    ivNotSelectCheck?.visibility = View.VISIBLE
                }
            }
            setPriorityClickListeners()
        }
    }

    private fun setupProgressView() {
        with(binding) {
            tvTitle.text = getString(R.string.POSTDETAIL_A_051)
            llStateSetting.visibility = View.GONE
            llPrioritySetting.visibility = View.GONE
            llProgressSetting.visibility = View.VISIBLE
            when (this@WriteTaskSettingDialog.progress) {
                WriteTaskProgressType.HUNDRED -> {
                    this.clHundred?.let { highlightView(it) }
                    ivHundredCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.NINETY -> {
                    this.clNinety?.let { highlightView(it) }
                    ivNinetyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.EIGHTY -> {
                    this.clEighty?.let { highlightView(it) }
                    ivEightyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.SEVENTY -> {
                    this.clSeventy?.let { highlightView(it) }
                    ivSeventyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.SIXTY -> {
                    this.clSixty?.let { highlightView(it) }
                    ivSixtyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.FIFTY -> {
                    this.clFifty?.let { highlightView(it) }
                    ivFiftyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.FORTY -> {
                    this.clForty?.let { highlightView(it) }
                    ivFortyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.THIRTY -> {
                    this.clThirty?.let { highlightView(it) }
                    ivThirtyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.TWENTY -> {
                    this.clTwenty?.let { highlightView(it) }
                    ivTwentyCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.TEN -> {
                    this.clTen?.let { highlightView(it) }
                    ivTenCheck?.visibility = View.VISIBLE
                }

                WriteTaskProgressType.ZERO -> {
                    this.clZero?.let { highlightView(it) }
                    ivZeroCheck?.visibility = View.VISIBLE
                }
            }
            initTaskProgressSetting()
            setProgressClickListeners()
        }
    }

    /**
     * Must run after the dialog exists, since the expanded case changes its behavior.
     */
    private fun initTaskProgressSetting() {
        with(binding) {
            // The ten-step rows (90, 70, 50, 30, 10) appear only when a deploy list with a
            // non-empty TASK_PROGRESS is set. Otherwise only 100, 80, 60, 40, 20 and 0 remain.
            if (funcDeploy != null && !funcDeploy?.TASK_PROGRESS.isNullOrEmpty()) {
                clNinety.visibility = View.VISIBLE
                clSeventy.visibility = View.VISIBLE
                clFifty.visibility = View.VISIBLE
                clThirty.visibility = View.VISIBLE
                clTen.visibility = View.VISIBLE

                // Row height is known only after layout, so it is read in a posted block. The list
                // is sized to six rows and scrolls through the rest; a 40px row gives a 240px
                // viewport.
                binding.clHundred.post {
                    binding.progressSettingScrollView.layoutParams =
                        binding.progressSettingScrollView.layoutParams.apply {
                            // 한 번에 보여줄 아이템 개수
                            height = binding.clHundred.height * 6
                        }

                }
                // Stops the sheet from being dragged to hidden while the longer list is in use.
                dialog.behavior.let {
                    it.isHideable = false
                }
            } else {
                // Hiding happens after the highlight in setupProgressView, so a ten-step value set
                // here gets no visible row.
                clNinety.visibility = View.GONE
                clSeventy.visibility = View.GONE
                clFifty.visibility = View.GONE
                clThirty.visibility = View.GONE
                clTen.visibility = View.GONE
            }
        }
    }

    /**
     * A fixed background colour plus the check icon mark the current value. Nothing is cleared,
     * because each dialog shows only one selection.
     */
    private fun highlightView(view: View) {
        view.setBackgroundColor(Color.parseColor("#f4f6f9"))
    }

    /**
     * The field is updated before sending, so the callback and the field agree when dismiss runs.
     */
    private fun setStateClickListeners() {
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

    /**
     * Only taskCallback hears priority changes. A dialog built with the sub-task constructor
     * reports nothing here.
     */
    private fun setPriorityClickListeners() {
        with(binding) {
            clTaskOrderLow.setOnClickListener {
                priority = WriteTaskPriorityType.LOW
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            clTaskOrderNormal.setOnClickListener {
                priority = WriteTaskPriorityType.NORMAL
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            clTaskOrderHigh.setOnClickListener {
                priority = WriteTaskPriorityType.HIGH
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            clTaskOrderVeryHigh.setOnClickListener {
                priority = WriteTaskPriorityType.VERY_HIGH
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
            clNotSelect.setOnClickListener {
                priority = WriteTaskPriorityType.NOT_SELECT
                taskCallback?.onPriorityChanged2(priority.getValue())
                dismiss()
            }
        }
    }

    private fun setProgressClickListeners() {
        with(binding) {
            clHundred.setOnClickListener { onProgressSelected(WriteTaskProgressType.HUNDRED) }
            clNinety.setOnClickListener { onProgressSelected(WriteTaskProgressType.NINETY) }
            clEighty.setOnClickListener { onProgressSelected(WriteTaskProgressType.EIGHTY) }
            clSeventy.setOnClickListener { onProgressSelected(WriteTaskProgressType.SEVENTY) }
            clSixty.setOnClickListener { onProgressSelected(WriteTaskProgressType.SIXTY) }
            clFifty.setOnClickListener { onProgressSelected(WriteTaskProgressType.FIFTY) }
            clForty.setOnClickListener { onProgressSelected(WriteTaskProgressType.FORTY) }
            clThirty.setOnClickListener { onProgressSelected(WriteTaskProgressType.THIRTY) }
            clTwenty.setOnClickListener { onProgressSelected(WriteTaskProgressType.TWENTY) }
            clTen.setOnClickListener { onProgressSelected(WriteTaskProgressType.TEN) }
            clZero.setOnClickListener { onProgressSelected(WriteTaskProgressType.ZERO) }
        }
    }

    /**
     * Like priority, progress goes only to taskCallback; sub-task dialogs send nothing.
     */
    private fun onProgressSelected(type: WriteTaskProgressType) {
        progress = type
        taskCallback?.onProgressChanged2(type.getValue())
        dismiss()
    }

    /**
     * taskCallback wins when both are set. The sub-task callback also gets the row position. With
     * neither, nothing is sent but the dialog still closes.
     */
    private fun sendStatus(newState: String) {
        if (taskCallback != null) {
            taskCallback?.onStatusChanged2(newState)
        } else if (subTaskCallback != null) {
            subTaskCallback?.onSubTaskStatusChanged(newState, position)
        }
    }

}
