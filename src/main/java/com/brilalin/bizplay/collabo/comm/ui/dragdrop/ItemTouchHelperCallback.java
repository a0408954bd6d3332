/*
 * Drives RecyclerView drag-to-reorder for an ItemTouchHelperAdapter. getMovementFlags allows only
 * vertical drags and no swipes. onMove hands the source and target adapter positions to the
 * adapter, and onSelectedChanged forwards each action state to it before the base class handles
 * it. The remaining overrides only log and return the ItemTouchHelper.Callback defaults. The
 * adapter given to the constructor must be non-null before any drag starts, because onMove and
 * onSelectedChanged call it directly.
 */
package com.brilalin.bizplay.collabo.comm.ui.dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.sws.comm.debug.PrintLog;

import java.util.List;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemTouchHelperAdapter adapter = null;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        PrintLog.printSingleLog("sds", "isLongPressDragEnabled ");
        return super.isLongPressDragEnabled();
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        PrintLog.printSingleLog("sds", "canDropOver ");
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        PrintLog.printSingleLog("sds", "chooseDropTarget ");
        return super.chooseDropTarget(selected, dropTargets, curX, curY);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        PrintLog.printSingleLog("sds", "CustomItemTouchHelperCallback // onMove >> ");
        // Returning true tells ItemTouchHelper the move was applied, so onItemMove is expected to
        // reorder the data and notify the RecyclerView of the move.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Not reached through a swipe gesture, since getMovementFlags grants no swipe directions.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        PrintLog.printSingleLog("sds", "onSelectedChanged // actionState >> " + actionState);
        // The adapter hears the new state before the base class does; when a drag ends,
        // ACTION_STATE_IDLE arrives with a null holder.
        adapter.onActionStateChanged(actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // UP | DOWN only, so rows can be dragged vertically but not sideways, and swipeFlags 0
        // turns off swipe dismissal.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        PrintLog.printSingleLog("sds","getMovementFlags // dragFlags >> " + dragFlags);
        final int swipeFlags = 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }
}
