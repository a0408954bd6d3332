package com.brilalin.bizplay.collabo.chatting.swipe;

/**
 * A swipe menu item was clicked; adapterPosition is the row's position in the caller's adapter.
 */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
