/*
 * Shows chat attachment menu entries in a RecyclerView, inflating each row through data binding
 * and giving it both its MenuItem and the ChattingFragment for the layout to bind to. Entries only
 * grow through addItems, which refreshes all rows.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.ChatAttachMenuItemBinding

class ChatAttachMenuAdapter(var chattingFragment: ChattingFragment): RecyclerView.Adapter<ChatAttachMenuAdapter.ChatAttachMenuViewHolder>() {

    var list = ArrayList<MenuItem>()

    /**
     * Appends to the existing entries, so repeated calls add duplicates; notifyDataSetChanged then
     * redraws every row.
     */
    fun addItems(itemList: List<MenuItem>) {
        this.list.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChatAttachMenuViewHolder, position: Int) {
        holder.bind(
            list[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatAttachMenuViewHolder {
        // The attach flag is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ChatAttachMenuItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.chat_attach_menu_item,
            parent,
            false
        )
        return ChatAttachMenuViewHolder(binding, chattingFragment)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ChatAttachMenuViewHolder(
        var binding: ChatAttachMenuItemBinding,
        var chattingFragment: ChattingFragment
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MenuItem,
        ) {
            binding.menuItem = item
            binding.chattingFragment = chattingFragment
            // Applies the bindings at once, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }
}
