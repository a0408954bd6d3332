/*
 * Lists people with a reaction icon each: every row shows a photo, a name and an icon. getView
 * recycles convertView and keeps the looked-up views in a ViewHolder stored as the view's tag.
 * reactionIconRes picks the icon from the item's owner-id field.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ContentEmtListItem;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;

import java.util.ArrayList;

public class ContentEmtListAdapter extends BaseAdapter {

	private ArrayList<ContentEmtListItem> items = new ArrayList<>();
	private Context context;
	
	/**
	 * The given list is kept by reference. There is no setter, so after changing that list in
	 * place, call notifyDataSetChanged.
	 */
	public ContentEmtListAdapter(Context context, ArrayList<ContentEmtListItem> details) {
		this.context = context;
		this.items = details;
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
		// The position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the layout root's layout_ attributes are not applied.
			convertView = inflater.inflate(R.layout.content_emt_item, null, false);
			
			viewHolder = new ViewHolder();
			
			/*************** 레이아웃 바인딩 ***************/
			viewHolder.nameText = (TextView)convertView.findViewById(R.id.tv_UserNames);
			viewHolder.emtIcon = (ImageView)convertView.findViewById(R.id.iv_EmtCd);
			viewHolder.photo = (ImageView)convertView.findViewById(R.id.iv_UserPhotos);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		// The photo address is the ext field. When it is empty, the placeholder is set directly so
		// a recycled row doesn't keep the previous person's photo.
		if (!TextUtils.isEmpty(items.get(position).getExt()))
			Glide.with(context).load(items.get(position).getExt()).transform(new CircleTransform(context)).placeholder(R.drawable.person_icon_circle).error(R.drawable.person_icon_circle).into(viewHolder.photo);
		else
			viewHolder.photo.setImageResource(R.drawable.person_icon_circle);			

		viewHolder.nameText.setText(items.get(position).getId());


		// Thumb "Y" hides the icon with INVISIBLE, which keeps its space in the layout.
		if ("Y".equals(items.get(position).getThumb())) {
			viewHolder.emtIcon.setVisibility(View.INVISIBLE);
		} else {
			Glide.with(context).load(reactionIconRes(items.get(position).getOwnerId())).into(viewHolder.emtIcon);
			viewHolder.emtIcon.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
	/**
	 * Codes "1" to "5" map to reaction drawables, but not in file order: "2" gives img_reaction_03
	 * and "4" gives img_reaction_02. Any other code, null included, yields 0.
	 */
	private int reactionIconRes(String type) {
		return "1".equals(type) ? R.drawable.img_reaction_01 :
				"2".equals(type) ? R.drawable.img_reaction_03 :
						"3".equals(type) ? R.drawable.img_reaction_04 :
								"4".equals(type) ? R.drawable.img_reaction_02 :
										"5".equals(type) ? R.drawable.img_reaction_05:
												0;
	}
	private class ViewHolder {
		private ImageView photo;
		private TextView nameText;
		private ImageView emtIcon;
	}
}
