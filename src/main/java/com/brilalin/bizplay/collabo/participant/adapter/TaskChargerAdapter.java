/*
 * Shows a list of participants with photo, name, job title, company details and a checkbox, and
 * lets the user toggle each one as a task charger. A tap flips the participant's checked flag and
 * mirrors it on the checkbox. It then reports the participant to the hosting
 * TaskChargerSelectActivity to be added or removed. An optional empty view is visible while the
 * list has zero rows. It is kept in step by an observer on full data changes and by
 * setParticipants.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity;

import java.util.ArrayList;

public class TaskChargerAdapter extends RecyclerView.Adapter<TaskChargerAdapter.TaskChargerHolderView> {

    /**
     * Used both as the Glide context and as the receiver of add and remove calls; onItemViewClick
     * casts it, so it must be a TaskChargerSelectActivity.
     */
    private Activity activity;
    /**
     * Replaced wholesale by setParticipants; holders read from it by adapter position.
     */
    private ArrayList<Participant> participants = new ArrayList<>();
    private View emptyView; //목록이 비었을 때 표시되는 view
    /**
     * When true, checking the signed-in user's own row also sets that participant's charger value
     * to "1".
     */
    private boolean chargerFlag = false;

    public TaskChargerAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only onChanged is overridden, so only notifyDataSetChanged refreshes the empty view; item
     * and range notifications such as notifyItemChanged do not.
     */
    final RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };

    /**
     * 지정자를 설정 위한 flag 값(chargerFlag)
     * @param chargerFlag
     */
    public void setChargerFlag(boolean chargerFlag) {
        this.chargerFlag = chargerFlag;
    }


    /**
     * Does nothing until setEmptyView has been given a view; zero items makes it VISIBLE, any
     * other count GONE.
     */
    public void updateEmptyView() {
        if(emptyView != null) {
            this.emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public class TaskChargerHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_Photo)
        ImageView iv_Photo;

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

        @BindView(R.id.cb_Select)
        CheckBox cb_Select;

        public TaskChargerHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        /**
         * 선택한 참여자를 보내주는 부분.
         * @param v
         */
        @OnClick(R.id.MenuItemLayout)
        public void onItemViewClick(View v) {
            // NO_POSITION is returned for a holder that is being removed or whose data change is
            // not yet laid out; returning early avoids participants.get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Participant participant = participants.get(position);

            // The participant object is the source of truth and the checkbox is set from it, so a
            // recycled view shows the model state.
            participant.setChecked(!participant.isChecked());
            cb_Select.setChecked(participant.isChecked());

            if(participant.isChecked()){
                //현재 사용자이고 chargerFlag가 설정된 경우 지정자 값을 "1"로 설정
                if(participant.getUserId().equals(BizPref.Config.instance.getUserId(activity)) && chargerFlag){
                    participant.setChargerYn("1");
                }

                ((TaskChargerSelectActivity)activity).addParticipant(participant);
            }else{
                ((TaskChargerSelectActivity)activity).removeParticipant(participant);
            }
        }

    }


    @Override
    public TaskChargerHolderView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.task_charger_select_item, viewGroup, false);
        return new TaskChargerHolderView(itemView);
    }

    /**
     * position의 데이터를 바탕으로 view를 채움
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(TaskChargerHolderView holder,  int position) {
        Participant participant = participants.get(position);
        // Set on every bind because holders are recycled, and a reused checkbox would otherwise
        // keep another row's state.
        holder.cb_Select.setChecked(participant.isChecked());
        if(!TextUtils.isEmpty(participant.getPhotoUrl())) {
            // DATA caches the original downloaded image; the circle icon shows while loading and
            // when the load fails.
            Glide.with(activity).load(participant.getPhotoUrl()).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(activity))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle).into(holder.iv_Photo);
        } else {
            // Without a photo URL, the bitmap is cleared and the default icon set, so a recycled
            // row does not keep the previous participant's photo.
            holder.iv_Photo.setImageBitmap(null);
            holder.iv_Photo.setImageResource(R.drawable.person_icon_circle);
        }

        // Filling and laying out name, job title, company and division, including the divider and
        // company row, is left to UIUtils.
        UIUtils.setParticipantInfo(holder.tv_Name, holder.tv_JbclName, holder.tv_CompanyName, holder.tv_DvsnName, holder.tv_Divider, holder.ll_CompanyInfo, participant.getName(), participant.getJbclName(), participant.getCompanyName(), participant.getDvsnName());
    }



    public void registerEmptyObserver(){
        // Registers only while no observer of any kind is attached, so emptyObserver is added at
        // most once; it is skipped if another observer, such as an attached RecyclerView, is
        // already present.
        if(!hasObservers()){
            registerAdapterDataObserver(emptyObserver);
        }
    }


    @Override
    public int getItemCount() {
        return participants.size();
    }


    public void setEmptyView(View emptyView) {
        // A null argument is ignored and any earlier empty view is kept.
        if(emptyView != null) {
            this.emptyView = emptyView;
            registerEmptyObserver();
        }
    }

    public void setParticipants(ArrayList<Participant> participantList) {
        // Stores the caller's list by reference, so later changes to it appear after the next
        // notify.
        this.participants = participantList;

        notifyDataSetChanged();

        // Called directly as well as through the observer, so the empty view is correct even when
        // emptyObserver was never registered.
        updateEmptyView();
    }

    public void updateSelection(ArrayList<Participant> participantList, int position) {
        // Copies only the checked flag from the same index of the given list. Both lists need an
        // element at position, or get throws. For example, position 2 with a checked entry makes
        // row 2 rebind with its box ticked.
        participants.get(position).setChecked(participantList.get(position).isChecked());

        notifyItemChanged(position);
    }
}
