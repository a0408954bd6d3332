package com.brilalin.bizplay.collabo.chatting.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe of a SwipeRecyclerView row. onItemMove is asked first with canSwap false (may the row drop over the
 * target?) and then with canSwap true, when the rows are to be swapped.
 */
public interface OnItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder, boolean canSwap);

    void onItemDismiss(RecyclerView.ViewHolder srcHolder);
}
