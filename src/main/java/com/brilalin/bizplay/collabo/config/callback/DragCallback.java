package com.brilalin.bizplay.collabo.config.callback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.config.adapter.HomeScreenAdapter;

/**
 * The first and last rows stay fixed; only middle rows can be dragged, and only up or down.
 * Swiping is disabled.
 */
public class DragCallback extends ItemTouchHelper.Callback {

    private HomeScreenAdapter adapter;

    public DragCallback(HomeScreenAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int targetPosition = target.getAdapterPosition();
        // getItemCount counts every adapter item, so this is the final adapter position
        // whether or not every row is laid out.
        int lastPosition = recyclerView.getAdapter().getItemCount() - 1;

        // 시작과 끝에 고정된 아이템은 DragCallback 에서 제외
        if(targetPosition != 0 && targetPosition != lastPosition){
            adapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        }
        // This returns true even when a move onto a fixed row was skipped.
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        int lastPosition = recyclerView.getAdapter().getItemCount() - 1;
        int dragFlag;
        int swipeFlag;

        // 시작과 끝에 고정된 아이템은 DragCallback 에서 제외
        if(position == 0 || position == lastPosition){
            dragFlag = 0;
        }else {
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        swipeFlag = 0; // 스와이프 하지 않도록 설정
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
