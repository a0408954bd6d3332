/*
 * Shows a list of chat rooms that the user can pick from. Each row has the room name, status
 * icons, a participant count, the last message and up to four profile images. onBindViewHolder
 * passes each entry of the externally owned chattingList to the holder's bind. bind first resets
 * the recycled row, then fills it, and sets a click listener. That listener asks the Callback
 * whether a selection toggle is accepted before it changes the item. Once attachEmptyView is
 * called, the registered observer shows the empty view whenever the list holds no items and hides
 * it otherwise.
 */
package com.brilalin.bizplay.collabo.copy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.CopyChattingListItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

/**
 * chattingList is held by reference, so edits made by the caller to the same ArrayList show up at
 * the next bind. The caller must then send notify calls.
 */
class CopySelectChattingListAdapter(
    var chattingList: ArrayList<CHAT_LIST_ITEM>,
    val callback: Callback
) : RecyclerView.Adapter<CopySelectChattingListAdapter.CopyChattingListViewHolder>() {

    interface Callback {
        /**
         * Receives a copy of the row whose IS_CLICK is already flipped. Returning true commits the
         * flip to the bound item and redraws its checkbox. Returning false leaves the row
         * unchanged.
         */
        fun onItemClicked(item: CHAT_LIST_ITEM): Boolean
    }

    /**
     * Stays null until attachEmptyView is called. While it is null, updateEmptyView does nothing.
     */
    var emptyView: View? = null

    /**
     * Reacts only to full changes, insertions and removals, since only those can change the item
     * count. Item updates and moves are left to the base class.
     */
    var adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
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

    /**
     * RecyclerView rejects registering the same observer twice, so attachEmptyView may be called
     * with a non-null view only once per adapter.
     */
    private fun registerDataObserver() {
        registerAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Empties the shared list in place without any notify call. The caller must notify the adapter
     * for rows and the empty view to refresh.
     */
    fun clearItems() {
        chattingList.clear()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CopyChattingListViewHolder {
        val binding = DataBindingUtil.inflate<CopyChattingListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.copy_chatting_list_item,
            parent,
            false
        )
        return CopyChattingListViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CopyChattingListViewHolder,
        position: Int
    ) {
        val item = chattingList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return chattingList.size
    }

    /**
     * A null argument is ignored and keeps any earlier view. Visibility is not set here, so it
     * first changes at the next data notification.
     */
    fun attachEmptyView(emptyView: View?) {
        emptyView?.let {
            this.emptyView = emptyView
            registerDataObserver()
        }
    }
    fun updateEmptyView() {
        emptyView?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Inner so that bind can read chattingList and callback from the adapter.
     */
    inner class CopyChattingListViewHolder(
        var binding : CopyChattingListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created. bind restores it on every bind, because the
         * zero-profile case replaces the frame background with person_icon and recycled holders
         * would otherwise keep it.
         */
        private val profileFrameBackground = binding.profileFrame.background

        private fun bindProfileImages(item: CHAT_LIST_ITEM) {
            // Spaces are stripped and the list is capped at SENDIENCE_CNT. For example, "a.png,
            // b.png,c.png" with count "2" gives [a.png, b.png]. An empty string still splits into
            // one empty entry, which goes to the size-1 branch. The count is read with
            // parseIntSafe, and take() throws on a negative one.
            val profiles = item.SENDIENCE_PHTG
                .replace(" ", "")
                .split(",")
                .take(CommonUtil.parseIntSafe(item.SENDIENCE_CNT))

            // Pairs each profile with a view in order. With more than four profiles, only four
            // views are taken and no branch below matches, so the row shows the default frame and
            // no images.
            val imageViews = arrayOf<ImageView>(
                binding.ivProfile1,
                binding.ivProfile2,
                binding.ivProfile3,
                binding.ivProfile4
            ).asList().take(profiles.size)

            // Each case first shows the rows it needs, then loads images. bind has already hidden
            // both rows and all four views.
            when (profiles.size) {
                0 -> {
                    // Reached only when the count reads as 0, because take(0) leaves no entries.
                    // For example, count "0" with any photo string.
                    binding.profileFrame.setBackgroundResource(R.drawable.person_icon)
                }
                1 -> {
                    binding.llProfileBottom.visibility = View.VISIBLE
                    binding.ivProfile1.apply {
                        // An empty entry, as with SENDIENCE_PHTG "" and count "1", gets the person
                        // icon instead of an empty URL being loaded.
                        if (profiles[0].isEmpty()) {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(context).load(R.drawable.person_icon)
                                .placeholder(R.drawable.rectangle_chatting_list_item_bcakground)
                                .error(R.drawable.person_icon)
                                .into(this)
                            visibility = View.VISIBLE
                        } else {
                            loadProfileImage(this, profiles[0], ImageView.ScaleType.CENTER_CROP)
                        }
                    }
                }
                2 -> {
                    binding.llProfileBottom.visibility = View.VISIBLE
                    imageViews.forEachIndexed { i, iv ->
                        loadProfileImage(iv, profiles[i], ImageView.ScaleType.CENTER_CROP)
                    }
                }
                3 -> {
                    binding.llProfileTop.visibility = View.VISIBLE
                    binding.llProfileBottom.visibility = View.VISIBLE
                    imageViews.forEachIndexed { i, iv ->
                        val scale = if (i == 2) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
                        loadProfileImage(iv, profiles[i], scale)
                    }
                }
                4 -> {
                    binding.llProfileTop.visibility = View.VISIBLE
                    binding.llProfileBottom.visibility = View.VISIBLE
                    imageViews.forEachIndexed { i, iv ->
                        loadProfileImage(iv, profiles[i], ImageView.ScaleType.FIT_XY)
                    }
                }
            }
        }

        /**
         * Shows the background placeholder while loading and person_icon on failure. It then makes
         * the view visible, since bind hid it.
         */
        private fun loadProfileImage(imageView: ImageView, url: String, scaleType: ImageView.ScaleType) {
            imageView.scaleType = scaleType
            Glide.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.rectangle_chatting_list_item_bcakground)
                .error(R.drawable.person_icon)
                .into(imageView)
            imageView.visibility = View.VISIBLE
        }

        /**
         * Rows with MSG_GB "T" or ROOM_KIND "A" always get the gray circle whatever IS_CLICK
         * holds, matching the click guard in bind. Other rows show btn_005 when selected and
         * btn_004_none otherwise.
         */
        private fun updateCheckboxBackground(view: ImageView, item: CHAT_LIST_ITEM) {
            view.setBackgroundResource(
                when{
                    item.MSG_GB == "T" -> R.drawable.round_circle_gray_23dp
                    item.ROOM_KIND == "A" -> R.drawable.round_circle_gray_23dp
                    else -> {
                        when(item.IS_CLICK) {
                            true -> R.drawable.btn_005
                            false -> R.drawable.btn_004_none
                        }
                    }
                }
            )
        }

        /**
         * Uses the same gray rule as the checkbox, so rows that cannot be selected are dimmed.
         * Callers may replace the text afterwards, but the color stays.
         */
        private fun bindMessageText(textView: TextView, item: CHAT_LIST_ITEM) {
            textView.text = item.CNTN
            val color = when {
                item.MSG_GB == "T" -> ContextCompat.getColor(textView.context, R.color.color_a9a9a9)
                item.ROOM_KIND == "A" -> ContextCompat.getColor(textView.context, R.color.color_a9a9a9)
                else -> ContextCompat.getColor(textView.context, R.color.default_text_color_969696)
            }
            textView.setTextColor(color)
        }

        /**
         * Same gray rule as the message text, with a darker default color for selectable rows.
         */
        private fun bindRoomName(textView: TextView, item: CHAT_LIST_ITEM){
            textView.text = item.ROOM_NM
            val color = when {
                item.MSG_GB == "T" -> ContextCompat.getColor(textView.context, R.color.color_a9a9a9)
                item.ROOM_KIND == "A" -> ContextCompat.getColor(textView.context, R.color.color_a9a9a9)
                else -> ContextCompat.getColor(textView.context, R.color.default_text_color_111111)
            }
            textView.setTextColor(color)
        }

        fun bind(item: CHAT_LIST_ITEM, position: Int) {
            // Hides the divider under the last row only. For example, with 5 rooms, only position
            // 4 gets INVISIBLE, which keeps its space.
            binding.ivBottomLine.visibility = when (position == chattingList.size - 1) {
                true -> View.INVISIBLE
                false -> View.VISIBLE
            }

            // 채팅방 이름
            bindRoomName(binding.cwtChattingRoomName, item)

            binding.ivPrjChatIcon.visibility = when (item.ROOM_GB) {
                "3" -> View.VISIBLE
                else -> View.GONE
            }

            // Any value other than "Y", including empty, shows the alarm-off icon.
            binding.ivChattingAlarmOff.visibility = when (item.PUSH_ALAM_YN) {
                "Y" -> View.GONE
                else -> View.VISIBLE
            }

            // 고정
            binding.ivChattingPin.visibility = when (item.PIN_YN) {
                "Y" -> View.VISIBLE
                else -> View.GONE
            }

            // 참여자 수
            when(CommonUtil.parseIntSafe(item.SENDIENCE_CNT) > 2) {
                true -> {
                    // Shown only when the parsed count is above 2, and the raw string is
                    // displayed. For example, "5" shows "5", while "2" hides the label.
                    binding.tvChattingUserCount.text =item.SENDIENCE_CNT
                    binding.tvChattingUserCount.visibility = View.VISIBLE
                }
                false -> {
                    binding.tvChattingUserCount.visibility = View.GONE
                }
            }


            // 선택
            updateCheckboxBackground(binding.ivCheckbox, item)
            // 클릭
            binding.rootLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The callback sees the proposed state on a copy, so the bound item changes
                    // only after acceptance. Rebinding replaces this listener, so it always acts
                    // on the item currently shown.
                    val originalItem = item.copy()
                    originalItem.IS_CLICK = !item.IS_CLICK
                    // Non-selectable rows ignore taps entirely, and the callback is not called for
                    // them.
                    when(item.MSG_GB != "T" &&  originalItem.ROOM_KIND != "A") {
                        true ->
                            when(callback.onItemClicked(originalItem)) {
                                true -> {
                                    item.IS_CLICK = !item.IS_CLICK
                                    updateCheckboxBackground(
                                        binding.ivCheckbox,
                                        item
                                    )
                                }
                                false -> {}
                            }
                        false -> {}
                    }

                }
            })

            // 메시지
            when(item.MSG_GB) {
                "I" -> {
                    binding.ivChattingFile.visibility = View.VISIBLE
                    binding.ivChattingFile.setImageResource(R.drawable.icon_reply_img)
                    bindMessageText(binding.tvChattingMessage, item)
                    // bindMessageText runs first for the color, then its CNTN text is overwritten
                    // with the fixed string. The same happens for files below.
                    binding.tvChattingMessage.text = binding.root.context.getString(R.string.CHAT_A_013)
                }

                "F" -> {
                    binding.ivChattingFile.visibility = View.VISIBLE
                    binding.ivChattingFile.setImageResource(R.drawable.icon_reply_attach)
                    bindMessageText(binding.tvChattingMessage, item)
                    binding.tvChattingMessage.text = binding.root.context.getString(R.string.CHAT_A_014)
                }

                "D" -> {
                    binding.ivChattingFile.visibility = View.GONE
                    bindMessageText(binding.tvChattingMessage, item)
                }

                "A" -> {
                    binding.ivChattingFile.visibility = View.GONE
                    bindMessageText(binding.tvChattingMessage, item)
                }

                else -> {
                    binding.ivChattingFile.visibility = View.GONE
                    bindMessageText(binding.tvChattingMessage, item)
                }
            }

            // The row is reset before bindProfileImages, because a recycled holder keeps the
            // previous row's visibility, images and frame background. bindProfileImages then only
            // turns on what it uses.
            binding.llProfileTop.visibility = View.GONE
            binding.llProfileBottom.visibility = View.GONE
            binding.profileFrame.background = profileFrameBackground
            arrayOf(
                binding.ivProfile1,
                binding.ivProfile2,
                binding.ivProfile3,
                binding.ivProfile4
            ).forEach {
                it.visibility = View.GONE
                // Clearing the bitmap stops the previous row's picture from showing until Glide
                // has loaded the new one.
                it.setImageBitmap(null) // 이미지 초기화
            }

            bindProfileImages(item)
        }
    }
}
