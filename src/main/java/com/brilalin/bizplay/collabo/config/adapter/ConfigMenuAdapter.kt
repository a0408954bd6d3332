/*
 * Lists settings menu entries in a RecyclerView, inflating one data-bound row per item. Each row
 * receives its MenuItem and the owning ConfigFragment, so the row layout can read the item and
 * call into the fragment. The adapter reads list in place, so changes to it appear only after the
 * adapter is notified.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.ConfigFragment
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.ConfigMenuItemBinding

class ConfigMenuAdapter(var list: ArrayList<MenuItem>, var activity: ConfigFragment)
    : RecyclerView.Adapter<ConfigMenuAdapter.ConfigMenuViewHolder>() {

    override fun onBindViewHolder(holder: ConfigMenuViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConfigMenuViewHolder {
        val binding = DataBindingUtil.inflate<ConfigMenuItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.config_menu_item, parent, false)
        return ConfigMenuViewHolder(binding, activity)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Nested rather than inner, so the fragment has to be passed in explicitly.
     */
    class ConfigMenuViewHolder(var binding: ConfigMenuItemBinding, var activity : ConfigFragment)
        :RecyclerView.ViewHolder(binding.root){
        fun bind(item: MenuItem){
            binding.setMenuitem(item)
            binding.setFragment(activity)
            // Applies the new values right away, so a recycled row doesn't keep showing the
            // previous item's data until the next binding pass.
            binding.executePendingBindings()
        }
    }
}
