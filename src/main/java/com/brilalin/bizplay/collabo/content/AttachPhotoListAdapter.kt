/*
 * Grid adapter for PhotoFileItems in AttachFileListDialog. It reads the dialog's own list, which
 * the dialog edits in place and then notifies about. Each cell is data-bound to its item, its
 * position and the dialog, so the layout can pass both item and position back, for example to
 * onPhotoItemClicked.
 */
package com.brilalin.bizplay.collabo.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.databinding.ContentPostAttachPhotoItemBinding

class AttachPhotoListAdapter(private var photoList: ArrayList<PhotoFileItem>, private var attachFileListDialog: AttachFileListDialog)
    : RecyclerView.Adapter<AttachPhotoListAdapter.AttachPhotoListViewHolder>() {

    override fun onBindViewHolder(holder: AttachPhotoListViewHolder, position: Int) {
        // position indexes straight into the shared list.
        val it = photoList[position]

        // The position is captured at bind time; the dialog's full notify after each removal
        // rebinds every cell, which keeps these positions current.
        holder.bind(it, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachPhotoListViewHolder {
        val binding = DataBindingUtil.inflate<ContentPostAttachPhotoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.content_post_attach_photo_item,
            parent, false
        )

        // Every holder gets the same dialog, so clicks from any cell reach that one sheet.
        return AttachPhotoListViewHolder(binding, attachFileListDialog)
    }

    override fun getItemCount(): Int = photoList.size

    class AttachPhotoListViewHolder(var binding: ContentPostAttachPhotoItemBinding, private var attachFileListDialog: AttachFileListDialog)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the item and position at once, so a recycled cell never
         * shows stale values.
         */
        fun bind(item: PhotoFileItem, itemPosition: Int) {
            binding.photoFileItem = item
            binding.position = itemPosition
            binding.attachFileListDialog = attachFileListDialog
            binding.executePendingBindings()
        }
    }
}
