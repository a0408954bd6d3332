/*
 * Shows participants in a RecyclerView with a checkbox on the left or right, chosen once by
 * useLeftCheckbox, and reports each tap through onItemSelected. Every bind sets an item's
 * isSelected from whether selectedParticipants holds an equal entry. A tap then flips that flag on
 * the shared Participant object and updates the checkbox. An optional empty view is shown or
 * hidden from itemCount: setParticipants updates it directly, and dataObserver updates it after it
 * has been registered. notifyParticipantChanged and syncSelection redraw single rows after
 * selection changes made outside the adapter.
 */
package com.brilalin.bizplay.collabo.participant.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalUserRowLeftCheckboxBinding
import com.brilalin.bizplay.collabo.databinding.ParticipantSelectActivityItemBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Both lists hold Participant objects that this adapter mutates, because isSelected is written on
 * bind and on every tap. selectedParticipants is only read, through equality, and is never changed
 * here.
 */
class FlowUserInvitationAdapter (
    private var participants: List<Participant>,
    private val selectedParticipants: List<Participant>,
    private val useLeftCheckbox: Boolean = false,
    private val onItemSelected: (Participant) -> Unit
) : RecyclerView.Adapter<FlowUserInvitationAdapter.HolderView>() {
    /**
     * Null until setEmptyView receives a view; while it is null, updateEmptyViewVisibility does
     * nothing.
     */
    private var emptyView: View? = null

    // 데이터 Observer 등록, 콜백을 통해 EmptyView 동기화 시키기 위한 리스너
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only full-dataset changes reach this override. Per-item notifications such as
        // notifyItemChanged go to the base class's other callbacks, which leave the empty view
        // alone.
        override fun onChanged() {
            super.onChanged()
            updateEmptyViewVisibility()
        }
    }
    // 빈화면 업데이트(처리) - 리스트가 비어 있으면 EmptyView 표시
    fun updateEmptyViewVisibility() {
        emptyView?.let { view ->
            val visibility = if (itemCount == 0) View.VISIBLE else View.GONE
            view.visibility = visibility
        }
    }
    // 데이터 Observer 반환
    fun getDataObserver(): RecyclerView.AdapterDataObserver {
        return dataObserver
    }

    /**
     * Finds the row for a participant changed elsewhere and redraws it. Entries of type
     * "DVSN_LIST" match on dvsnCd and all others match on id. Only the first match is refreshed,
     * and no match means nothing is redrawn.
     */
    fun notifyParticipantChanged(target: Participant) {
        try {
            if ("DVSN_LIST" == target.type) {
                for (i in participants.indices) {
                    if (target.dvsnCd == participants[i].dvsnCd) {
                        notifyItemChanged(i)
                        break
                    }
                }
            } else {
                for (i in participants.indices) {
                    if (target.id == participants[i].id) {
                        notifyItemChanged(i)
                        break
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            PrintLog.printException(e)
        }
    }

    fun setParticipants(participants: List<Participant>) {
        // Keeps a new list copied from the argument, so later edits to the caller's list are not
        // seen until setParticipants runs again.
        this.participants = participants.toMutableList()
        PrintLog.printSingleLog("sds", "participants.size() >> ${this.participants.size}")
        notifyDataSetChanged()
        // Also called directly, because dataObserver only hears notifyDataSetChanged once it has
        // been registered.
        updateEmptyViewVisibility() // 빈 화면 업데이트 (처리)
    }

    /**
     * getItemViewType returns these Int values, and onCreateViewHolder compares against them.
     */
    enum class ViewType(val value: Int) {
        LEFT_CHECK_BOX(1),
        RIGHT_CHECK_BOX(2)
    }

    /**
     * Holds either binding type; onBindViewHolder picks the layout with an is check on
     * getBinding().
     */
    inner class HolderView(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    // 데이터 바인딩(vh는 HolderView 객체)
    override fun onBindViewHolder(vh: HolderView, position: Int) {
        val item = participants[position]
        val binding = vh.getBinding()
        val context: Context = binding.root.context
        if (binding is ParticipantSelectActivityItemBinding) {
            // Selection is recomputed on every bind from equality with selectedParticipants, so
            // after a rebind the check mark follows that list rather than an earlier tap.
            item.isSelected = selectedParticipants.any { it == item }
            binding.chk.isChecked = item.isSelected

            // A non-empty photoUrl is loaded by Glide with a circle transform and caching of the
            // source data, showing the default person icon while loading and on error. Otherwise
            // the bitmap is cleared and the default icon is set.
            if (!TextUtils.isEmpty(item.photoUrl)) {
                Glide.with(context).load(item.photoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(CircleTransform(context))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(binding.ivProfile)
            } else {
                binding.ivProfile.setImageBitmap(null)
                binding.ivProfile.setImageResource(R.drawable.person_icon_circle)
            }
            binding.tvNm.text = participants[position].name
            binding.tvSubDescription.text =
                ContactUtils.getSubDescription(item.cmnm, participants[position].dvsn)
            // A tap anywhere on the row flips the item's own flag, sets the checkbox to match and
            // passes the same object to onItemSelected.
            binding.layout.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.chk.isChecked = item.isSelected
                onItemSelected(item)
            }
        } else if (binding is DepartmentVerticalUserRowLeftCheckboxBinding) {
            item.isSelected = selectedParticipants.any { it == item }
            binding.cbSelect.isChecked = item.isSelected

            if (!TextUtils.isEmpty(item.photoUrl)) {
                Glide.with(context).load(item.photoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(CircleTransform(context))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(binding.ivUser)
            } else {
                binding.ivUser.setImageBitmap(null)
                binding.ivUser.setImageResource(R.drawable.person_icon_circle)
            }
            binding.tvUserName.text = item.name
            binding.tvUserJbcl.text = item.jobClass

            // cmnm과 dvsn이 있을 경우 {cmnm} | {dvsn} 형태로, cmnm만 있다면 {cmnm}, cmnm이 비어 있다면 {dvsn}만 기재
            if (!item.cmnm.isBlank()) {
                val dvsn = if (!TextUtils.isEmpty(item.dvsn)) item.cmnm + " | " + item.dvsn else item.cmnm
                binding.tvDvsn.text = dvsn
            } else {
                binding.tvDvsn.text = item.dvsn ?: ""
            }

            item.isSelected = selectedParticipants.any { it == item }
            binding.cbSelect.isChecked = item.isSelected
            // The checkbox background tracks selection: btn_select_s when selected, btn_select
            // otherwise.
            binding.cbSelect.setBackgroundResource(if (item.isSelected) R.drawable.btn_select_s else R.drawable.btn_select)

            // The row and the checkbox get the same toggle, so a tap on either flips the flag,
            // checkbox and background once and calls onItemSelected.
            binding.root.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.cbSelect.isChecked = item.isSelected
                binding.cbSelect.setBackgroundResource(if (item.isSelected) R.drawable.btn_select_s else R.drawable.btn_select)
                onItemSelected(item)
            }
            // The checkbox takes its own clicks, so it needs its own listener. Setting isChecked
            // from item.isSelected afterwards keeps the box equal to the flag after the box's
            // built-in toggle.
            binding.cbSelect.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.cbSelect.isChecked = item.isSelected
                binding.cbSelect.setBackgroundResource(if (item.isSelected) R.drawable.btn_select_s else R.drawable.btn_select)
                onItemSelected(item)
            }
        }
    }

    // 기본 뷰 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderView {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than LEFT_CHECK_BOX inflates the right-checkbox layout.
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = if (viewType == ViewType.LEFT_CHECK_BOX.value) {
            DepartmentVerticalUserRowLeftCheckboxBinding.inflate(inflater, parent, false)
        } else {
            ParticipantSelectActivityItemBinding.inflate(inflater, parent, false)
        }

        return HolderView(binding)
    }
    /**
     * Registers only while the adapter has no observers of any kind, so repeated calls never add
     * dataObserver twice.
     */
    public fun registerDataObserver() {
        if (!hasObservers()) {
            registerAdapterDataObserver(dataObserver)
        }
    }
    public fun setEmptyView(view: View?) {
        // A null view is ignored and the earlier empty view is kept. Visibility is not updated
        // here; it changes on the next updateEmptyViewVisibility call.
        view?.let {
            emptyView = it
            registerDataObserver() // Observer 등록
        }
    }
    // 데이터셋 크기 반환
    override fun getItemCount(): Int {
        return participants.size
    }

    // 아이템의 뷰 종류 구분 (RecyclerView는 다른 종류의 뷰를 사용할 수 있음)
    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, fixed by useLeftCheckbox at construction.
        return if (useLeftCheckbox) ViewType.LEFT_CHECK_BOX.value else ViewType.RIGHT_CHECK_BOX.value
    }

    // 개인, 부서 선택 동기화
    fun syncSelection(participants: ArrayList<Participant>, currentPosition: Int) {
        // Copies isSelected from the caller's list at the same index onto this adapter's item and
        // redraws that row. Both lists must reach currentPosition, or an IndexOutOfBoundsException
        // is thrown.
        val p1 = this.participants[currentPosition]
        val p2 = participants[currentPosition]
        p1.isSelected = p2.isSelected
        notifyItemChanged(currentPosition)
    }
}
