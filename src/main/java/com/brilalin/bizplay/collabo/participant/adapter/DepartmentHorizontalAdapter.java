/*
 * Shows a list of Participant entries as a row of cells. Position 0 is a home icon, and each later
 * position shows a department name, styled by its selected flag. The theme color comes from
 * preferences each time a holder is created and is used for the selected text and the underlines.
 * Tapping a cell reports the participant and its position to the click listener, which must be set
 * first.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.callback.Employee;

import java.util.List;

public class DepartmentHorizontalAdapter extends RecyclerView.Adapter<DepartmentHorizontalAdapter.DepartmentViewHolder> {

    private List<Participant> participants;
    private Employee.ClickListener clickListener;
    /**
     * Stays 0 until the first holder is created. Binding always follows creation, so bound cells
     * never see that initial value.
     */
    private int themeColor = 0;

    public DepartmentHorizontalAdapter(List<Participant> participants) {
        this.participants = participants;
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, int i) {
        Participant participant = participants.get(i);
        if(i == 0) {
            holder.llDvsn.setBackgroundResource(R.drawable.step_home);
            holder.ivDvsn.setVisibility(View.VISIBLE);
            // The home icon uses the black variant once deeper entries follow it, and the plain
            // variant when it is the only cell.
            holder.ivDvsn.setImageResource((participants.size() > 1) ? R.drawable.home_icon_black : R.drawable.home_icon);
            holder.tvDvsn.setVisibility(View.GONE);
        } else {
            // Both branches set the same background, so recycled cells never keep a different one.
            holder.llDvsn.setBackgroundResource(R.drawable.step_home);
            holder.ivDvsn.setVisibility(View.GONE);
            holder.tvDvsn.setVisibility(View.VISIBLE);
            holder.tvDvsn.setText(participant.getDepartmentName());
            holder.tvDvsn.setTextColor(participant.isSelected() ? themeColor : Color.parseColor("#373737"));
            holder.tvDvsn.setTypeface(participant.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        holder.ivLeftUnderLine.setBackgroundColor(themeColor);
        // Left underline only on the last cell and right underline only on the one before it. With
        // 3 items, i=2 shows the left line, i=1 the right, and i=0 neither.
        holder.ivLeftUnderLine.setVisibility(getItemCount() == i + 1 ? View.VISIBLE : View.GONE);

        holder.ivRightUnderLine.setBackgroundColor(themeColor);
        holder.ivRightUnderLine.setVisibility(getItemCount() == i + 2 ? View.VISIBLE : View.GONE);

    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Read from preferences on each holder creation, so a theme change shows on new holders
        // and on any rebound cell.
        themeColor = CommonUtil.getThemeColor(viewGroup.getContext(), BizPref.Config.instance.getTheme(viewGroup.getContext()));
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        return new DepartmentViewHolder(mInflater.inflate(R.layout.department_horizontal_cell, viewGroup, false));
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
        notifyDataSetChanged();
    }

    public void setClickListener(Employee.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (participants == null) ? 0 : participants.size();
    }

    class DepartmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llDvsn)
        LinearLayout llDvsn;

        @BindView(R.id.tvDvsn)
        TextView tvDvsn;

        @BindView(R.id.ivDvsn)
        ImageView ivDvsn;

        @BindView(R.id.ivLeftUnderLine)
        ImageView ivLeftUnderLine;

        @BindView(R.id.ivRightUnderLine)
        ImageView ivRightUnderLine;

        DepartmentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * There is no null check on clickListener, so setClickListener must be called before any
         * cell can be tapped.
         */
        @OnClick(R.id.llDvsn)
        public void onViewClick() {
            int position = getAdapterPosition();
            // Skips taps on a holder that is being removed or is not yet laid out.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            clickListener.onParticipantPositionClicked(participants.get(position), position);
        }
    }

}
