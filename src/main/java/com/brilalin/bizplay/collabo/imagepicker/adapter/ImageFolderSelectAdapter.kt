/*
 * Shows image folders in a RecyclerView, with one row per folder giving its name and image count.
 * Tapping a row passes that folder to the `onItemClick` callback supplied by the caller.
 */
package com.brilalin.bizplay.collabo.imagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.databinding.ImageFolderItemViewBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageFolder

class ImageFolderSelectAdapter(
    currentList: ArrayList<ImageFolder>,
    private val onItemClick: ((ImageFolder) -> Unit)
) : RecyclerView.Adapter<ImageFolderSelectAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ImageFolderItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageFolder) {


            binding.nameText.text = item.name
            binding.countText.text = item.getImageCount().toString()

            // The listener is set again on every bind, so a recycled holder reports the folder it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    //리스트 아이템
    private val folders: ArrayList<ImageFolder> = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing `false` leaves attaching the row to the RecyclerView, while the parent is still
        // used to apply the layout params.
        val binding = ImageFolderItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return folders.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `position` falls between 0 and `getItemCount() - 1`, so it indexes `folders` directly.
        holder.bind(folders[position])
    }


}
