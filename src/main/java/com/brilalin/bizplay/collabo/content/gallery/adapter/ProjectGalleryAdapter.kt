/*
 * Displays project files as a RecyclerView, with each cell as tall as one third of the parent's
 * width, and passes taps on a cell's image to the constructor callback. onCreateViewHolder
 * inflates into the adapter-wide binding field. The holder built right after reads that field as
 * its root and its own binding, so the field must be set before ProjectGalleryViewHolder() runs.
 * bind stores the item and position that the click listener later reports.
 */
package com.brilalin.bizplay.collabo.content.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ProjectGalleryItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class ProjectGalleryAdapter(private val itemClickListener: ((imageItem: ProjectFileData, position: Int) -> Unit)) : RecyclerView.Adapter<ProjectGalleryAdapter.ProjectGalleryViewHolder>() {
    private val imageList: ArrayList<ProjectFileData> = arrayListOf()
    private lateinit var binding: ProjectGalleryItemBinding

    /**
     * Appends without clearing or dropping duplicates, then rebinds every row.
     */
    fun addImages(list: List<ProjectFileData>) {
        imageList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = imageList.size

    /**
     * Each position has its own view type, so a holder is only reused for the position it was
     * first created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectGalleryViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.project_gallery_item, parent, false)
        val layoutParams = binding.root.layoutParams
        // A parent 1080 px wide gives cells 360 px tall.
        layoutParams.height = parent.width / 3
        binding.root.layoutParams = layoutParams
        return ProjectGalleryViewHolder()
    }

    override fun onBindViewHolder(holder: ProjectGalleryViewHolder, position: Int) {
        holder.bind(imageList[position], position)
    }

    inner class ProjectGalleryViewHolder : RecyclerView.ViewHolder(binding.root) {
        private val itemBinding: ProjectGalleryItemBinding = binding
        private var imageItem: ProjectFileData = ProjectFileData()
        private var position: Int = 0

        fun bind(imageItem: ProjectFileData, position: Int) {
            itemBinding.fileData = imageItem
            itemBinding.executePendingBindings()

            this.imageItem = imageItem
            this.position = position
        }

        /**
         * The listener is set once per holder and reads the fields at click time, so it reports
         * whatever bind last stored.
         */
        init {
            binding.imageView.setOnClickListener {
                PrintLog.printSingleLog("DEV_G", "Test")
                itemClickListener(imageItem, position)
            }
        }
    }
}
