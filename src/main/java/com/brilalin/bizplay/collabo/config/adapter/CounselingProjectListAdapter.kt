/*
 * Shows counseling project items in a RecyclerView with data-bound rows. Each row receives its
 * COUNSELING_PROJECT_ITEM and the shared ConfigViewModel, so the row layout can display the item's
 * fields and route actions to the view model. The list is read in place, so whoever changes
 * counselingProjectList must notify the adapter before the change shows.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.databinding.CounselingProjectListItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM

class CounselingProjectListAdapter(var counselingProjectList: ArrayList<COUNSELING_PROJECT_ITEM>, var configViewModel : ConfigViewModel)
    : RecyclerView.Adapter<CounselingProjectListAdapter.CounselingProjectListViewHolder>(){

    override fun onBindViewHolder(holder: CounselingProjectListViewHolder, position: Int) {
        // Passes the adapter's current configViewModel on every bind, so reassigning that var
        // affects only rows bound afterwards.
        holder.bind(counselingProjectList[position], position, configViewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CounselingProjectListViewHolder {
        val binding = DataBindingUtil.inflate<CounselingProjectListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.counseling_project_list_item, parent, false)
        return CounselingProjectListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return counselingProjectList.size
    }

    inner class CounselingProjectListViewHolder (var binding: CounselingProjectListItemBinding)
        :RecyclerView.ViewHolder(binding.root){
        fun bind(item: COUNSELING_PROJECT_ITEM, position: Int, configViewModel: ConfigViewModel){
            binding.counselingProjectItem = item
            // Without executePendingBindings, these values are applied on the binding's next
            // scheduled pass, not immediately.
            binding.configViewModel = configViewModel
        }
    }
}
