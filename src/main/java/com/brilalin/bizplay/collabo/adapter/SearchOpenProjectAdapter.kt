/*
 * Shows open-project search results in a RecyclerView that mixes title rows and project rows, with
 * each row's view type given by the item's getItemType(). onCreateViewHolder inflates a
 * data-binding layout into the shared binding field, and the inner holder's constructor reads that
 * field at once. Because of this, each holder must be created right after its own inflation. A
 * click on a project row passes its item to itemClickListener.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchItemBinding
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchTitlteItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class SearchOpenProjectAdapter(private val itemClickListener: (OpenProjectItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This field is written by onCreateViewHolder and read by the holder constructors, so it only
     * ever refers to the most recently inflated layout.
     */
    private lateinit var binding: ViewDataBinding
    private var itemList: ArrayList<OpenProjectItem> = ArrayList()

    /**
     * Only the reference is replaced and nothing is refreshed here, so a notify call is needed
     * afterwards for the rows to change.
     */
    fun setList(list: ArrayList<OpenProjectItem>) {
        itemList = list
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        return itemList[position].getItemType()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // titleViewType (0) gets the title layout, and any other view type gets the project
        // layout.
        if(viewType == titleViewType){
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.open_project_search_titlte_item,
                parent,
                false)
            return TitleViewHolder()
        }
        else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.open_project_search_item,
                parent,
                false)
            return ProjectViewHolder()
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = itemList[position]
            // Items whose type is neither 0 nor 1 are left unbound.
            when (item.getItemType()) {
                titleViewType -> {
                    (holder as TitleViewHolder).bind(item)
                }
                projectViewType -> {
                    (holder as ProjectViewHolder).bind(item)
                }
            }
        }
        catch (e : Exception){
            // A failed cast or number parse while binding is logged, and the row keeps whatever it
            // showed before.
            PrintLog.printException(e)
        }
    }
    /**
     * The holder passes binding.root to the superclass and casts the same binding, so it must be
     * created while binding holds a title layout.
     */
    inner class TitleViewHolder(): RecyclerView.ViewHolder(binding.root) {
        private val searchTitleItemBinding = binding as OpenProjectSearchTitlteItemBinding
        fun bind(item: OpenProjectItem) {
            // For title rows, the project-name field carries the count as text, so "12" is turned
            // into 12 before getCountText formats it.
            searchTitleItemBinding.tvTitlteCount.text = UIUtils.getCountText(item.getProjectName().toInt())
        }
    }

    inner class ProjectViewHolder(): RecyclerView.ViewHolder(binding.root) {
        private val searchItemBinding = binding as OpenProjectSearchItemBinding
        fun bind(item: OpenProjectItem) {
            searchItemBinding.tvTitle.text = item.getProjectName()
            searchItemBinding.tvContent.text = item.getWriterName()

            val formatStr = Collabo.getInstance().getString(R.string.HOME_A_054)
            // HOME_A_054 is used as a format pattern, with the writer id filling its placeholder.
            val projectInfo = String.format(formatStr         , item.getWriterId())
            searchItemBinding.tvProjectInfo.text = projectInfo
            // Project manager
            val projectManager = Collabo.getInstance().getString(R.string.HOME_A_055) + item.getManagerName()
            searchItemBinding.tvProjectManager.text = projectManager
            // Invite의 visibility
            if(item.getMemberCount() == "Y") { searchItemBinding.tvInvite.visibility = View.VISIBLE }
            else { searchItemBinding.tvInvite.visibility = View.GONE }
            // The whole row is the click target, and the listener is set again on every bind, so
            // it always refers to the item currently shown.
            searchItemBinding.rootLayout.setOnClickListener {
                itemClickListener(item)
            }
        }
    }

    companion object {
        /**
         * These values must match the ones returned by OpenProjectItem.getItemType().
         */
        const val titleViewType = 0
        const val projectViewType = 1
    }
}
