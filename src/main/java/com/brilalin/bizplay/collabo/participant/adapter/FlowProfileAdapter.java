/*
 * Shows participants in a RecyclerView with a profile image, a name, a company-and-department line
 * and a checkbox, and lets the user toggle each one. At bind, each participant's checked flag is
 * reset from whether selectedParticipants contains it, so that list decides what is shown. A tap
 * flips the flag directly and reports the change to the OnItemSelectedListener. An optional empty
 * view appears when there are no items; an observer registered by setEmptyView keeps it in step,
 * and setParticipants also updates it directly. notifyParticipantChanged redraws the row that
 * matches a participant by department code or by user id.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;

public class FlowProfileAdapter extends RecyclerView.Adapter<FlowProfileAdapter.HolderView> {
    /**
     * Only onChanged is overridden, so the empty view follows full refreshes such as
     * notifyDataSetChanged, not single-item or range notifications.
     */
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };
    private View emptyView;
    private Activity activity = null;
    private List<Participant> participants;
    private OnItemSelectedListener itemSelectedListener;

    /**
     * When null, every bound row is shown unchecked.
     */
    public ArrayList<Participant> selectedParticipants = null;

    public FlowProfileAdapter(Activity activity, List<Participant> implist) {
        this.activity = activity;
        this.participants = implist;
    }

    public void updateEmptyView() {
        if(emptyView != null) {
            // Example: with zero participants the empty view is VISIBLE; with one or more it is
            // GONE.
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void notifyParticipantChanged(@NonNull Participant participant) {
        try {
            // Department lists match on getDvsnCode and all other lists on getUserId; only the
            // first match is redrawn, and with no match nothing is redrawn.
            if("DVSN_LIST".equals(participant.getListType())) {
                for(int i = 0; i < participants.size(); i++) {
                    Participant participant1 = participants.get(i);
                    if(participant.getDvsnCode().equals(participant1.getDvsnCode())) {
                        notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                for(int i = 0; i < participants.size(); i++) {
                    Participant participant1 = participants.get(i);
                    if(participant.getUserId().equals(participant1.getUserId())) {
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // An IndexOutOfBoundsException is only logged, so the caller sees no error.
            PrintLog.printException(indexOutOfBoundsException);
        }
    }

    public FlowProfileAdapter(Activity activity, List<Participant> implist, ArrayList<Participant> selectedParticipants) {
        this.activity = activity;
        this.participants = implist;
        this.selectedParticipants = selectedParticipants;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        Participant participant = participants.get(position);
        // contains relies on Participant.equals; the flag is rewritten on every bind, so it always
        // ends up matching selectedParticipants.
        if(selectedParticipants != null && selectedParticipants.contains(participants.get(position))) {
            participant.setChecked(true);
        } else {
            participant.setChecked(false);
        }

        holder.chk.setChecked(participant.isChecked());

        // With a URL, Glide loads the image cropped to a circle and shows the default icon while
        // loading and on error; without a URL the default icon is set directly.
        if (!TextUtils.isEmpty(participant.getProfileImageUrl())) {
            Glide.with(activity)
                    .load(participant.getProfileImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(holder.iv_profile);
        } else {
            holder.iv_profile.setImageBitmap(null);
            holder.iv_profile.setImageResource(R.drawable.person_icon_circle);
        }

        holder.tv_nm.setText(participants.get(position).getName());

        holder.tv_SubDescription.setText(
                ContactUtils.getSubDescription(participant.getCompanyName(), participants.get(position).getDvsnName())
        );
    }

    @Override
    public @NonNull HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.participant_select_activity_item, parent, false );
        return new HolderView(view);
    }

    public void registerDataObserver() {
        // hasObservers also counts the observer a RecyclerView adds when it receives this adapter,
        // so dataObserver is registered only if setEmptyView runs before the adapter is attached.
        if(!hasObservers()) {
            registerAdapterDataObserver( dataObserver );
        }
    }

    public void setEmptyView(View view) {
        // A null view leaves any earlier empty view in place.
        if(view != null) {
            this.emptyView = view;
            registerDataObserver();
        }
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
        PrintLog.printSingleLog("sds", "participants.size() >> " + this.participants.size());
        notifyDataSetChanged();

        // Called directly as well, so the empty view updates even when dataObserver is not
        // registered.
        updateEmptyView();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * Copies the checked flag from the same index of selectedParticipants, so both lists need more
     * than paintcpantCount items or get throws.
     */
    public void updateSelection(ArrayList<Participant> selectedParticipants, int paintcpantCount) {
        participants.get(paintcpantCount).setChecked(selectedParticipants.get(paintcpantCount).isChecked());
        notifyItemChanged(paintcpantCount);
    }

    public class HolderView extends RecyclerView.ViewHolder {
        public HolderView(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.MenuItemLayout)
        public void onItemViewClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the row is being removed or before a data change is laid
            // out, and the tap is ignored then.
            if (position == RecyclerView.NO_POSITION) return;
            Participant participant = participants.get(position);
            // Flips the flag on the Participant and on the checkbox without a rebind;
            // selectedParticipants is not changed here, so the listener must update it for the
            // state to survive the next bind.
            participant.setChecked(!participant.isChecked());

            chk.setChecked( participant.isChecked() );

            if (participant.isChecked()) {
                if (itemSelectedListener != null) itemSelectedListener.onItemSelected(participant);
            }else {
                if (itemSelectedListener != null) itemSelectedListener.onItemDeselected(participant);
            }
        }

        @BindView(R.id.iv_profile) ImageView iv_profile;
        @BindView(R.id.tv_nm) TextView tv_nm;
        @BindView(R.id.tv_SubDescription) TextView tv_SubDescription;
        @BindView(R.id.chk) CheckBox chk;
    }

    /**
     * onItemSelected gets a participant that was just checked, and onItemDeselected one that was
     * just unchecked.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Participant participant);
        void onItemDeselected(Participant participant);
    }
}
