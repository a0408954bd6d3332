/*
 * Shows pending join requests, one row each with a round photo, a name, a second text line and
 * decline and approval buttons. The adapter reads from an item list passed in by the caller. Taps
 * go back to the activity, which must be a ManagerSetting, through updateJoinStatus with the
 * tapped item and true for approval or false for decline. setItems replaces the list and redraws
 * every row.
 */
package com.brilalin.bizplay.collabo.config.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.config.ManagerSetting;
import com.brilalin.bizplay.collabo.config.adapter.item.AwaitingApprovalItem;

import java.util.ArrayList;

public class AwaitingApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cast to ManagerSetting on each tap, so the adapter must be built with that activity.
     */
    private Activity activity;
    /**
     * Must not be null, since getItemCount calls size on it; the list is held by reference, and
     * the caller's edits are not shown until a notify call.
     */
    private ArrayList<AwaitingApprovalItem> items;

    public AwaitingApprovalAdapter(Activity activity, ArrayList<AwaitingApprovalItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(ArrayList<AwaitingApprovalItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AwaitingApprovalViewHolder holder = (AwaitingApprovalViewHolder) viewHolder;
        // The image source is the item's date field, cached on disk as original data;
        // CircleTransform crops it round, and the placeholder icon shows while it loads and also
        // if it fails.
        Glide.with(activity).load(this.items.get(position).date).diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CircleTransform(activity))
                .placeholder(R.drawable.person_icon_circle)
                .error(R.drawable.person_icon_circle)
                .into(holder.ivUserPhoto);
        holder.tvUserName.setText(this.items.get(position).subtitle);
        // The second text line shows the item's status.
        String duration = this.items.get(position).status;
        holder.tvRequestDttm.setText(duration);

        // Reset to visible first because a recycled holder may come from the last row, where the
        // line was hidden.
        holder.bottomLine.setVisibility(View.VISIBLE);
        // Example: with 3 items, only position 2 hides its separator line.
        if (position == items.size() -1) {
            holder.bottomLine.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.awaiting_approval_item, parent, false);
        return new AwaitingApprovalViewHolder(view);
    }

    /**
     * Inner, not static, so taps can reach the adapter's activity and items.
     */
    public class AwaitingApprovalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivUserPhoto)
        ImageView ivUserPhoto;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.tvRequestDttm)
        TextView tvRequestDttm;

        @BindView(R.id.rlDecline)
        RelativeLayout rlDecline;

        @BindView(R.id.rlApproval)
        RelativeLayout rlApproval;

        @BindView(R.id.bottomLine)
        View bottomLine;

        AwaitingApprovalViewHolder(View itemView) {
            super(itemView);
            // Fills the fields above and attaches the two click listeners through the binding
            // class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.rlDecline, R.id.rlApproval})
        public void onViewClick(View view) {
            // Both buttons share this handler and the id picks approve or decline;
            // getAdapterPosition gives the row's current index in items.
            int id = view.getId();
            if (id == R.id.rlApproval) {
                ((ManagerSetting) activity).updateJoinStatus(items.get(getAdapterPosition()), true);
            } else if (id == R.id.rlDecline) {
                ((ManagerSetting) activity).updateJoinStatus(items.get(getAdapterPosition()), false);
            }
        }
    }
}
