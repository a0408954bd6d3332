/*
 * Receives item moves, dismissals and drag or swipe state changes from an ItemTouchHelper
 * callback.
 */
package com.brilalin.bizplay.collabo.comm.ui.dragdrop;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onActionStateChanged(int actionState);
}
