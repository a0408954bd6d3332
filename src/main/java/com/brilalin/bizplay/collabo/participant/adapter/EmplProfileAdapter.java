/*
 * Shows employee Participant rows in a RecyclerView, each with a round profile photo, name, Jbcl
 * name, Cmnm and division text, and a check box. bind draws rows whose useYn is "Y" differently
 * from the others and re-reads the checked state from the ParticipantEmplSelectActivity's selected
 * list. Row taps toggle that selection for those rows and show a toast for the rest. An optional
 * empty view is shown or hidden through a data observer that setEmptyView registers.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity;

import java.util.ArrayList;

public class EmplProfileAdapter extends RecyclerView.Adapter<EmplProfileAdapter.ViewHolder> {

    /**
     * The constructor and setParticipants store the caller's list by reference, so the caller and
     * this adapter share the same elements.
     */
    private ArrayList<Participant> participants = new ArrayList<>();
    private Activity activity;
    private View emptyView;

    /**
     * Shows the empty view when there are zero items and sets it to GONE otherwise; does nothing
     * until setEmptyView has supplied one.
     */
    public void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility((getItemCount() == 0) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only onChanged is overridden, so the empty view updates after notifyDataSetChanged, as
     * issued by setParticipants. It does not update after item-range notifications such as
     * notifyItemChanged.
     */
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

    };

    public EmplProfileAdapter(Activity activity, ArrayList participants) {
        this.activity = activity;
        this.participants = participants;
    }

    @Override
    public void onBindViewHolder(@NonNull EmplProfileAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Inflates against the parent without attaching, so the parent's layout params apply and the
     * RecyclerView adds the view itself.
     */
    @NonNull
    @Override
    public EmplProfileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //레이아웃 inflate
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.participant_empl_item, parent, false);
        return new ViewHolder(context);
    }

    /**
     * Registers only when the adapter has no observers yet, so repeated setEmptyView calls don't
     * register it twice.
     */
    public void registerDataObserver() {
        if (!hasObservers()) {
            registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * A null view is ignored and leaves any earlier empty view in place.
     */
    public void setEmptyView(View emptyView) {
        if (emptyView != null) {
            this.emptyView = emptyView;
            registerDataObserver();
        }
    }

    public void setParticipants(ArrayList participants) {
        this.participants = participants;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    /**
     * Every item reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_UserPhoto)
        ImageView iv_UserPhoto;
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_JbclName)
        TextView tv_JbclName;
        @BindView(R.id.tv_Cmnm)
        TextView tv_Cmnm;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.emplItemLayout)
        LinearLayout emplItemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the item at this position from the adapter's current list.
         */
        public void bind(int position){
            final Participant participant = participants.get(position);

            // The photo's source data is cached on disk and cropped to a circle. The default
            // person icon shows while loading and if loading fails.
            Glide.with(activity).load(participant.getPhotoUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity)) // 프로필 이미지 라운딩
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(iv_UserPhoto);

            // Only a useYn of exactly "Y" gives dark text, full image alpha 255 and a visible box.
            // Any other value, including null, gives grey text, alpha 127 (about half) and a box
            // set to GONE.
            if ("Y".equals(participant.getUseYn())) {
                //활성 상태 text color
                tv_Name.setTextColor(ContextCompat.getColor(activity, R.color.color_111111));
                tv_JbclName.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                tv_Cmnm.setTextColor(ContextCompat.getColor(activity, R.color.default_text_color_969696));
                //활성 상태 image alpha setting (1.0)
                iv_UserPhoto.setImageAlpha(255);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                //비활성 상태 text color
                tv_Name.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                tv_JbclName.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                tv_Cmnm.setTextColor(ContextCompat.getColor(activity, R.color.color_cacaca));
                //비활성 상태 image alpha setting (0.5)
                iv_UserPhoto.setImageAlpha(127);
                checkBox.setVisibility(View.GONE);
            }

            tv_Name.setText(participant.getName());
            UIUtils.setJbclName(tv_JbclName, participant.getJbclName());
            UIUtils.setCmnmDvsnName(tv_Cmnm, participant.getCmnm(), participant.getDvsnName());

            // On each bind the participant's own flag is rewritten from an indexOf membership
            // test, so the activity's selected list decides what the box shows.
            if (activity instanceof ParticipantEmplSelectActivity) {
                ArrayList<Participant> selectedParticipant = ((ParticipantEmplSelectActivity)activity).getSelectedParticipants();
                participant.setChecked(selectedParticipant.indexOf(participant) >= 0 ? true : false);
                checkBox.setChecked(participant.isChecked());
            }
        }

        /**
         * Bound by the view binding to emplItemLayout taps. The position is read at tap time,
         * because the position given to bind can be out of date by then.
         */
        @OnClick(R.id.emplItemLayout)
        public void onItemViewClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an item, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) return;
            Participant participant = participants.get(position);
            if (!"Y".equals(participant.getUseYn())) {
                // These rows can't be selected. When Conf.dbfiBuild is set the toast shows
                // DBFI_A_020; otherwise it shows TOAST_A_004 formatted with the app name resource.
                if (Conf.dbfiBuild) {
                    UIUtils.CollaboToast.makeText(EmplProfileAdapter.this.activity, EmplProfileAdapter.this.activity.getString(R.string.DBFI_A_020), Toast.LENGTH_SHORT).show();
                } else {
                    UIUtils.CollaboToast.makeText(EmplProfileAdapter.this.activity, String.format(EmplProfileAdapter.this.activity.getString(R.string.TOAST_A_004), EmplProfileAdapter.this.activity.getString(Conf.getAppNameResId())), Toast.LENGTH_SHORT).show();
                }
            } else {

                // Flips the flag and the box together, then mirrors the change into the activity's
                // selection; the cast assumes the host is a ParticipantEmplSelectActivity.
                participant.setChecked(!participant.isChecked());
                checkBox.setChecked(participant.isChecked());

                if (participant.isChecked()) {
                    ((ParticipantEmplSelectActivity)activity).addParticipant(participant);
                } else {
                    ((ParticipantEmplSelectActivity)activity).removeParticipant(participant);
                }
            }
        }
    }

    /**
     * Copies the checked flag from the same position of the given list into this adapter's item
     * and rebinds that row, so both lists need an element at that position. When the host is a
     * ParticipantEmplSelectActivity, bind then resets the flag from its selected list.
     */
    public void updateParticipantSelection(ArrayList<Participant> participants, int position) {
        this.participants.get(position).setChecked(participants.get(position).isChecked());
        notifyItemChanged(position);
    }

}
