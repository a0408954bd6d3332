package com.brilalin.bizplay.collabo.chatting

/**
 * Runnable that refreshes the chatting list item at the given position
 * via notifyItemChanged.
 */
class ChattingRoomBadgeRunnable(
    private val position: Int,
    private val fragment: ChattingListFragment,
    private val roomSrno: String
) : Runnable {
    /**
     * The row index is fixed when this runnable is built, so it refers to the list as it stood
     * then.
     */
    override fun run() {
        ChattingListFragment.getChattingListAdapterOf(fragment).notifyItemChanged(position)
    }
}
