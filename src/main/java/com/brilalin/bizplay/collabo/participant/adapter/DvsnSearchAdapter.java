/*
 * Shows search results as a flat list of Participant rows that reuse the tree row layout, with the
 * expand icon always hidden and no indentation. getView reuses row views through a ViewHolder tag
 * and enables the check box only for entries with a positive child count. On a tap it updates the
 * participant, the DvsnListFragment and the ParticipantEmplSelectActivity's selection in that
 * order, then refreshes the selected view.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.participant.DvsnListFragment;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity;

import java.util.ArrayList;

public class DvsnSearchAdapter extends BaseAdapter {

    private Activity activity = null;
    private Fragment fragment = null;
    private ArrayList<Participant> participants = new ArrayList<>();
    /**
     * Reassigned to the holder of whichever row getView is binding; the click listener captures
     * only the participant.
     */
    private ViewHolder viewHolder;

    class ViewHolder{
        ImageView treeHeadIcon;
        TextView dvsnNameView;
        TextView childCountView;
        CheckBox checkBox;
    }

    public DvsnSearchAdapter(Activity activity, Fragment fragment, ArrayList<Participant> participants){
        this.activity = activity;
        this.fragment = fragment;
        this.participants = participants;
    }

    /**
     * Takes a raw list and keeps the reference, so its elements must be Participant objects or the
     * assignment in getView throws ClassCastException.
     */
    public void setParticipants(ArrayList participants) {
        this.participants = participants;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return participants.size();
    }

    @Override
    public Object getItem(int position) {
        return participants.get(position);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Unlike the tree adapter, the tap target here is the check box itself rather than the row
     * area.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Participant participant = participants.get(position);

        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.participant_dvsn_item, null);
            viewHolder = new ViewHolder();
            viewHolder.treeHeadIcon = (ImageView) convertView.findViewById(R.id.ivTreeHead);
            viewHolder.dvsnNameView = (TextView) convertView.findViewById(R.id.tvDvsnName);
            viewHolder.childCountView = (TextView) convertView.findViewById(R.id.tvDvsnChildCount);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.treeHeadIcon.setVisibility(View.INVISIBLE);
        viewHolder.dvsnNameView.setText(participant.getDvsnName());
        viewHolder.childCountView.setText(participant.getDvsnChildCount());

        // 체크박스 기본 disable, background disable icon 처리
        viewHolder.checkBox.setEnabled(false);
        // Each bind first resets the box to disabled with the disabled background, because the
        // view may come from a row that was enabled.
        viewHolder.checkBox.setBackgroundResource(R.drawable.discheck_btn);
        // 자식이 있으면 체크박스 enable, background xml 처리
        if (!TextUtils.isEmpty(participant.getDvsnChildCount()) && Integer.parseInt(participant.getDvsnChildCount()) > 0) {
            // An empty or null child count skips parseInt. Otherwise a value such as "2" enables
            // the box, while "0" leaves it disabled.
            viewHolder.checkBox.setBackgroundResource(R.drawable.btn_check);
            viewHolder.checkBox.setEnabled(true);
        }

        viewHolder.checkBox.setChecked(participant.isChecked());
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null &&
                        fragment instanceof DvsnListFragment &&
                        fragment.isVisible()) {
                    // A CheckBox has already toggled itself when onClick runs, so its new state
                    // decides between add and remove. The value -1 goes to setDvsnChecked in place
                    // of a row position.
                    if (!((CheckBox) v).isChecked()) {
                        participant.setChecked(false);
                        ((DvsnListFragment)fragment).setDvsnChecked(participant, -1, false);
                        ((ParticipantEmplSelectActivity)activity).removeParticipant(participant);
                    } else {
                        participant.setChecked(true);
                        ((DvsnListFragment)fragment).setDvsnChecked(participant, -1, true);
                        ((ParticipantEmplSelectActivity)activity).addParticipant(participant);
                    }
                    ((DvsnListFragment)fragment).refreshSelectedView();
                }
            }
        });

        if (activity instanceof ParticipantEmplSelectActivity) {
            ArrayList<Participant> selectedParticipant = ((ParticipantEmplSelectActivity)activity).getSelectedParticipants();
            // The final checked state comes from indexOf membership in the activity's selected
            // list, which replaces the isChecked value set above.
            viewHolder.checkBox.setChecked(selectedParticipant.indexOf(participant) >= 0 ? true : false);
        }

        return convertView;
    }
}
