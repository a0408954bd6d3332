/*
 * RecyclerView adapter that shows each Participant in an attend_list_item row through data
 * binding. Each holder puts its participant, the view model and the adapter itself into the row's
 * binding variables, so the layout can call back into showNameCard. The adapter keeps its own
 * list, which setParticipantList replaces wholesale. The binding and activity fields hold whatever
 * was inflated most recently.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel
import com.brilalin.bizplay.collabo.databinding.AttendListItemBinding
import com.brilalin.bizplay.collabo.participant.Participant

class AttendListAdapter(viewModel: AttendListViewModel): RecyclerView.Adapter<AttendListAdapter.AttendListViewHolder>() {

    private val viewModel = viewModel
    /**
     * Overwritten by every onCreateViewHolder, so it refers to the last inflated row rather than
     * any particular bound row.
     */
    private lateinit var binding: AttendListItemBinding
    private var participantList = ArrayList<Participant>()
    private lateinit var activity: Activity


    override fun onBindViewHolder(holder: AttendListViewHolder, position: Int) {
        holder.bind(participantList[position], viewModel, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendListViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.attend_list_item, parent, false)
        // Assumes the parent's context is an Activity; the cast throws otherwise.
        activity = binding.root.context as Activity
        return AttendListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.participantList.size
    }

    /**
     * The list is cleared before copying because the caller passes its full cumulative list each
     * time; later changes to that list do not show until this is called again.
     */
    fun setParticipantList(data: ArrayList<Participant>){
        this.participantList.clear()
        this.participantList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Relies on activity and binding set in onCreateViewHolder, so at least one row must have been
     * created first.
     */
    fun showNameCard(userId: String){
        ParticipantNameCardPopup
            .showNameCardViewByOnClick(activity,userId)
            .onClick(binding.llRow)
    }




    class AttendListViewHolder(binding: AttendListItemBinding): RecyclerView.ViewHolder(binding.root){
        var binding: AttendListItemBinding = binding

        /**
         * These binding variables are what the row layout's expressions read.
         */
        fun bind(item: Participant, mViewModel: AttendListViewModel, mAdapter: AttendListAdapter){
            with(binding){
                executePendingBindings()
                participant = item
                viewModel = mViewModel
                adapter = mAdapter
            }
        }
    }
}
