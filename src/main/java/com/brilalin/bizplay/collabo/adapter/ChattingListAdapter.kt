/*
 * Holds the rooms in one list that replaceItems, appendItems, clearItems and setLimitedItems
 * change, each followed by the matching RecyclerView notification, and binds each row from a
 * CHAT_LIST_ITEM. Server fields arrive as strings, so counts are parsed with a fallback of 0 and
 * flags are compared with "Y" or "N". The long-press menu is built from the row's pin and alarm
 * state at press time and hands the toggled value to ChattingListCallback; the adapter itself
 * changes no row until the caller refreshes the list.
 */
package com.brilalin.bizplay.collabo.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

/**
 * Rows of the chat room list: room name and member count, the last message by its MSG_GB, its
 * time, the unread badge, and pin and alarm-off marks. A long press opens the room menu (read,
 * pin, alarm, rename, leave), which the callback carries out; the search list has no menu.
 */
class ChattingListAdapter(
    private val activity: Activity,
    private val callback: ChattingListCallback,
    private val isSearchMode: Boolean
) : RecyclerView.Adapter<ChattingListAdapter.ChattingListViewHolder>() {

    /**
     * Every method gets the room's ROOM_SRNO; updatePin and updatePushAlarm get the new value,
     * already flipped from the row's current one.
     */
    interface ChattingListCallback {
        fun onRoomRead(roomSrno: String?)
        fun renameRoom(roomSrno: String?, roomName: String?)
        fun deleteRoom(roomSrno: String?)
        fun updatePin(roomSrno: String?, pinYn: String?)
        fun updatePushAlarm(roomSrno: String?, pushYn: String?)
    }

    /** The search list shows at most this many rooms until "more" is pressed. */
    private val limitedCount = 3

    /**
     * Public and mutable: a caller that changes it directly must notify the adapter itself.
     */
    val items = ArrayList<CHAT_LIST_ITEM>()

    fun replaceItems(list: List<CHAT_LIST_ITEM>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the new range is notified, starting at the old size: 10 rows plus 5 notifies positions
     * 10 to 14.
     */
    fun appendItems(list: List<CHAT_LIST_ITEM>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Keeps the first three rooms, or fewer when the list is shorter, and replaces whatever was
     * shown before.
     */
    fun setLimitedItems(list: List<CHAT_LIST_ITEM>) {
        replaceItems(list.take(limitedCount))
    }

    /**
     * -1 when no room matches; a null roomSrno matches only a row whose ROOM_SRNO is null.
     */
    fun indexOf(roomSrno: String?): Int = items.indexOfFirst { it.ROOM_SRNO == roomSrno }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChattingListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.chatting_list_item, parent, false)
        return ChattingListViewHolder(v)
    }

    override fun onBindViewHolder(holder: ChattingListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /** The list line for the last message: its text, or a label for what it carries. */
    fun lastMessageText(item: CHAT_LIST_ITEM): String = when (item.MSG_GB) {
        "I", "G" -> activity.getString(R.string.chat_list_last_image)
        "F" -> activity.getString(R.string.chat_list_last_file)
        "E" -> if (TextUtils.isEmpty(item.CNTN)) activity.getString(R.string.chat_list_last_emoticon) else item.CNTN
        "X" -> activity.getString(R.string.CHAT_A_162)
        else -> item.CNTN
    }

    inner class ChattingListViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnLongClickListener {
        private val ivPhoto: ImageView = v.findViewById(R.id.iv_chatting_list_photo)
        private val tvName: TextView = v.findViewById(R.id.tv_chatting_list_name)
        private val tvCount: TextView = v.findViewById(R.id.tv_chatting_list_count)
        private val tvContent: TextView = v.findViewById(R.id.tv_chatting_list_content)
        private val tvTime: TextView = v.findViewById(R.id.tv_chatting_list_time)
        private val tvBadge: TextView = v.findViewById(R.id.tv_chatting_list_badge)
        private val ivPin: ImageView = v.findViewById(R.id.iv_chatting_list_pin)
        private val ivAlarmOff: ImageView = v.findViewById(R.id.iv_chatting_list_alarm_off)

        init {
            // Attached once per holder at creation, so the mode is fixed for the adapter's
            // lifetime.
            if (!isSearchMode) v.setOnLongClickListener(this)
        }

        fun bind(item: CHAT_LIST_ITEM) {
            tvName.text = item.ROOM_NM
            tvCount.text = item.SENDIENCE_CNT
            // The count shows only for more than two members; a non-numeric count counts as 0 and
            // hides it.
            tvCount.visibility = if ((item.SENDIENCE_CNT.toIntOrNull() ?: 0) > 2) View.VISIBLE else View.GONE
            tvContent.text = lastMessageText(item)
            tvTime.text = FormatUtil.formatChatTime(activity, item.RGSN_DTTM, true)
            val unread = item.NOT_READ_CNT.toIntOrNull() ?: 0
            // Capped label: 1000 or more shows "999+", and 0 or a non-numeric count hides the
            // badge.
            tvBadge.text = if (unread > 999) "999+" else unread.toString()
            tvBadge.visibility = if (unread > 0) View.VISIBLE else View.GONE
            ivPin.visibility = if ("Y" == item.PIN_YN) View.VISIBLE else View.GONE
            // Only exactly "N" shows the alarm-off mark; null or any other value counts as alarm
            // on, the same rule onLongClick uses for alarmOn.
            ivAlarmOff.visibility = if ("N" == item.PUSH_ALAM_YN) View.VISIBLE else View.GONE
            // SENDIENCE_PHTG is a comma list: spaces are removed and the first entry is used, so
            // "a.jpg, b.jpg" gives "a.jpg". An empty first entry loads person_icon, and a failed
            // load falls back to it too.
            val photo = item.SENDIENCE_PHTG.replace(" ", "").split(",")[0]
            Glide.with(activity).load(if (photo.isEmpty()) R.drawable.person_icon else photo)
                .error(R.drawable.person_icon).into(ivPhoto)
        }

        override fun onLongClick(v: View): Boolean {
            // Negative while the row is being removed or the data changed before layout; returning
            // false leaves the long press unhandled.
            val position = adapterPosition
            if (position < 0) return false
            val item = items[position]
            // The state read here decides both the labels and the value sent: a pinned room shows
            // the unpin label and its choice sends "N".
            val pinned = "Y" == item.PIN_YN
            val alarmOn = "N" != item.PUSH_ALAM_YN
            val menu = arrayOf<CharSequence>(
                activity.getString(R.string.chat_list_menu_read),
                activity.getString(if (pinned) R.string.chat_list_menu_unpin else R.string.chat_list_menu_pin),
                activity.getString(if (alarmOn) R.string.chat_list_menu_alarm_off else R.string.chat_list_menu_alarm_on),
                activity.getString(R.string.chat_list_menu_rename),
                activity.getString(R.string.chat_list_menu_leave)
            )
            // The index cases follow the order of the menu array above, so the two must be changed
            // together.
            AlertDialog.Builder(activity).setItems(menu) { dialog, index ->
                when (index) {
                    0 -> callback.onRoomRead(item.ROOM_SRNO)
                    1 -> callback.updatePin(item.ROOM_SRNO, if (pinned) "N" else "Y")
                    2 -> callback.updatePushAlarm(item.ROOM_SRNO, if (alarmOn) "N" else "Y")
                    3 -> callback.renameRoom(item.ROOM_SRNO, item.ROOM_NM)
                    4 -> callback.deleteRoom(item.ROOM_SRNO)
                }
                dialog.dismiss()
            }.show()
            return true
        }
    }
}
