/*
 * Builds the rows of a collapsible tree of Participant entries, where each row shows a name, a
 * child count, a check box and an expand icon indented by depth. getView reuses row views through
 * a ViewHolder stored as the view tag. It then resets each per-row setting before applying the
 * participant's state, because a reused view still carries the previous row's settings. Row taps
 * toggle selection in both the DvsnListFragment and the ParticipantEmplSelectActivity, and
 * expand-icon taps ask the fragment to insert or remove child rows. The adapter changes its list
 * only through setParticipants.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.participant.DvsnListFragment;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity;

import java.util.ArrayList;

public class DvsnProfileAdapter extends BaseAdapter {


    private Activity activity = null;
    private Fragment fragment = null;
    /**
     * Held by reference, not copied, so later changes made to the same list by its owner appear
     * after notifyDataSetChanged.
     */
    private ArrayList<Participant> participants = new ArrayList<>();
    /**
     * Reassigned on every getView call to the holder of the row being bound; the click listeners
     * capture participant and position, not this field.
     */
    private ViewHolder viewHolder;

    class ViewHolder{
        RelativeLayout headLayout;
        RelativeLayout dvsnLayout;
        ImageView treeHeadIcon;
        TextView dvsnNameView;
        TextView childCountView;
        CheckBox checkBox;
    }

    public DvsnProfileAdapter(Activity activity, Fragment fragment, ArrayList<Participant> participants){
        this.activity = activity;
        this.fragment = fragment;
        this.participants = participants;
    }

    /**
     * Swaps in the new list by reference and redraws all rows.
     */
    public void setParticipants(ArrayList<Participant> participants) {
        this.participants = participants;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.participants.size();
    }

    @Override
    public Object getItem(int position) {
        return this.participants.get(position);
    }

    /**
     * Every row reports id 0, so item ids can't tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Expects activity to be a ParticipantEmplSelectActivity whenever fragment is a visible
     * DvsnListFragment, because both click handlers cast it without a check. The check box never
     * takes input itself, and its checked state is decided last, from the activity's selected
     * list.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Participant participant = this.participants.get(position);
        if (convertView == null){
            // Inflated with a null parent, so the root element's layout params from the XML are
            // not applied.
            convertView = activity.getLayoutInflater().inflate(R.layout.participant_dvsn_item, null);
            viewHolder = new ViewHolder();

            viewHolder.headLayout = (RelativeLayout) convertView.findViewById(R.id.rlTreeHead);
            viewHolder.dvsnLayout = (RelativeLayout) convertView.findViewById(R.id.rlDvsn);
            viewHolder.treeHeadIcon = (ImageView) convertView.findViewById(R.id.ivTreeHead);
            viewHolder.dvsnNameView = (TextView) convertView.findViewById(R.id.tvDvsnName);
            viewHolder.childCountView = (TextView) convertView.findViewById(R.id.tvDvsnChildCount);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.dvsnNameView.setText(participant.getDvsnName());
        viewHolder.childCountView.setText(participant.getDvsnChildCount());
        // These are the defaults for a row that can't be selected. The row area's listener below
        // is still set, but a disabled view delivers no clicks.
        viewHolder.checkBox.setEnabled(false);
        viewHolder.checkBox.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.dvsnLayout.setEnabled(false);
        viewHolder.dvsnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler acts only while the fragment is a visible DvsnListFragment;
                // otherwise a tap does nothing.
                if (fragment != null &&
                        fragment instanceof DvsnListFragment &&
                        fragment.isVisible()) {
                    // Toggles the participant's flag, then mirrors it into the fragment with this
                    // row's position and into the activity's selection, and finally refreshes the
                    // selected view.
                    if (participant.isChecked()) {
                        participant.setChecked(false);
                        ((DvsnListFragment)fragment).setDvsnChecked(participant, position, false);
                        ((ParticipantEmplSelectActivity)activity).removeParticipant(participant);
                    } else {
                        participant.setChecked(true);
                        ((DvsnListFragment)fragment).setDvsnChecked(participant, position, true);
                        ((ParticipantEmplSelectActivity)activity).addParticipant(participant);
                    }
                    ((DvsnListFragment)fragment).refreshSelectedView();
                }
            }
        });

        // 지정된 두 항목(PRJATTENDEE_A_034, PRJATTENDEE_A_035) 외에는 체크박스 상태 표시
        if (!participant.getDvsnName().equals(activity.getString(R.string.PRJATTENDEE_A_034)) &&
                !participant.getDvsnName().equals(activity.getString(R.string.PRJATTENDEE_A_035))) {
            // Rows other than the two named resource strings show a box reflecting isChecked.
            // Their child count must parse as a decimal integer here, or parseInt throws
            // NumberFormatException.
            viewHolder.checkBox.setBackgroundResource(R.drawable.discheck_btn);
            viewHolder.checkBox.setChecked(participant.isChecked());
            // 자식이 있는 경우 선택 가능하게 setting
            if (Integer.parseInt(participant.getDvsnChildCount()) > 0) {
                // Only a positive child count, such as "3", makes the row selectable; "0" leaves
                // it disabled.
                viewHolder.checkBox.setBackgroundResource(R.drawable.btn_check);
                viewHolder.dvsnLayout.setEnabled(true);
            }
        }

        // 트리구조 setting
        RelativeLayout.LayoutParams headLayoutParams = (RelativeLayout.LayoutParams) viewHolder.headLayout.getLayoutParams();
        // The left indent is the tree_left_padding dimension truncated to int, times depth. For
        // example, 12.5px at depth 3 gives 12 × 3 = 36px, and depth 0 gives no indent.
        headLayoutParams.setMargins((int) activity.getResources().getDimension(R.dimen.tree_left_padding) * participant.getDepth(), 0, 0, 0);
        viewHolder.headLayout.setLayoutParams(headLayoutParams);
        if (participant.isExpanded()) {
            viewHolder.treeHeadIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_prd_gr_minus));
        } else {
            viewHolder.treeHeadIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_prd_gr_plus));
        }

        // 자식이 있는 경우 트리 헤드 보이게 setting
        viewHolder.treeHeadIcon.setVisibility(View.INVISIBLE);
        // Cleared on every bind so a reused view does not keep the previous row's expand handler
        // or clickability.
        viewHolder.headLayout.setOnClickListener(null);
        viewHolder.headLayout.setClickable(false);
        // The head is expandable only when getSubDvsnCount is non-empty and parses above 0, and
        // getDvsnType is "ED". Because the empty check comes first, parseInt never receives an
        // empty or null count.
        if (!TextUtils.isEmpty(participant.getSubDvsnCount()) &&
                Integer.parseInt(participant.getSubDvsnCount()) > 0 &&
                participant.getDvsnType().equals("ED")) {
            viewHolder.treeHeadIcon.setVisibility(View.VISIBLE);
            viewHolder.headLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment != null &&
                            fragment instanceof DvsnListFragment &&
                            fragment.isVisible()) {
                        if (participant.isExpanded()) {
                            participant.setExpanded(false);
                            ((DvsnListFragment)fragment).collapseDvsn(participant.getDvsnCode());
                        } else {
                            // Children are requested one level deeper and at the next position.
                            // For example, a depth-1 row at position 4 asks for depth 2 starting
                            // at position 5.
                            participant.setExpanded(true);
                            ((DvsnListFragment)fragment).expandDvsn(participant.getDvsnCode(), participant.getDepth() + 1, position + 1);
                        }
                    }
                }
            });
        }

        if (activity instanceof ParticipantEmplSelectActivity) {
            ArrayList<Participant> selectedParticipant = ((ParticipantEmplSelectActivity)activity).getSelectedParticipants();
            // This replaces the isChecked value set above: the box is checked exactly when indexOf
            // finds an equal Participant in the activity's selected list.
            viewHolder.checkBox.setChecked(selectedParticipant.indexOf(participant) >= 0 ? true : false);
        }

        return convertView;
    }
}
