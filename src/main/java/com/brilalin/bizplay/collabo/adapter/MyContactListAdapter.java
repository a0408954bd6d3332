/*
 * Binds a list of Participant records to the rows of a personal contact list. Each row is inflated
 * once and a ViewHolder stored in its tag caches its child views, so recycled rows skip the
 * lookups. Each getView reads the participant at the position and fills in the name, a
 * sub-description built from company, department and position, a madras check icon, a new icon and
 * a circular profile picture loaded through Glide. setParticipants swaps the whole list and asks
 * the attached list to redraw.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.participant.Participant;

import java.util.ArrayList;
import java.util.List;

/**********************************************************
 * 1. 소스설명 : 개인주소록 리스트 어댑터
 **********************************************************/
public class MyContactListAdapter extends BaseAdapter {

    private Activity activity;
    private List<Participant> participants = new ArrayList<Participant>();

    /**
     * This field is shared by every getView call and overwritten on each one, so it only ever
     * refers to the holder of the row being bound right now.
     */
    private ViewHolder holder = null;
    private LayoutInflater inflater = null;

    /**
     * The list is kept by reference, not copied, and getCount and getView read it directly, so it
     * must not be null.
     */
    public MyContactListAdapter(Activity activity, List<Participant> participants) {
        super();

        this.activity = activity;
        inflater = LayoutInflater.from(activity);

        this.participants = participants;
    }

    /**
     * 개인주소록 리스트 초기화
     * @param participants
     */
    public void setParticipants(List<Participant> participants){
        this.participants = participants;

        // Makes the attached list call getCount and getView again against the new list.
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

    @Override
    public long getItemId(int position) {

        // Every position reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try{
            if (convertView == null) {
                holder = new MyContactListAdapter.ViewHolder();
                // With a null parent the row is not attached, and the root's layout params are not
                // resolved against the list.
                convertView = inflater.inflate(R.layout.contact_user_list_item, null);
                holder.profileImage = (ImageView) convertView.findViewById(R.id.iv_profile);
                holder.userName = (TextView) convertView.findViewById(R.id.tv_UserName);
                holder.subDescription = (TextView) convertView.findViewById(R.id.tv_SubDescription);
                holder.newIcon = (ImageView) convertView.findViewById(R.id.iv_NewIcon);
                holder.madrasCheckIcon = (ImageView) convertView.findViewById(R.id.iv_MadrasCheckIcon);

                // The tag lets the recycled branch below get the cached views back without calling
                // findViewById again.
                convertView.setTag(holder);
            } else {
                holder = (MyContactListAdapter.ViewHolder) convertView.getTag();
            }

            holder.userName.setText(participants.get(position).getUserName());
            holder.subDescription.setText(ContactUtils.getSubDescription(participants.get(position).getCompanyName(), participants.get(position).getDepartmentName(), participants.get(position).getPositionName()));

            // 마드라스 check icon
            UIUtils.setMadrasCheckIcon(participants.get(position).getMadrasStatus(), holder.madrasCheckIcon);

            // 프로필 사진
            if(!TextUtils.isEmpty(participants.get(position).getProfileImageUrl())) {
                // DATA keeps the downloaded source data in the disk cache. The same default person
                // icon serves as both placeholder and error image.
                Glide.with(activity).load(participants.get(position).getProfileImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new CircleTransform(activity))
                        .placeholder(R.drawable.person_icon_circle)
                        .error(R.drawable.person_icon_circle)
                        .into(holder.profileImage);
            }
            else{
                // Cancels any load still bound to this recycled ImageView, so a request started
                // for an earlier row cannot finish later and replace the default icon.
                Glide.with(activity).clear(holder.profileImage);
                holder.profileImage.setImageBitmap(null);
                holder.profileImage.setImageResource(R.drawable.person_icon_circle);
            }

            // new icon
            UIUtils.setNewIcon(holder.newIcon, participants.get(position).getNewStatus());

            // The background is reset on every bind, so a recycled row never keeps a colour set
            // elsewhere.
            convertView.setBackgroundColor(Color.TRANSPARENT);

        }
        catch (Exception e){
            // Any failure while binding is shown through ErrorUtils, and the row is still
            // returned, possibly half filled, or null if inflation failed.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }

        return convertView;
    }

    class ViewHolder {
        public ImageView profileImage;
        public TextView userName;
        public TextView subDescription;

        public ImageView newIcon;
        public ImageView madrasCheckIcon;
    }
}
