/*
 * Lists notification sounds as radio buttons, one per NotificationSoundItem, and reports taps to
 * the listener by position. The adapter keeps the caller's list reference, not a copy, and never
 * changes isClick itself. To move the check mark, the caller must update the items' isClick flags
 * and notify the adapter.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.NotificationSoundListItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class NotificationSoundListAdapter(
    soundList: ArrayList<NotificationSoundItem>,
    listener: NotificationSoundListClickListener
) :
    RecyclerView.Adapter<NotificationSoundListAdapter.NotificationSoundListItemViewHolder>() {

    private var soundList: ArrayList<NotificationSoundItem> = soundList
    /**
     * Starts as null and is assigned in the init block, which runs after this initializer because
     * it comes later in the class body.
     */
    private var clickListener: NotificationSoundListClickListener? = null

    override fun onBindViewHolder(holder: NotificationSoundListItemViewHolder, position: Int) {
        PrintLog.printSingleLog("DEV_N", "NotificationSoundListItemViewHolder // name[$position] >> ${soundList[position]}")
        holder.bind(soundList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSoundListItemViewHolder {
        val binding = DataBindingUtil.inflate<NotificationSoundListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.notification_sound_list_item,
            parent,
            false
        )
        return NotificationSoundListItemViewHolder(binding)
    }

    override fun getItemCount() = soundList.size

    inner class NotificationSoundListItemViewHolder(
        var binding: NotificationSoundListItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NotificationSoundItem, position: Int) {
            binding.rbtnItem.text = item.soundName
            // The listener is replaced on each bind and reports the position captured at that
            // time.
            binding.rbtnItem.setOnClickListener {
                clickListener?.onItemClicked(position)
            }
            // Applied on every bind so that a recycled holder does not keep the previous item's
            // checked state. Setting isChecked does not fire the click listener.
            binding.rbtnItem.isChecked = item.isClick
        }
    }

    init {
        this.clickListener = listener
    }

    interface NotificationSoundListClickListener {
        fun onItemClicked(position: Int)
    }
}
