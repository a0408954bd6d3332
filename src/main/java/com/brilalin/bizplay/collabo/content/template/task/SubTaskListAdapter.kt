/*
 * Shows a title row followed by editable subtask rows, all held in a SubTaskDataProvider that the
 * adapter clears and refills when it is built. The view type enum picks write mode, where every
 * row is expanded, or read mode. Both the title's add button and the keyboard Done action go
 * through addSubTaskItem. That method checks the names, commits the last filled pending row,
 * appends a blank row and sets focusIndex, so the next bind of that position takes focus. Rows
 * write typed text straight into the provider item and pass clicks, deletes and focus changes to
 * the listeners. Item ids come from one counter, which keeps the stable ids unique.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.SubTaskListItemBinding
import com.brilalin.bizplay.collabo.databinding.SubTaskTitleItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.FontUtils
import org.json.JSONObject

class SubTaskListAdapter @Throws(Exception::class) constructor(subTaskItemList: ArrayList<SubTaskItem>,
                    subTaskProvider: SubTaskDataProvider,
                    subTaskViewTypeEnum: SubTaskViewTypeEnum): RecyclerView.Adapter<SubTaskListAdapter.SubTaskBaseAdapterViewHolder>() {

    private var subTaskItemList: ArrayList<SubTaskItem>
    private var subTaskProvider: SubTaskDataProvider
    private var viewTypeEnum: SubTaskViewTypeEnum
    private var writeMode: Boolean = false
    private var focusIndex: Int = -1
    /**
     * Runs before init, so it reads the provider's old contents before clear() empties it. It
     * keeps the last row that is still being edited (selected but not enabled) so that row can be
     * put back at the end.
     */
    private var lastItem: SubTaskItem? = subTaskProvider.getItems().lastOrNull { it.isSelected && !it.isEnabled }
    private var listener: SubTaskListener? = null
    private var focusChangeListener: SubTaskFocusChangeListener? = null
    /**
     * Counter behind the stable ids; each row that initItems or addSubTaskItem places in the
     * provider takes a new value from it.
     */
    private var nextItemId: Long = 1L

    init {
        // The counter starts at 1 here, so a kept row gets id 1 and the title row gets the next
        // value.
        lastItem?.apply {
            setItemId(nextItemId())
        }
        this.subTaskItemList = subTaskItemList
        this.subTaskProvider = subTaskProvider
        // The provider is filled again from scratch by initItems below; the kept row survives only
        // through lastItem.
        this.subTaskProvider.clear()

        writeMode = when(subTaskViewTypeEnum) {
            SubTaskViewTypeEnum.WRITE_TASK_VIEW, SubTaskViewTypeEnum.WRITE_TASK_EDIT_VIEW -> true
            SubTaskViewTypeEnum.DETAIL_VIEW, SubTaskViewTypeEnum.POST_DETAIL_VIEW -> false
        }

        viewTypeEnum = subTaskViewTypeEnum
        initItems()

        // Stable ids depend on each provider item keeping the unique id it got from nextItemId().
        setHasStableIds(true)
    }

    /**
     * Callbacks that the title and row holders raise; positions are adapter positions, and the
     * title sits at 0.
     */
    interface SubTaskListener {
        fun onSubTaskCompleted(subTaskItem: SubTaskItem)
        fun onSubTaskInvalid()
        fun showMessage(messageId: Int)
        fun onSubTaskClick(position: Int)
        fun onSubTaskNameFocused(position: Int, editText: EditText)
        fun onSubTaskDeleteClick(position: Int)
        fun onGuestLimitReached()
    }

    interface SubTaskFocusChangeListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    /**
     * True when every selected row has a non-blank name; the title and unselected rows are
     * skipped, and an empty provider gives true.
     */
    private fun allTaskNamesFilled(): Boolean {
        return subTaskProvider.getItems().all { subtask ->
            if (subtask.isSelected) {
                !subtask.taskName.isNullOrBlank()
            } else true
        }
    }

    /**
     * Looks for a pending row (selected, not yet enabled) that already has a name, meaning it is
     * ready to be committed.
     */
    private fun hasFilledTaskName(): Boolean {
        return subTaskProvider.getItems().any { subtask ->
            subtask.isSelected && !subtask.isEnabled && !subtask.taskName.isBlank()
        }
    }

    /**
     * Post-increment: returns the current value and then advances it, so calls give 1, 2, 3 and so
     * on.
     */
    private fun nextItemId(): Long = nextItemId++

    private fun countSubTaskItems(): Int {
        var count = 0
        PrintLog.printSingleLog("sds","getSubTaskItemCount // subTaskProvider size >> ${subTaskProvider.getItems().size} ")
        // The title row never matches the SUB_TASK_ITEM type, so it is never counted. In write
        // mode every subtask row counts; in read mode only the unselected ones do.
        if (writeMode) {
            count = subTaskProvider.getItems().filter {
                PrintLog.printSingleLog("sds","getSubTaskItemCount // vieW_TYPE >> ${it.vieW_TYPE} // isEdit not >> ${!it.isSelected} // task name >> ${it.taskName}")
                it.vieW_TYPE.equals("${SubTaskItemTypeEnum.SUB_TASK_ITEM.getValue()}") }.size
        } else {
            count = subTaskProvider.getItems().filter {
                it.vieW_TYPE.equals("${SubTaskItemTypeEnum.SUB_TASK_ITEM.getValue()}") && !it.isSelected }.size
        }
        return count
    }

    @Throws(Exception::class)
    private fun initItems() {
        // Primeiro item é título
        val titleItem = SubTaskItem(JSONObject()).apply {
            setItemId(nextItemId())
            isSelected = false
            isEnabled = false
            vieW_TYPE = SubTaskItemTypeEnum.SUB_TASK_TITLE_ITEM.getValue()
        }
        subTaskProvider.addItem(titleItem)

        // Guardar posição atual
        val base = subTaskProvider.size()

        subTaskItemList.forEachIndexed { index, subTaskItem ->
            subTaskItem.apply {
                setItemId(nextItemId())
                // In write mode each loaded row starts selected, which is the expanded, editable
                // state.
                isSelected = writeMode
            }
            // Insere na posição base + index
            val position: Int = base + index
            PrintLog.printSingleLog("sjk", "initDL called...: " + position)
            PrintLog.printSingleLog("sjk", "initDL defu...: " + base)
            PrintLog.printSingleLog("sjk", "initDL subTask...: " + subTaskItem.taskName)
            subTaskProvider.insertItem(position, subTaskItem)
        }

        // Última posição
        lastItem?.let {
            // The kept row is appended last, and focusIndex points at it so its first bind asks
            // for focus. Example: a title plus 3 items makes size 4, so the row goes to index 4.
            focusIndex = subTaskProvider.size()
            subTaskProvider.addItem(it)
        }
    }

    private fun addSubTaskItem(adapterPosition: Int, listener2: SubTaskListener?) {
        try {
            // More than 50 SUB_TASK_ITEM rows blocks any further addition.
            if (isSubTaskLimitReached()) {
                listener2?.showMessage(R.string.TASK_A_047)
                return
            }

            if (allTaskNamesFilled()) {
                // Verificação de item com nome preenchido
                if (hasFilledTaskName()) {
                    // Only the last matching pending row is committed. It becomes enabled with
                    // deleteYn "Y", its selection follows writeMode, and the listener receives it.
                    subTaskProvider.getItems().last { subtask ->
                        subtask.isSelected && !subtask.isEnabled && !subtask.taskName.isBlank()
                    }.apply {
                        isSelected = writeMode
                        isEnabled = true
                        deleteYn = "Y"
                    }.also {
                        listener2?.onSubTaskCompleted(it)
                    }
                }
                // The new blank row is selected and not enabled, which makes it the next pending
                // row.
                SubTaskItem(JSONObject()).apply {
                    setItemId(nextItemId())
                    isSelected = true
                    isEnabled = false
                }.also { subTaskProvider.addItem(it) }

                // From the title button, adapterPosition is itemCount - 1, so with 4 rows (0..3)
                // focus goes to index 4, the new row. From Done on a middle row, it goes to that
                // row's next neighbour instead.
                focusIndex = adapterPosition + 1
                notifyDataSetChanged()
            } else {
                listener2?.showMessage(R.string.TASK_A_043)
                listener2?.onSubTaskInvalid()
            }
        } catch (e: Exception) {
            // Failures are only logged, so the caller sees no error and the list is left as it was
            // at the point of failure.
            PrintLog.printException(e)
        }

    }

    private fun isSubTaskLimitReached() = subTaskProvider.getItems().filter {
        it.vieW_TYPE.equals(SubTaskItemTypeEnum.SUB_TASK_ITEM.getValue())}.size > 50

    abstract class SubTaskBaseAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: SubTaskItem)
    }

    override fun getItemCount() = subTaskProvider.size()

    override fun getItemId(position: Int): Long = subTaskProvider.getItem(position).id

    override fun getItemViewType(position: Int): Int {
        // vieW_TYPE is stored as a string and parsed here; onCreateViewHolder compares the parsed
        // value with the title type.
        return subTaskProvider.getItem(position).vieW_TYPE.toInt()
    }

    fun moveSubTask(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return
        // This swaps the two items rather than shifting the rows between them, which matches a
        // move only when the positions are adjacent.
        subTaskProvider.swapItems(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onBindViewHolder(holder: SubTaskBaseAdapterViewHolder, position: Int) {
        // Each holder is kept out of the recycle pool, so it is never rebound to another row;
        // RecyclerView creates new holders instead.
        holder.setIsRecyclable(false)
        holder.bind(subTaskProvider.getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskBaseAdapterViewHolder {
        return if (viewType == SubTaskItemTypeEnum.SUB_TASK_TITLE_ITEM.getValue().toInt()) {
            val binding: SubTaskTitleItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.sub_task_title_item,
                parent,
                false
            )
            return SubTaskTitleAdapterViewHolder(binding, listener)
        } else {
            val binding: SubTaskListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.sub_task_list_item,
                parent,
                false
            )
            return SubTaskListAdapterViewHolder(binding, writeMode, listener)
        }
    }

    fun removeSubTask(position: Int) {
        subTaskProvider.removeItem(position)
        // A full refresh also updates the title's count and the positions the holders read.
        notifyDataSetChanged()
    }

    fun setSubTaskFocusChangeListener(listener: SubTaskFocusChangeListener) {
        focusChangeListener = listener
    }

    fun setSubTaskListener(listener: SubTaskListener) {
        this.listener = listener
    }

    inner class SubTaskTitleAdapterViewHolder(var binding: SubTaskTitleItemBinding, var listener: SubTaskListener?) : SubTaskBaseAdapterViewHolder(binding.root) {
        var deployList: FUNC_DEPLOY_LIST? = null
        init {
            // The deploy list is parsed from preferences once for each title holder.
            deployList = CommonUtil.parseDeployList(BizPref.Config.getFuncDeployList(binding.root.context))

            FontUtils.setFontNotoSansCJKkrBold(binding.titleSubTaskText)
            FontUtils.setFontNotoSansCJKkrBold(binding.countText)
            FontUtils.setFontNotoSansCJKkrBold(binding.addSubTaskItemText)
            binding.llAddSubTaskItem.setOnClickListener {
                // Guests are blocked only when the business purchase flag is "N" and the deploy
                // list has a non-empty GUEST_LIMIT.
                if (BizPref.Config.getBusinessBuyYn(it.context) == "N" &&
                    !deployList?.GUEST_LIMIT.isNullOrEmpty()) {
                    listener?.onGuestLimitReached()
                } else {
                    addSubTaskItem(itemCount - 1, listener)
                }
            }
            // The add button is hidden only in DETAIL_VIEW; POST_DETAIL_VIEW still shows it.
            binding.llAddSubTaskItem.visibility = if (viewTypeEnum == SubTaskViewTypeEnum.DETAIL_VIEW) View.GONE else View.VISIBLE
        }

        override fun bind(item: SubTaskItem) {
            // The item argument is ignored; the title shows the current subtask count from
            // countSubTaskItems.
            binding.position = countSubTaskItems()
        }
    }

    inner class SubTaskListAdapterViewHolder(var binding: SubTaskListItemBinding, var isEdit: Boolean, var listener: SubTaskListener?) : SubTaskBaseAdapterViewHolder(binding.root), TextView.OnEditorActionListener, TextWatcher {
        init {
            binding.rootLayout.setOnClickListener {
                // A row click is passed on only when the row is not in its selected (editing)
                // state.
                if (!subTaskProvider.getItem(adapterPosition).isSelected) {
                    listener?.onSubTaskClick(adapterPosition)
                }
            }

            binding.relativeLayout.setOnClickListener {
                listener?.onSubTaskDeleteClick(adapterPosition)
            }

            binding.etTaskName.setOnEditorActionListener(this)
            binding.etTaskName.addTextChangedListener(this)
            binding.etTaskName.setOnClickListener {
                PrintLog.printSingleLog("jsh","focus >>> " + it.hasFocus())
                listener?.onSubTaskNameFocused(adapterPosition, binding.etTaskName)
            }
           // Gaining focus reports the row the same way a click does, and every focus change,
           // gained or lost, also goes to the focus listener.
           binding.etTaskName.setOnFocusChangeListener { view, b ->
               PrintLog.printSingleLog("sds","SubTaskListAdapterViewHolder // onTouchSubTaskItem // hasFocus >> $b // position >> $adapterPosition")

               if (b) {
                   listener?.onSubTaskNameFocused(adapterPosition, binding.etTaskName)
               }
               focusChangeListener?.onFocusChanged(b)
           }
        }

        override fun bind(item: SubTaskItem) {
            binding.item = item
            binding.expanded = item.isSelected
            // Bindings are applied at once, so the row shows its data before any focus request
            // below.
            binding.executePendingBindings()
            PrintLog.printSingleLog("sds","SubTaskListAdapterViewHolder // bind // focusIndex >> $focusIndex // adapterPosition >> $adapterPosition ")
            if (focusIndex == adapterPosition) {
                binding.etTaskName.requestFocus()
                // Resetting to -1 makes the focus request happen only once, not on every later
                // rebind.
                focusIndex = -1
            }
        }

        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId ==EditorInfo.IME_ACTION_DONE) {
                // Done adds a row and consumes the event; any other action returns false and falls
                // through to default handling.
                addSubTaskItem(adapterPosition, listener)
                return true
            }

            return false
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // adapterPosition is -1 when the holder has no position, and this check stops
            // getItem(-1).
            if (adapterPosition > -1) {
                // Every change is written straight into the provider item, which
                // allTaskNamesFilled and hasFilledTaskName then read.
                subTaskProvider.getItem(adapterPosition).taskName = s.toString()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
