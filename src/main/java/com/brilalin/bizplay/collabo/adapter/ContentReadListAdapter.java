/*
 * Shows a list of people with their read time, mixing section titles and member rows. An item
 * whose isChecked is true is a title row showing its id. Every other item is a member row with
 * profile text filled by UIUtils.setUserProfileInfo, a read label with its time, and a photo.
 * getView picks the layout by view type and caches the looked-up views in the row's tag, so a
 * recycled view always matches the holder it is cast to.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;

public class ContentReadListAdapter extends BaseAdapter {

	private ArrayList<ContentReadListItem> items = new ArrayList<>();
	/**
	 * Both holders are shared fields reassigned in every getView; each is valid only for the row
	 * being bound.
	 */
	private ViewHolder viewHolder = null;
	private TitleHolder titleHolder = null;
	private Context context;
	
	public ContentReadListAdapter(Context context, ArrayList<ContentReadListItem> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Replaces the list by reference and refreshes the view.
	 */
	public void setItems(ArrayList<ContentReadListItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Checked items are titles (type 0) and the rest are members (type 1); both values lie
		// inside 0 to getViewTypeCount() minus 1.
		return !items.get(position).isChecked() ? 1 : 0;
	}

	@Override
	public int getViewTypeCount() {
		// Two types let the ListView recycle title and member rows separately, which the tag casts
		// below rely on.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ContentReadListItem item = items.get(position);
		
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			if(getItemViewType(position) == 0){	//TITLE
				titleHolder = new TitleHolder();
				// Inflated with no parent, so the layout root's layout_ attributes are not
				// applied.
				convertView = inflater.inflate(R.layout.content_read_title_item, null, false);
				
				/*************** 레이아웃 바인딩 ***************/
				
				titleHolder.titleText = (TextView)convertView.findViewById(R.id.tvTitle);
				
				convertView.setTag(titleHolder);
			} else {	//Member
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.content_read_item, null, false);
				
				/*************** 레이아웃 바인딩 ***************/
				
				viewHolder.nameText = (TextView)convertView.findViewById(R.id.tv_Name);
				viewHolder.jbclName = (TextView)convertView.findViewById(R.id.tv_JbclName);
				viewHolder.companyInfoLayout = (LinearLayout) convertView.findViewById(R.id.ll_CompanyInfo);
				viewHolder.companyName = (TextView)convertView.findViewById(R.id.tv_CompanyName);
				viewHolder.divider = (TextView)convertView.findViewById(R.id.tv_Divider);
				viewHolder.dvsnName = (TextView)convertView.findViewById(R.id.tv_DvsnName);
				viewHolder.readText = (TextView)convertView.findViewById(R.id.tvRead);
				viewHolder.dates = (TextView)convertView.findViewById(R.id.dates);
				viewHolder.photo = (ImageView)convertView.findViewById(R.id.iv_UserPhotos);
				
				convertView.setTag(viewHolder);
			}
		} else {
			// A recycled view comes from the same type, so its tag is already the matching holder.
			if(getItemViewType(position) == 0){	//TITLE
				titleHolder = (TitleHolder)convertView.getTag();
			} else {
				viewHolder = (ViewHolder)convertView.getTag();
			}
		}
		
		if(getItemViewType(position) == 0) {//Title
			titleHolder.titleText.setText(items.get(position).getId());
		} else {//Member
            // The helper receives every profile view plus the item's id, owner id, type and date,
            // and decides itself how they fill those views.
            UIUtils.setUserProfileInfo(viewHolder.nameText,viewHolder.jbclName, viewHolder.companyName, viewHolder.dvsnName, viewHolder.divider,
                    viewHolder.companyInfoLayout,item.getId(), item.getOwnerId(), item.getType(),item.getDate());
			
			String rdos = items.get(position).getThumb();		//열람일시
			
			//열람일시 데이터가 존재하면
			if(!TextUtils.isEmpty(rdos) && rdos.length() >= 12) { 
				viewHolder.readText.setText(context.getString(R.string.READSTATUS_A_001));
				viewHolder.dates.setText(FormatUtil.formatReadDate(context, rdos));	//열람시간 설정
			} else {
				viewHolder.readText.setText("");
				viewHolder.dates.setText("");
			}

			// Title "Y" keeps a dark name, grey details and an opaque photo. Anything else greys
			// all texts and sets the photo alpha to 127, about half of 255.
			if ("Y".equals(item.getTitle())) {
				viewHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_111111));
				viewHolder.jbclName.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_969696));
				viewHolder.companyName.setTextColor(ContextCompat.getColor(context,R.color.default_text_color_969696));
				viewHolder.dvsnName.setTextColor(ContextCompat.getColor(context,R.color.default_text_color_969696));
				viewHolder.photo.setImageAlpha(255);
			} else {
				viewHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.color_cacaca));
				viewHolder.jbclName.setTextColor(ContextCompat.getColor(context,R.color.color_cacaca));
				viewHolder.companyName.setTextColor(ContextCompat.getColor(context,R.color.color_cacaca));
				viewHolder.dvsnName.setTextColor(ContextCompat.getColor(context,R.color.color_cacaca));
				viewHolder.photo.setImageAlpha(127);
			}
			// An empty ext falls back to the placeholder set directly, which replaces any photo
			// left on a recycled row.
			if(!TextUtils.isEmpty(items.get(position).getExt()))
				Glide.with(context).load(items.get(position).getExt()).transform(new CircleTransform(context)).placeholder(R.drawable.person_icon_circle).error(R.drawable.person_icon_circle).into(viewHolder.photo);
			else
				viewHolder.photo.setImageResource(R.drawable.person_icon_circle);
		}
		return convertView;
	}
	
	private class TitleHolder {		
		private TextView titleText;
	}

	/**
	 * Views of a member row, looked up once at inflation.
	 */
	private class ViewHolder {
		private TextView nameText;
		private TextView jbclName;
		private LinearLayout companyInfoLayout;
		private TextView companyName;
		private TextView divider;
		private TextView dvsnName;
		
		private TextView readText;
		private TextView dates;
		private ImageView photo;
	}
}
