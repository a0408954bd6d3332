/*
 * Shows chat link-preview records in a RecyclerView, one row each with preview image, title,
 * content text and URL, and hands a row's link to the constructor's click lambda when it is
 * tapped. Records are appended through addLinks into one internal list, which drives getItemCount,
 * binding and the last-row check, and which getLinkItems also returns. If an empty view is
 * attached, an observer registered on this adapter shows it only while the list has no items,
 * refreshed after change, insert and remove notifications.
 */
package com.brilalin.bizplay.collabo.chatting.linklist.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.LinkListItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC

class LinkListAdapter(private val itemClickListener: (String)-> Unit) : RecyclerView.Adapter<LinkListAdapter.LinkListViewHolder>() {

    /**
     * Only source of rows; its size is the item count and it decides which row is last.
     */
    private val itemList = ArrayList<CHAT_MSG_REC>()

    var emptyView : View?=null

    /**
     * Reacts only to onChanged, inserted and removed events, so move or item-changed notifications
     * leave the empty view as it was.
     */
    var dataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                updateEmptyView()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                updateEmptyView()
            }
        }

    fun getLinkItems(): List<CHAT_MSG_REC>{
        return itemList
    }

    private fun registerObserver(){
        registerAdapterDataObserver(dataObserver)
    }

    /**
     * With 0 items the empty view becomes VISIBLE; with 1 or more it is GONE.
     */
    fun updateEmptyView() {
        emptyView?.visibility = if(itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: LinkListViewHolder, position: Int) {
        holder.bind( itemList[position], position )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkListViewHolder {
        var binding = DataBindingUtil.inflate<LinkListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.link_list_item,
            parent,
            false
        )
        return LinkListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * A null view is ignored, so the previous empty view stays and no observer is registered.
     */
    fun attachEmptyView(view: View?){
        if( view != null ){
            emptyView = view
            registerObserver()
        }
    }

    /**
     * Appends without notifying, so the caller must send a notify call for rows and the empty view
     * to refresh.
     */
    fun addLinks( linkList: List<CHAT_MSG_REC> ){
        itemList.addAll( linkList )
    }


    inner class LinkListViewHolder(var binding : LinkListItemBinding) :
        RecyclerView.ViewHolder(binding.root){

        /**
         * Set in bind and read by the click listener, so it always holds the link of the item this
         * holder last showed.
         */
        private lateinit var link : String

        /**
         * The listener is set once per holder and reads link at click time, so a recycled holder
         * reports its current item.
         */
        init {
            itemView.setOnClickListener{
                itemClickListener(link)
            }
        }

        fun bind( item : CHAT_MSG_REC, position: Int ) {

            // Hides the divider under the final row: with 5 items, position 4 is INVISIBLE and
            // positions 0 to 3 are VISIBLE.
            if(position == itemList.size -1) binding.ivBottomLine.visibility = View.INVISIBLE
            else binding.ivBottomLine.visibility = View.VISIBLE

            // DATA disk caching keeps the fetched source image, and the placeholder icon shows
            // until the load finishes.
            Glide.with(binding.root)
                .load( item.CHAT_PREVIEW_IMG )
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.icon_link_no_img)
                .into(binding.ivLinkImage)

            // A null or empty title falls back to the link itself, so the title view always shows
            // some text.
            val webLinkTitle = if(TextUtils.isEmpty(item.CHAT_PREVIEW_TTL)) {
                item.CHAT_PREVIEW_LINK
            }else item.CHAT_PREVIEW_TTL!!
            binding.tvTitle.text = webLinkTitle
            binding.tvCntn.text = item.CHAT_PREVIEW_CNTN
            binding.tvLinkUrl.text = item.CHAT_PREVIEW_LINK
            link = item.CHAT_PREVIEW_LINK

        }

    }

}
