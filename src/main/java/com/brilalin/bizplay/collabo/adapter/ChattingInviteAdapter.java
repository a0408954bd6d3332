/*
 * Shows a selectable list of people to invite to a chat and reports each selection change to a
 * ChattingInviteListener. bind rebuilds every row's colors, photo and check state from the item
 * and from the listener's selected list, so that list decides what stays checked after rows are
 * recycled. Tapping a row flips the item, updates the check box and calls onItemChecked or
 * onItemUnchecked, while the check-box listener only swaps its background. The optional empty view
 * follows the item count once attachEmptyView has registered the data observer.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;

public class ChattingInviteAdapter extends RecyclerView.Adapter<ChattingInviteAdapter.ChattingInviteViewHolder> {
    private Activity activity;

    private ChattingInviteListener listener;

    private ArrayList<CnplListItem> items = new ArrayList<>();

    private View emptyView = null;

    /**
     * Only onChanged is handled, and setItems triggers it through notifyDataSetChanged;
     * finer-grained notifications leave the empty view as it was.
     */
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };

    public ChattingInviteAdapter(Activity context, ChattingInviteListener listener){
        activity = context;
        this.listener = listener;
    }

    /**
     * With no empty view attached this does nothing; with one attached, 0 items shows it and 1 or
     * more hides it.
     */
    public void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChattingInviteViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ChattingInviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.chatting_invite_item, parent, false);
        return new ChattingInviteViewHolder(view);
    }

    /**
     * The given list is stored as is and later indexed by position in bind and the click handlers,
     * so any outside change to it must be followed by a notify call.
     */
    public void setItems(ArrayList<CnplListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Each non-null view registers the observer again, and registering the same observer twice
     * throws, so call this once. The view's visibility is not set until the next full data change.
     */
    public void attachEmptyView(View emptyView) {
        if (emptyView != null) {
            this.emptyView = emptyView;
            registerDataObserver();
        }
    }

    public void registerDataObserver() {
        registerAdapterDataObserver(dataObserver);
    }

    /**
     * Hides the current empty view before switching to the new one. The observer stays registered,
     * so later changes update the new view, and a null argument changes nothing.
     */
    public void replaceEmptyView(View emptyView) {
        if (emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
            this.emptyView = emptyView;
        }
    }

    public class ChattingInviteViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_ItemLayout)
        LinearLayout rootView;
        @BindView(R.id.iv_UserPhoto)
        ImageView iv_UserPhoto;
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_JbclName)
        TextView tv_JbclName;
        @BindView(R.id.ll_CompanyInfo)
        LinearLayout ll_CompanyInfo;
        @BindView(R.id.tv_CompanyName)
        TextView tv_CompanyName;
        @BindView(R.id.tv_Divider)
        TextView tv_Divider;
        @BindView(R.id.tv_DvsnName)
        TextView tv_DvsnName;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public ChattingInviteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_ItemLayout)
        public void onItemViewClick(View v){
            // NO_POSITION is returned while the adapter is mid-update or after the holder was
            // removed; indexing items with it would throw, so the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            CnplListItem item = items.get(position);
            // Only items flagged "Y" can be selected
            if (!"Y".equals(item.getMemo())) {
                return;
            }
            // The item flag is flipped first so the check box can mirror it, and setChecked in
            // turn fires onCheckChanged, which swaps the background drawable.
            item.setChecked(!item.isChecked());
            checkBox.setChecked(item.isChecked());
            if (item.isChecked()) {
                listener.onItemChecked(item);
            } else {
                listener.onItemUnchecked(item);
            }
        }

        @OnCheckedChanged(R.id.checkBox)
        public void onCheckChanged(CompoundButton compoundButton, boolean checked) {
            CnplListItem item = items.get(getAdapterPosition());
            // Only items flagged "Y" can be selected
            if (!"Y".equals(item.getMemo())) {
                return;
            }
            if (checked) {
                compoundButton.setBackgroundResource(R.drawable.btn_005);
            } else {
                compoundButton.setBackgroundResource(R.drawable.btn_004_none);
            }
        }

        public void bind(int position) {
            CnplListItem item = items.get(position);

            // Loads whatever getTitle returns as the photo, cropped by CircleTransform, with the
            // same round icon shown while loading and on failure.
            Glide.with(activity)
                    .load(item.getTitle())
                    .transform(new CircleTransform(activity))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(iv_UserPhoto);

            UIUtils.setUserInfo(tv_Name, tv_JbclName,
                    tv_CompanyName, tv_DvsnName, tv_Divider,
                    ll_CompanyInfo,
                    item.getGroupName(), item.getExtra(), item.getDate(), item.getStatusText());

            // Items not flagged "Y" are dimmed and show no check box
            if ("Y".equals(item.getMemo())) {
                tv_Name.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_111111));
                tv_JbclName.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                tv_CompanyName.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                tv_DvsnName.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                iv_UserPhoto.setImageAlpha(255);

                checkBox.setVisibility(View.VISIBLE);
            } else {
                tv_Name.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                tv_JbclName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                tv_CompanyName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                tv_DvsnName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                iv_UserPhoto.setImageAlpha(127);

                checkBox.setVisibility(View.GONE);
            }
            // indexOf relies on CnplListItem equality, so a row is checked exactly when an equal
            // item is in the listener's list. setChecked then updates the box and, when the state
            // changes, its background through onCheckChanged.
            item.setChecked(listener.getSelectedItems().indexOf(item) > -1 ? true : false);
            checkBox.setChecked(item.isChecked());
        }
    }

    /**
     * Implemented by the host screen, which owns the selected list: bind reads it on every rebind
     * and the row-click handler reports each toggle.
     */
    public interface ChattingInviteListener{
        ArrayList<CnplListItem> getSelectedItems();
        void onItemUnchecked(CnplListItem item);
        void onItemChecked(CnplListItem item);
    }
}
