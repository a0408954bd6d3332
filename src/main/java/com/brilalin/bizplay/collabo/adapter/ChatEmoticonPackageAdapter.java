/*
 * Lists emoticon packages in a RecyclerView, highlighting each record whose IS_CLICK flag is set
 * and letting a listener refuse or react to a tap. A tap reaches onViewClick, which asks
 * canSelectPackage with the package's serial number. If allowed, it flags only that row through
 * selectPackage, redraws all rows and calls onPackageSelected. The selection is stored in the
 * records themselves, so it survives rebinding and travels with the list given to the constructor
 * or setPackages.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.retrofit.flow.data.EMOTICON_PACKAGE_RECORD;

import java.util.ArrayList;

public class ChatEmoticonPackageAdapter extends RecyclerView.Adapter<ChatEmoticonPackageAdapter.ChatEmoticonPackageViewHolder> {
    private ArrayList<EMOTICON_PACKAGE_RECORD> packages = new ArrayList<>();
    private ChatEmoticonPackageInterface listener = null;

    public ChatEmoticonPackageAdapter(ArrayList<EMOTICON_PACKAGE_RECORD> packages) {
        this.packages = packages;
    }

    public interface ChatEmoticonPackageInterface{
        void onPackageSelected(String srno);
        boolean canSelectPackage(String srno);
    }

    /**
     * Sets IS_CLICK true for the given position and false for every other record; a position
     * outside the list clears all flags. It does not redraw, so callers must notify the adapter.
     */
    public void selectPackage(int position) {
        for(int i = 0; i < packages.size(); i++) {
            packages.get(i).setIS_CLICK(position == i);
        }
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatEmoticonPackageViewHolder holder, int position) {
        holder.loadPackage(position);
    }

    @NonNull
    @Override
    public ChatEmoticonPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_emoticon_package_item, parent, false);
        return new ChatEmoticonPackageViewHolder(view);
    }

    class ChatEmoticonPackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llEmoticonPackage)
        LinearLayout llEmoticonPackage;

        @BindView(R.id.ivEmoticonPackage)
        ImageView ivEmoticonPackage;

        public ChatEmoticonPackageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void loadPackage(int position) {
            // 이미지 조회
            EMOTICON_PACKAGE_RECORD record = packages.get(position);

            // The package path is loaded as given, with no base URL prepended.
            Glide.with(ivEmoticonPackage.getContext())
                    .load(record.getEMOTI_PACK_PATH())
                    .into(ivEmoticonPackage);

            // The background is set on every bind because holders are recycled. Without this, a
            // reused row could keep another package's highlight.
            llEmoticonPackage.setBackgroundColor(llEmoticonPackage.getContext().getResources()
                    .getColor(record.getIS_CLICK()
                            ? R.color.color_chatting_emoticon_package_selected
                            : R.color.default_color_white));

        }

        @OnClick(R.id.llEmoticonPackage)
        public void onViewClick(View v) {
            if(v.getId() == R.id.llEmoticonPackage) {
                // A row with no adapter position, such as one being removed, ignores the tap
                // instead of indexing the list with -1.
                if(getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                EMOTICON_PACKAGE_RECORD record = packages.get(getAdapterPosition());

                // Without a listener nothing is selected. The listener can refuse before any flag
                // changes.
                if(listener != null && listener.canSelectPackage(record.getEMOTI_PACK_SRNO())) {
                    selectPackage(getAdapterPosition());
                    // Every row is rebound so the old highlight is cleared and the new one drawn.
                    notifyDataSetChanged();

                    if(listener != null) {
                        listener.onPackageSelected(record.getEMOTI_PACK_SRNO());
                    }
                }
            }
        }
    }

    public void setListener(ChatEmoticonPackageInterface listener) {
        this.listener = listener;
    }

    public void setPackages(ArrayList<EMOTICON_PACKAGE_RECORD> packages) {
        this.packages = packages;
        // The new records' own IS_CLICK flags decide which package appears selected.
        notifyDataSetChanged();
    }
}
