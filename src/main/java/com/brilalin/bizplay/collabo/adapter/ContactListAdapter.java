/*
 * Shows a contact list in a RecyclerView, where each CnplListItem's type picks its row. Types 0, 2
 * and 4 are section headers; the others are contact rows whose layout depends on the type. Binding
 * fills a contact row's photo, name and company line. It switches between a chat icon and an
 * invite text by the item's email flag and logs an analytics event for invite rows. Taps on a row,
 * its chat icon or its invite text go to the ContactListListener given to the constructor. An
 * optional empty view is shown whenever a full refresh leaves the list empty.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter {
    /**
     * Callbacks for row taps; onViewClick calls each of them.
     */
    public interface ContactListListener {
        public void onItemClick(CnplListItem item);
        public void onCreateChatting(String _userno);
        public void onInvite(CnplListItem item);
    }
    /**
     * Values CnplListItem.getType() may return. Any type not listed falls into the contact-row
     * branches of both onCreateViewHolder and onBindViewHolder.
     */
    final private int viewTypeZero  = 0;
    final private int viewTypeOne   = 1;
    final private int viewTypeTwo   = 2;
    final private int viewTypeThree   = 3;
    final private int viewTypeFour   = 4;
    final private int viewTypeFive   = 5;

    public class ContactListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_Photo)
        ImageView iv_Photo;
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_CompanyName)
        TextView tv_CompanyName;

        @BindView(R.id.iv_CreateNewChatting)
        ImageView iv_CreateNewChatting;
        @BindView(R.id.tv_Invite)
        TextView tv_Invite;
        @BindView(R.id.iv_UnderLine)
        ImageView iv_UnderLine;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        /**
         * All three click targets share this handler and switch on the clicked view's id. Each
         * case reads the item at the holder's current adapter position.
         */
        @OnClick({R.id.rootView,R.id.iv_CreateNewChatting,R.id.tv_Invite})
        public void onViewClick(View view) {
            CnplListItem item;
            switch (view.getId()) {
                case R.id.rootView:
                {
                    item = items.get(getAdapterPosition());
                    listener.onItemClick(item);
                    GAUtils.logScreenEvent(activity, GAEventsConstants.CONTACT_MAIN.profileImgEvent);
                }
                break;
                case R.id.iv_CreateNewChatting:
                {
                    item = items.get(getAdapterPosition());
                    // The item's id is passed as onCreateChatting's _userno.
                    listener.onCreateChatting(item.getItemId());
                    GAUtils.logScreenEvent(activity, GAEventsConstants.CONTACT_MAIN.chatStartEvent);
                }
                break;
                case R.id.tv_Invite:
                {
                    item = items.get(getAdapterPosition());
                    listener.onInvite(item);
                    // The label and the "Y" profile-image flag are changed in place. The row at
                    // once shows the re-invite label, and bindContactItem picks the same label if
                    // the row is bound again.
                    tv_Invite.setText(R.string.PRJATTENDEE_A_006);
                    item.setProfileImage("Y");
                }
                break;
            }
        }
    }

    public class TitleContactListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ListTitle)
        TextView tv_ListTitle;

        public TitleContactListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Replaced by reference in setItems; the adapter reads the caller's list directly.
     */
    private ArrayList<CnplListItem> items = new ArrayList<>();
    private Activity activity;
    private ContactListListener listener;
    /**
     * Null until attachEmptyView receives a view.
     */
    private View emptyView;

    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Only full refreshes reach this. Ranged notifications such as notifyItemInserted
            // leave the empty view as it was.
            updateEmptyView();
        }
    };
    public void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    public void registerDataObserver(){
        registerAdapterDataObserver(dataObserver);
    }

    /**
     * Expects an empty view to be attached already, because the old one is hidden before the new
     * one replaces it. The new view keeps its own visibility until the next full refresh.
     */
    public void replaceEmptyView(View v){
        if(v !=null){
            emptyView.setVisibility(View.GONE);
            emptyView = v;
        }
    }
    public ContactListAdapter(Activity activity, ContactListListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setItems(ArrayList<CnplListItem> items) {
        this.items = items;
        // The full refresh also fires dataObserver, so the empty view follows the new list size.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each call with a non-null view registers the same observer again, and RecyclerView's
     * observable throws on a duplicate registration; call this once.
     */
    public void attachEmptyView(View emptyView) {
        if (emptyView != null) {
            this.emptyView = emptyView;
            registerDataObserver();
        }
    }

    /**
     * Email "Y" shows the chat icon, hides the invite text, and uses full text colour with an
     * opaque photo. Otherwise the invite text shows, the texts are greyed, and the photo alpha is
     * 127 of 255. The profile-image "Y" flag selects the re-invite label over the invite label.
     */
    private void bindContactItem(int itemViewType, CnplListItem item, ContactListViewHolder holder) {
        if ("Y".equals(item.getEmail())) {
            holder.tv_Invite.setVisibility(View.GONE);
            holder.iv_CreateNewChatting.setVisibility(View.VISIBLE);
        } else {
            if ("Y".equals(item.getProfileImage())) {
                holder.tv_Invite.setText(R.string.PRJATTENDEE_A_006);
                // The event is logged on every bind, so scrolling an invite row back into view
                // logs it again.
                GAUtils.logScreenEvent(activity, GAEventsConstants.CONTACT_MAIN.reInviteEvent);
            } else {
                holder.tv_Invite.setText(R.string.MORE_A_063);
                GAUtils.logScreenEvent(activity, GAEventsConstants.CONTACT_MAIN.inviteEvent);
            }
            holder.tv_Invite.setVisibility(View.VISIBLE);
            holder.iv_CreateNewChatting.setVisibility(View.GONE);
        }

        // The photo address comes from the item's title field; the circle placeholder shows while
        // loading and on failure.
        Glide.with(activity)
                .load(item.getTitle())
                .transform(new CircleTransform(activity))
                .placeholder(R.drawable.person_icon_circle)
                .error(R.drawable.person_icon_circle)
                .into(holder.iv_Photo);

        holder.tv_Name.setText(item.getGroupName());

        // The company line collapses when the item's date field is empty.
        if (TextUtils.isEmpty(item.getDate())) {
            holder.tv_CompanyName.setVisibility(View.GONE);
        } else {
            holder.tv_CompanyName.setText(item.getDate());
            holder.tv_CompanyName.setVisibility(View.VISIBLE);
        }

        if ("Y".equals(item.getEmail())) {
            holder.tv_Name.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_111111));
            holder.tv_CompanyName.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_111111));
            holder.iv_Photo.setImageAlpha(255);
        } else {
            holder.tv_Name.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
            holder.tv_CompanyName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
            holder.iv_Photo.setImageAlpha(127);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CnplListItem item = items.get(position);
        int itemViewType = getItemViewType(position);
        // onCreateViewHolder builds a TitleContactListViewHolder for exactly these types, so this
        // cast matches.
        if (itemViewType == viewTypeZero || itemViewType == viewTypeTwo || itemViewType == viewTypeFour) {
            ((TitleContactListViewHolder)holder).tv_ListTitle.setText(item.getGroupName());
        } else {
            ContactListViewHolder contactHolder = (ContactListViewHolder) holder;
            // bindContactItem runs after this and sets the invite and chat visibility again from
            // the email flag, so for type 1 only the hidden underline lasts.
            if(itemViewType == viewTypeOne) {
                contactHolder.tv_Invite.setVisibility(View.GONE);
                contactHolder.iv_CreateNewChatting.setVisibility(View.GONE);
                contactHolder.iv_UnderLine.setVisibility(View.GONE);
            } else if (itemViewType == viewTypeThree || itemViewType ==viewTypeFive) {
                // The underline is set both ways because holders are recycled; it is dropped only
                // under an item flagged last.
                if (item.isLast()) {
                    contactHolder.iv_UnderLine.setVisibility(View.GONE);
                } else{
                    contactHolder.iv_UnderLine.setVisibility(View.VISIBLE);
                }
            }
            bindContactItem(itemViewType, item, contactHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        // Type 3 gets contact_list_item_new; types 1 and 5 and any unlisted type get
        // contact_list_item.
        if (viewType == viewTypeZero || viewType == viewTypeTwo || viewType == viewTypeFour) {
            view = LayoutInflater.from(activity).inflate(R.layout.contact_list_item_title, parent, false);
            viewHolder = new TitleContactListViewHolder(view);
        } else if (viewType == viewTypeOne) {
            view = LayoutInflater.from(activity).inflate(R.layout.contact_list_item, parent, false);
            viewHolder = new ContactListViewHolder(view);
        } else if (viewType == viewTypeThree) {
            view = LayoutInflater.from(activity).inflate(R.layout.contact_list_item_new, parent, false);
            viewHolder = new ContactListViewHolder(view);
        }
        else {
            view = LayoutInflater.from(activity).inflate(R.layout.contact_list_item, parent, false);
            viewHolder = new ContactListViewHolder(view);
        }

        return viewHolder;
    }
}
