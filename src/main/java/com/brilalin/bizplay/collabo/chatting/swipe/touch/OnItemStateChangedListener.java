package com.brilalin.bizplay.collabo.chatting.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A SwipeRecyclerView row changes state: ACTION_STATE_DRAG when picked up, ACTION_STATE_IDLE when let go.
 */
public interface OnItemStateChangedListener {
    int ACTION_STATE_IDLE = 0;
    int ACTION_STATE_SWIPE = 1;
    int ACTION_STATE_DRAG = 2;

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
