/*
 * Shows to-do rows that are counted and identified through a SubTaskDataProvider. The constructor
 * gives each incoming item a new id from a counter starting at 1 and inserts it into the provider
 * at its list index. So three items get ids 1, 2 and 3 at positions 0, 1 and 2. Stable ids then
 * come from the provider's items, which lets RecyclerView track rows across moves.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider;

import java.util.ArrayList;

public class TestAdapter extends RecyclerView.Adapter {
    private SubTaskDataProvider dataProvider;
    /**
     * Kept per adapter instance, so ids restart at 1 for each new adapter.
     */
    private long nextId = 1;

    public TestAdapter(ArrayList<SubTaskItem> items, SubTaskDataProvider dataProvider, ScrollToPositionListener scrollListener) {
        this.dataProvider = dataProvider;

        for (int i = 0; i < items.size(); i++) {
            // Sets the id on the caller's item objects themselves.
            items.get(i).setItemId(generateId());
            this.dataProvider.insertItem(i, items.get(i));
        }

        // Set in the constructor, before any RecyclerView observes the adapter, because
        // RecyclerView refuses this change once observers are registered.
        setHasStableIds(true);
    }

    public long generateId() {
        return nextId++;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_template_todo_write_item, parent, false);
        return new ToDoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ToDoViewHolder mHolder = (ToDoViewHolder) holder;
        mHolder.editText.setText("todo>" + position);

    }

    @Override
    public int getItemCount() {
        return dataProvider.size();
    }

    @Override
    public long getItemId(int position) {
        return dataProvider.getItem(position).getId();
    }

    public class ToDoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout groupLayout;
        public EditText editText;

        public ToDoViewHolder(View itemView) {
            super(itemView);
            groupLayout = (LinearLayout) itemView.findViewById(R.id.ll_ToDoGroup);
            editText = (EditText) itemView.findViewById(R.id.et_ToDo);
        }
    }

    public interface ScrollToPositionListener {
        void onScrollToPosition(int position);
    }

}
