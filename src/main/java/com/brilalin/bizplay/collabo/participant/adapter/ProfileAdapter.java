/*
 * Builds participant rows for a list view, each with a checkbox, a name, and either a group icon
 * or a description line with a profile image. Rows are recycled through convertView, and their
 * child views are cached in a ViewHolder stored as the view's tag. When the host is an
 * InviteContactActivity, each row's checked flag is recomputed from that activity's selected
 * participants. Any checkbox change then reports the size of that list to the badge listener. An
 * exception while building a row is shown to the user through ErrorUtils instead of being thrown.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.participant.InviteContactActivity;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Activity activity = null;
    private List<Participant> participants;
    /**
     * Read on every getView; setGroupMode triggers no redraw, so rows already on screen keep their
     * old look until the list redraws them.
     */
    private boolean groupMode = false;
    private ChangeBadgeParticipantCountEventListener badgeListener = null;
    /**
     * One field reused by every getView call; it holds the holder of the row built most recently.
     */
    private ViewHolder holder = null;

    public ProfileAdapter(Activity activity, List<Participant> implist) {
        this.activity = activity;
        participants = implist;

        inflater = LayoutInflater.from(activity);
    }

    public void setGroupMode(boolean groupMode) {
        this.groupMode = groupMode;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it appear on the
     * next redraw.
     */
    public void setParticipants(List<Participant> participants)
    {
        this.participants = participants;
        PrintLog.printSingleLog("sds", "participants.size() >> " + this.participants.size());
        notifyDataSetChanged();
    }

    public void setBadgeListener(ChangeBadgeParticipantCountEventListener listener) {
        this.badgeListener = listener;
    }

    @Override
    public int getCount() {
        return participants.size();
    }

    @Override
    public Object getItem(int position) {
        return participants.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (activity instanceof InviteContactActivity) {
            ((InviteContactActivity) activity).getSelectedParticipants();
        }
        try {
            // A new row is inflated and its children are looked up once; a recycled row reuses the
            // holder saved in its tag.
            if (convertView == null)
            {
                holder = new ViewHolder();
                // Inflated with a null parent, so layout parameters from the row's root in the XML
                // are not resolved against the list.
                convertView = inflater.inflate(R.layout.participant_select_activity_item, null);
                holder.checkBox = convertView.findViewById(R.id.chk);
                holder.profileImage = (ImageView) convertView.findViewById(R.id.iv_profile);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_nm);
                holder.descriptionView = (TextView) convertView.findViewById(R.id.tv_SubDescription);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // indexOf relies on Participant.equals; a match anywhere in the activity's list marks
            // the row checked, and no match unchecks it. For any other host the existing flag is
            // kept.
            if (activity instanceof InviteContactActivity) {
                if (((InviteContactActivity) activity).getSelectedParticipants().indexOf(participants.get(position)) >=0) {
                    participants.get(position).setChecked(true);
                } else {
                    participants.get(position).setChecked(false);
                }
            }
            // setChecked runs before the new listener is set, so any change here goes to the
            // listener left from this view's previous use.
            holder.checkBox.setChecked(participants.get(position).isChecked());
            // A new listener replaces the old one on each bind; it reports only the activity's
            // current selected count and changes neither the participant's flag nor the selection
            // list.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (activity instanceof InviteContactActivity) {
                        ArrayList<Participant> alreadySelectedParticipants = ((InviteContactActivity) activity).getSelectedParticipants();
                        if (badgeListener != null) {
                            badgeListener.onParticipantCountChanged(alreadySelectedParticipants.size());
                        }
                        PrintLog.printSingleLog("sds", "alreadySelectedParticipants.size() >> " + alreadySelectedParticipants.size());
                    }
                }
            });

            holder.nameView.setText(participants.get(position).getName());

            if (groupMode) {
                holder.descriptionView.setVisibility(View.GONE);
                holder.profileImage.setImageResource(R.drawable.group_icon);
            } else {
                // ContactUtils.getDescription receives affiliation, department name, job title and
                // job position, in that order.
                holder.descriptionView.setText(ContactUtils.getDescription(participants.get(position).getAffiliation(), participants.get(position).getDvsnName(), participants.get(position).getJobTitle(), participants.get(position).getJobPosition()));

                if (!TextUtils.isEmpty(participants.get(position).getProfileImageUrl())) {
                    Glide.with(activity)
                            .load( participants.get(position).getProfileImageUrl() )
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .transform(new CircleTransform(activity))
                            .placeholder(R.drawable.person_icon_circle)
                            .error(R.drawable.person_icon_circle)
                            .into(holder.profileImage);
                } else {
                    // Clearing the Glide request stops an earlier load into this recycled view
                    // from replacing the default icon later.
                    Glide.with(activity).clear(holder.profileImage);
                    holder.profileImage.setImageBitmap(null);
                    holder.profileImage.setImageResource(R.drawable.person_icon_circle);
                }
            }
        } catch (Exception e) {
            // The row is still returned after an error; it may be partly filled, or null if
            // inflation itself failed.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        public CheckBox checkBox;
        public ImageView profileImage;
        public TextView nameView;
        public TextView descriptionView;
    }
    /**
     * 초대할 참여자를 선택/해지를 수행하게 될 때 이벤트를 수신 받을 Listener Interface
     */
    public interface ChangeBadgeParticipantCountEventListener {
        /**
         * 초대할 참여자를 선택/해지를 수행하게 될 때 이벤트를 수신 받을 Listener Interface의 메소드
         * @param badgeCount: 현재 선택된 사용자의 숫자를 반환
         */
        void onParticipantCountChanged(int badgeCount);
    }
}
