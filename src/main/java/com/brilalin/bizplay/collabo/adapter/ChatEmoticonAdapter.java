/*
 * Shows emoticon records in a RecyclerView, loading each image with Glide from a fixed base URL
 * plus the record's path, and reports taps to a single listener. Taps reach onViewClick through
 * the bound click handler. The adapter-level lastClickTime and lastClickPosition, shared by every
 * holder, let a second tap on the same row within CLICK_INTERVAL count as a double click rather
 * than a new selection. The list passed to the constructor or setEmoticons is held by reference,
 * not copied.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.retrofit.flow.data.EMOTICON_RECORD;

import java.util.ArrayList;

public class ChatEmoticonAdapter extends RecyclerView.Adapter<ChatEmoticonAdapter.ChatEmoticonViewHolder> {
    /**
     * Time in milliseconds and adapter position of the last tap that produced a selection. Every
     * holder shares them, so taps on different rows are compared against each other.
     */
    private long lastClickTime = 0;
    private int lastClickPosition;
    /**
     * Double-click window in milliseconds.
     */
    private static final long CLICK_INTERVAL = 200;

    private ArrayList<EMOTICON_RECORD> emoticons = new ArrayList<>();
    private ChatEmoticonInterface listener = null;

    public ChatEmoticonAdapter(ArrayList<EMOTICON_RECORD> emoticons) {
        this.emoticons = emoticons;
    }

    public interface ChatEmoticonInterface {
        void onEmoticonSelected(EMOTICON_RECORD record);
        void onEmoticonDoubleClick();
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatEmoticonViewHolder holder, int position) {
        holder.loadEmoticon(position);
    }

    @NonNull
    @Override
    public ChatEmoticonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_emoticon_item, parent, false);
        ChatEmoticonViewHolder holder = new ChatEmoticonViewHolder(view);
        return holder;
    }

    class ChatEmoticonViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivEmoticon)
        public ImageView ivEmoticon;

        public ChatEmoticonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void loadEmoticon(int position) {
            // The position comes from onBindViewHolder, so it must be valid for the current
            // emoticons list.
            EMOTICON_RECORD emoticon = emoticons.get(position);
            Glide.with(ivEmoticon.getContext())
                    .load("https://app.example" + emoticon.getEMOTI_PATH())
                    .into(ivEmoticon);
        }

        @OnClick(R.id.ivEmoticon)
        public void onViewClick(View v) {
            if(v.getId() == R.id.ivEmoticon) {
                // A holder that is being removed or is not yet laid out has no position; the tap
                // is ignored rather than indexing the list with -1.
                if(getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                EMOTICON_RECORD record = emoticons.get(getAdapterPosition());

                // With no listener the tap is dropped and the timing state is left unchanged.
                if (listener != null) {

                    // A second tap on the same emoticon within the interval counts as a double click
                    if (System.currentTimeMillis() > lastClickTime + CLICK_INTERVAL) {
                        lastClickPosition = getAdapterPosition();
                        lastClickTime = System.currentTimeMillis();
                        listener.onEmoticonSelected(record);
                    } else {
                        // Example: a tap on row 3 at t=1000 selects it. A tap on row 3 at t=1150
                        // fires onEmoticonDoubleClick and keeps lastClickTime at 1000. A tap on
                        // row 5 at t=1150 instead selects row 5 and restarts the window.
                        if(lastClickPosition == getAdapterPosition()) {
                            listener.onEmoticonDoubleClick();
                        }
                        else {
                            lastClickPosition = getAdapterPosition();
                            lastClickTime = System.currentTimeMillis();
                            listener.onEmoticonSelected(record);
                        }
                    }

                }
            }
        }
    }

    public void setListener(ChatEmoticonInterface listener) {
        this.listener = listener;
    }

    public void setEmoticons(ArrayList<EMOTICON_RECORD> emoticons) {
        this.emoticons = emoticons;
        // Rebinds every row against the new list, since individual changes are not tracked.
        notifyDataSetChanged();
    }
}
