/*
 * Lists meeting attendees in a RecyclerView, one row per attendee showing the name and email
 * address. A tap on a row opens a participant name card popup for that person. The adapter keeps
 * its own copy of the attendee list. Each holder is bound through ButterKnife and hides the select
 * checkbox and invite area. A single click timestamp, shared by all rows, throttles taps.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_ATTENDEE;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAttendAdapter extends RecyclerView.Adapter<ScheduleAttendAdapter.AttendViewHolder> {

    private Activity activity;
    private List<EWS_ATTENDEE> attendees = new ArrayList<EWS_ATTENDEE>();
    /**
     * Shared by every holder through the enclosing adapter, so the 500 ms throttle applies across
     * all rows, not per row.
     */
    private long lastClickTime = 0;

    public ScheduleAttendAdapter(Activity activity, List<EWS_ATTENDEE> attendees) {
        this.activity = activity;
        this.attendees.clear();
        // Copies the entries into the adapter's own list, so later additions or removals on the
        // caller's list do not change what is shown.
        this.attendees.addAll(attendees);
        notifyDataSetChanged();
    }

    public EWS_ATTENDEE getAttendee(int position) {
        return attendees.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendViewHolder viewHolder, int position) {

        EWS_ATTENDEE attendee = attendees.get(position);

        viewHolder.tvUserName.setText(attendee.mailbox.name);
        // The email address goes into the tvUserJbcl view; tvDvsn is never set here and keeps
        // whatever the layout inflated.
        viewHolder.tvUserJbcl.setText(attendee.mailbox.emailAddress);
    }

    @NonNull
    @Override
    public AttendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AttendViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.department_vertical_user_row, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.attendees.size();
    }

    public class AttendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llUser)
        LinearLayout llUser;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvUserJbcl)
        TextView tvUserJbcl;
        @BindView(R.id.tvDvsn)
        TextView tvDvsn;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;
        @BindView(R.id.rlInvite)
        RelativeLayout rlInvite;

        AttendViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding must come first, because the fields stay null until ButterKnife fills them
            // and the visibility calls below use them.
            ButterKnife.bind(this, itemView);
            cbSelect.setVisibility(View.GONE);
            rlInvite.setVisibility(View.GONE);
        }

        @OnClick({R.id.llUser})
        public void onViewClick(View view) {
            // Example: a tap at 10000 ms is handled; a tap at 10300 ms is ignored because 300 <
            // 500, and lastClickTime stays at 10000; a tap at 10600 ms is handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500){
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            switch (view.getId()) {
                case R.id.llUser:
                    int position = getAdapterPosition();
                    EWS_ATTENDEE attendee = getAttendee(position);

                    // A null entry in the list opens no popup.
                    if (attendee == null) return;

                    Extra_NameCard extra_nameCard = new Extra_NameCard(activity);
                    // The name card is looked up by email. The name and email are passed as
                    // default values alongside it.
                    extra_nameCard.param.setEmail(attendee.mailbox.emailAddress);

                    NameCardDefaultValue defaultValue = new NameCardDefaultValue();
                    defaultValue.name = attendee.mailbox.name;
                    defaultValue.email = attendee.mailbox.emailAddress;

                    ParticipantNameCardPopup participantNameCardPopup = new ParticipantNameCardPopup(activity, extra_nameCard);
                    participantNameCardPopup.setDefaultValue(defaultValue);
                    participantNameCardPopup.showWithDefaults(view, true);
                    break;
            }
        }
    }
}
