/*
 * RecyclerView adapter that lists AttachFileItems for AttachFileListDialog. It keeps a reference
 * to the dialog's own list rather than a copy, so the dialog edits that list in place and then
 * calls notifyDataSetChanged. Each row is data-bound to its item and to the dialog, so the row
 * layout can call back into the dialog.
 */
package com.brilalin.bizplay.collabo.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.databinding.ContentPostAttachFileItemBinding

class AttachFileListAdapter(var fileList: ArrayList<AttachFileItem>, var attachFileListDialog: AttachFileListDialog)
    : RecyclerView.Adapter<AttachFileListAdapter.AttachFileListViewHolder>() {

    override fun onBindViewHolder(holder: AttachFileListViewHolder, position: Int) {
        // position indexes straight into the shared list, which must match getItemCount at the
        // last notify.
        val it = fileList[position]

        holder.bind(it)
    }

    class AttachFileListViewHolder(var binding: ContentPostAttachFileItemBinding, private var attachFileListDialog: AttachFileListDialog)
        : RecyclerView.ViewHolder(binding.root){
        /**
         * executePendingBindings applies the new item at once, so a recycled row does not show the
         * previous item for a frame.
         */
        fun bind(item: AttachFileItem) {
            binding.attachFileItem = item
            binding.attachFileListDialog = attachFileListDialog
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachFileListViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ContentPostAttachFileItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.content_post_attach_file_item,
            parent,
            false
        )
        return AttachFileListViewHolder(binding, attachFileListDialog)
    }

    override fun getItemCount(): Int = fileList.size

}
