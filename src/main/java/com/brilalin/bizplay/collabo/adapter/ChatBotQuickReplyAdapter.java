/*
 * Shows chat bot quick reply buttons in a RecyclerView and passes a tapped reply's message and
 * message code to a listener set at construction. Binding writes each reply's title into its row
 * and stores the reply object as a tag on the row container. The click handler reads that tag back
 * instead of using the adapter position. Replies with an empty or null message are shown but
 * ignored on tap.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotQuickReply;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

public class ChatBotQuickReplyAdapter extends RecyclerView.Adapter<ChatBotQuickReplyAdapter.ChatBotQuickReplyViewHolder> {

    class ChatBotQuickReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQuickReply)
        TextView tvQuickReply;
        @BindView(R.id.llQuickReply)
        LinearLayout llQuickReply;

        public ChatBotQuickReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(int position) {
            ChatBotQuickReply item = items.get(position);
            tvQuickReply.setText(item.getTitle());
            // The tag key is the container's own id; onViewClick reads it with the same key, so a
            // tap acts on the reply last bound to this row.
            llQuickReply.setTag(R.id.llQuickReply,item);

            PrintLog.printSingleLog("sds", "chatbot // ChatBotQuickReplyViewHolder // position >> "+position+" =============================================== ");
            PrintLog.printSingleLog("sds", "chatbot // ChatBotQuickReplyViewHolder // getTitle >> "+item.getTitle()+" // getMessage >> "+item.getMessage());
        }

        @OnClick(R.id.llQuickReply)
        public void onViewClick(View view) {
            // The cast relies on bind having stored a ChatBotQuickReply under this key before any
            // tap.
            ChatBotQuickReply quickReply = (ChatBotQuickReply) view.getTag(R.id.llQuickReply);
            // TextUtils.isEmpty treats null and "" alike, so such replies never reach the
            // listener.
            if(!TextUtils.isEmpty(quickReply.getMessage())) {
                PrintLog.printSingleLog("sds", "chatbot // quick reply click // getMessageCode >> "+quickReply.getMessageCode()+" // getMessage >> "+quickReply.getMessage());
                eventListener.onQuickReplySelected(quickReply.getMessage(), quickReply.getMessageCode());
            }
        }
    }

    public interface ChatBotQuickReplyEventListener {
        void onQuickReplySelected(String msg, String msgCode);
    }

    /**
     * Empty until setItems, which stores the caller's list itself and triggers a full rebind.
     */
    private ArrayList<ChatBotQuickReply> items = new ArrayList<>();
    private ChatBotQuickReplyEventListener eventListener;

    public ChatBotQuickReplyAdapter(ChatBotQuickReplyEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBotQuickReplyViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ChatBotQuickReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.chat_bot_quick_reply_item, parent, false);
        return new ChatBotQuickReplyViewHolder(view);
    }

    public void setItems(ArrayList<ChatBotQuickReply> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
