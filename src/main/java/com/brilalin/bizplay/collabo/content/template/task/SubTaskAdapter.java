/*
 * Shows a list of sub-task items as draggable rows, one SubTaskViewHolder per item, each inflated
 * from the sub-task row layout. The row count is taken from the list's size, and each row's text
 * is built from its position.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;

import java.util.ArrayList;

public class SubTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 하위 테스크 데이터 리스트
    public ArrayList<SubTaskItem> items = new ArrayList<>();
    
    // 스크롤 리스너
    public ScrollToPositionListener scrollListener;

    interface ScrollToPositionListener {
        void onScrollToPosition();
    }

    public SubTaskAdapter(ArrayList<SubTaskItem> items, ScrollToPositionListener scrollListener) {
        // Keeps the caller's list itself, not a copy, so changes the caller makes to it show here
        // after a notify call; this also replaces the empty list from the field initializer.
        this.items = items;
        this.scrollListener = scrollListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_task_list_item, parent, false);
        return new SubTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubTaskViewHolder) holder).bind(items.get(position), position);
    }

    /**
     * Extends the drag library's holder so the drag-and-drop manager can track drag state for each
     * row; ButterKnife fills the fields in the constructor.
     */
    public class SubTaskViewHolder extends AbstractDraggableItemViewHolder {
        @BindView(R.id.clItem)
        ConstraintLayout clItem;
        @BindView(R.id.etTaskName)
        AppCompatEditText et_ToDo;

        public SubTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SubTaskItem item, int position) {
            // Position 2 shows "task>2"; the text follows the position, so it changes when rows
            // are rebound after moves.
            et_ToDo.setText("task>" + position);
        }
    }
}
