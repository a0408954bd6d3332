/*
 * Lists chat bot generic buttons in a RecyclerView and reports taps to a listener given at
 * construction. setData replaces both the item list and the chat message it belongs to, then
 * rebinds every row; each row shows one item's text. The item's button event decides what a tap on
 * a row sends to the listener: its mobile URL, or its message and message code.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotGeneric;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class ChatBotGenericAdapter extends RecyclerView.Adapter<ChatBotGenericAdapter.ChatBotGenericViewHolder> {

    /**
     * An inner, non-static class, so each holder reads the adapter's current list and listener.
     */
    class ChatBotGenericViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGeneric)
        TextView tvGeneric;

        public ChatBotGenericViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            ChatBotGeneric item = genericItems.get(position);
            tvGeneric.setText(item.getText());
        }

        @OnClick(R.id.tvGeneric)
        public void onViewClick(View view) {
            // NO_POSITION means the row is not tied to an item, for example right after the data
            // has been replaced, so the tap is dropped instead of indexing the list.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ChatBotGeneric generic = genericItems.get(position);
            // Only the exact string "url" opens a link; any other value, including null, sends the
            // message instead.
            if("url".equals(generic.getButtonEvent())) {
                eventListener.onUrlSelected(generic.getUrlMobile());
            } else {
                PrintLog.printSingleLog("sds", "chatbot // generic click // getMessageCode >> "+generic.getMessageCode()+" // getMessage >> "+generic.getMessage());
                eventListener.onMessageSelected(generic.getMessage(), generic.getMessageCode());
            }
        }
    }

    public interface ChatBotGenericEventListener {
        void onMessageSelected(String msg, String msgCode);
        void onUrlSelected(String url);
    }

    /**
     * Replaced, not copied, by setData; getGenericItems hands out this same list.
     */
    private ArrayList<ChatBotGeneric> genericItems = new ArrayList<>();
    private ChatMessageItem chatMessage;
    private ChatBotGenericEventListener eventListener;

    public ArrayList<ChatBotGeneric> getGenericItems() {
        return genericItems;
    }

    public ChatBotGenericAdapter(ChatBotGenericEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Returns the chat message's serial number as an int, or -1 when it is not a number or when no
     * message has been set yet, since the NullPointerException is caught too; "42" gives 42 and
     * "A1" gives -1.
     */
    public int parseChatMessageCode() {
        try {
            return Integer.parseInt(chatMessage.getVcSrno());
        } catch (Exception ex) {
            PrintLog.printException(ex);
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBotGenericViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ChatBotGenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.chat_bot_generic_item,parent, false);
        return new ChatBotGenericViewHolder(view);
    }

    public void setData(ArrayList<ChatBotGeneric> genericItems, ChatMessageItem chatMessage) {
        this.genericItems = genericItems;
        this.chatMessage = chatMessage;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return genericItems.size();
    }
}
