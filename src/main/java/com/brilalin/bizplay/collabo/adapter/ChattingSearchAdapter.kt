/*
 * Shows chat search results in a RecyclerView, inflating one data-bound row layout per item. The
 * adapter keeps the list and the search view model it was given; every holder it creates gets that
 * same view model, and each bind pushes one list item plus the view model into the row's binding.
 * addSearchItems appends a page of results to the end of the list and notifies only the inserted
 * range.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel
import com.brilalin.bizplay.collabo.databinding.ChattingSearchItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM

class ChattingSearchAdapter(
    chattingSearchItemList: ArrayList<CHAT_SEARCH_ITEM>,
    chattingSearchViewModel: ChattingSearchViewModel
) : RecyclerView.Adapter<ChattingSearchAdapter.ChattingSearchViewHolder>() {

    /**
     * Holds the caller's list object itself, so items added to it elsewhere without a notify call
     * leave the adapter's counts out of step.
     */
    var searchItemList: ArrayList<CHAT_SEARCH_ITEM>
    var viewModel: ChattingSearchViewModel

    init {
        searchItemList = chattingSearchItemList
        viewModel = chattingSearchViewModel
    }

    fun addSearchItems(addSearchItemList: ArrayList<CHAT_SEARCH_ITEM>){

        // New items are appended after the current last item
        var startSize = 0
        if(searchItemList.size > 0){
            startSize = searchItemList.size
        }else{
            startSize = 0
        }

        // The items must be added before the notify call, because RecyclerView reads getItemCount
        // when it handles the insertion.
        searchItemList.addAll(addSearchItemList)
        // With 20 items already shown and 10 added, this reports 10 new rows starting at position
        // 20, i.e. positions 20 to 29.
        notifyItemRangeInserted(startSize
                ,addSearchItemList.size)
    }

    override fun onBindViewHolder(holder: ChattingSearchViewHolder, position: Int) {
        holder.bind(searchItemList.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChattingSearchViewHolder {
        var chattingSearchItemBinding: ChattingSearchItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.chatting_search_item, parent, false)

        return ChattingSearchViewHolder(chattingSearchItemBinding,viewModel)
    }

    override fun getItemCount(): Int {
        return searchItemList.size
    }


    inner class ChattingSearchViewHolder(binding: ChattingSearchItemBinding,
    viewModel: ChattingSearchViewModel) : RecyclerView.ViewHolder(binding.getRoot()) {
        var binding : ChattingSearchItemBinding
        var viewModel : ChattingSearchViewModel

        init {
            this.binding = binding
            this.viewModel = viewModel
        }

        fun bind(item : CHAT_SEARCH_ITEM){

            binding.setItem(item)
            binding.setViewModel(viewModel)
            // Applies the bindings at once instead of on the next frame, so a recycled row never
            // briefly shows its previous item.
            binding.executePendingBindings()
        }

    }
}
