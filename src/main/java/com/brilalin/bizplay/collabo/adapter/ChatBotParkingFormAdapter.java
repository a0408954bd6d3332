/*
 * Backs a RecyclerView with a list of ChatBotCard items. setItems replaces the list by reference
 * and triggers a full rebind, and the item count follows the current list's size.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.adapter.item.ChatBotCard;

import java.util.ArrayList;

public class ChatBotParkingFormAdapter extends RecyclerView.Adapter<ChatBotParkingFormAdapter.ChatBotParkingFormViewHolder> {

    class ChatBotParkingFormViewHolder extends RecyclerView.ViewHolder {

        public ChatBotParkingFormViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(ChatBotCard item) {
        }
    }

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called.
     */
    private ArrayList<ChatBotCard> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull ChatBotParkingFormViewHolder holder, int position) {
        // The position indexes straight into the current list, so the list must not shrink without
        // a rebind.
        holder.bind(items.get(position));
    }

    public void setItems(ArrayList<ChatBotCard> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ChatBotParkingFormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }
}
