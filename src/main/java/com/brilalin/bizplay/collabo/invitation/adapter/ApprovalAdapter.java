/*
 * Lists pending join requests in a RecyclerView and opens the invitation screen for the one that
 * is tapped. The Activity is used to inflate rows, read string resources and start the next
 * screen. onCreateViewHolder inflates a row, and the holder binds its views through ButterKnife.
 * onBindViewHolder fills those views from the ApprovalItem at that position. A click reads the
 * same list at the holder's current adapter position and passes that item on in an Intent.
 */
package com.brilalin.bizplay.collabo.invitation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.invitation.InvitationActivity;
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem;

import java.util.ArrayList;

/**
 * 참여 요청 목록을 표현하는 Adapter
 */
public class ApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<ApprovalItem> items;

    public ApprovalAdapter(Activity _activity, ArrayList<ApprovalItem> _items) {
        activity = _activity;
        items = _items;
    }

    /**
     * Only the reference is stored, not a copy, so later changes the caller makes to this list
     * appear on the next bind. The full notify rebinds every visible row.
     */
    public void setItems(ArrayList _items) {
        items = _items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because both the constructor and setItems store what they
        // receive as is.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ApprovalViewHolder.
        ApprovalViewHolder approvalViewHolder = (ApprovalViewHolder) holder;
        ApprovalItem item = items.get(position);
        approvalViewHolder.tv_ProjectTitle.setText(item.getTitle());
        approvalViewHolder.tv_ProjectContent.setText(item.getContent());
        // info is shown with a string resource appended, and the manager with one prepended. A
        // null info or manager prints as the text null.
        approvalViewHolder.tv_ProjectInfo.setText(item.getInfo() + activity.getString(R.string.HOME_A_046));
        approvalViewHolder.tv_ProjectManager.setText(activity.getString(R.string.HOME_A_047) + item.getManager());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // * Layout 을 생성한다.
        View view = LayoutInflater.from(activity).inflate(R.layout.invitation_approval_item, parent, false);
        return new ApprovalViewHolder(view);
    }

    class ApprovalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_ProjectItem)
        LinearLayout ll_ProjectItem;
        @BindView(R.id.tv_ProjectTitle)
        TextView tv_ProjectTitle;
        @BindView(R.id.tv_ProjectContent)
        TextView tv_ProjectContent;
        @BindView(R.id.tv_ProjectInfo)
        TextView tv_ProjectInfo;
        @BindView(R.id.tv_ProjectManager)
        TextView tv_ProjectManager;

        public ApprovalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_ProjectItem)
        public void onClick(View v) {
            // * 유효한 위치인지 확인
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or before
            // layout settles, so such a click is ignored instead of indexing the list with -1.
            if (position < 0) {
                return;
            }

            // * Item 정보를 가져온다.
            ApprovalItem item = items.get(position);

            // * 초대 화면 Intent 생성
            Intent intent = new Intent(activity, InvitationActivity.class);
            Extra_Invite extra_invite = new Extra_Invite(activity, intent);
            extra_invite.param.setJoinYn("W");
            extra_invite.param.setFlowStrtNo("");
            extra_invite.param.setColaboSrno(item.getInviteId());
            extra_invite.param.setMbrsPtlId("");
            extra_invite.param.setIsNewShow("");
            // The whole item travels as a Parcelable under APPROVAL_ITEM, next to the entries of
            // Extra_Invite's bundle, which are merged into the same extras.
            intent.putExtra("APPROVAL_ITEM", item);
            intent.putExtras(extra_invite.getBundle());
            activity.startActivity(intent);
        }
    }
}
