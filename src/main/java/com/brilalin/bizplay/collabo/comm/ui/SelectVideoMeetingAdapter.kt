/*
 * Shows each string in videoList as one row of a RecyclerView. Each row's data binding gets both
 * the string and the owning SelectVideoMeetingDialog, so the row layout can reach the dialog.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingItemBinding

class SelectVideoMeetingAdapter(
    var videoList: ArrayList<String>,
    var dialog: SelectVideoMeetingDialog,
) :
        RecyclerView.Adapter<SelectVideoMeetingAdapter.SelectVideoMeetingViewHolder>() {

    override fun onBindViewHolder(holder: SelectVideoMeetingViewHolder, position: Int) {
        // Indexes the same list object the dialog passed in, so item count and rows stay in step
        // only if that list is not changed behind the adapter.
        val setting = videoList[position]
        holder.bind(setting)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int) :SelectVideoMeetingViewHolder {
        val binding : SelectVideoMeetingItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.select_video_meeting_item, parent, false)

        // Every holder gets the same dialog reference.
        return SelectVideoMeetingViewHolder(binding,dialog)
    }

    override fun getItemCount() = videoList.size

    class SelectVideoMeetingViewHolder(
            var binding: SelectVideoMeetingItemBinding,
            var dialog: SelectVideoMeetingDialog)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(item:String) {
            with(binding) {
                this.itemText = item
                this.dialog = this@SelectVideoMeetingViewHolder.dialog
                // Runs the binding now instead of on the next frame, so a recycled row shows its
                // new text right away.
                executePendingBindings()
            }
        }
    }
}
